package app.ui.callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

object StringUtils {

    /**
     * Returns (value - origin) * scale + offset.
     */
    fun mapRange(
        value: Float,
        origin: Float,
        scale: Float,
        offset: Float
    ): Float {
        // Example: mapRange(5, 2, 3, 1) = (5 − 2) × 3 + 1 = 10.
        return (value - origin) * scale + offset
    }

    /**
     * Adds a seed to the hash of a long value and multiplies the result.
     */
    fun hashCombine(value: Long, seed: Int, multiplier: Int): Int {
        // Int arithmetic wraps silently on overflow. Example: a value of 0 has hash 0, so a seed
        // of 7 and a multiplier of 31 give 217.
        return (value.hashCode() + seed) * multiplier
    }

    /**
     * Concatenates two strings.
     */
    fun concat(str1: String, str2: String): String {
        return str1 + str2
    }

    /**
     * Concatenates a string and the contents of a StringBuilder.
     */
    fun concatBuilder(str1: String, sb2: StringBuilder): String {
        return StringBuilder(str1).append(sb2).toString()
    }

    /**
     * Concatenates four strings in order.
     */
    fun concatAll(str1: String, str2: String, str3: String, str4: String): String {
        val sb = StringBuilder(str1)
        sb.append(str2).append(str3).append(str4)
        return sb.toString()
    }

    /**
     * Appends two parts to a given StringBuilder and returns the resulting string.
     */
    fun appendAll(sb: StringBuilder, str1: String, str2: String): String {
        sb.append(str1)
        sb.append(str2)
        // The builder that is passed in is modified, and the result includes anything it already
        // held.
        return sb.toString()
    }

    /**
     * Starts a StringBuilder with a prefix, a long value and a suffix.
     */
    fun buildString(str1: String, value: Long, str2: String): StringBuilder {
        // This returns the builder itself, so callers can keep appending.
        return StringBuilder(str1).append(value).append(str2)
    }

    /**
     * Returns the default ViewModel creation extras of the fragment's activity.
     */
    fun getViewModelCreationExtras(fragment: Fragment, message: String) =
        fragment.requireActivity().defaultViewModelCreationExtras

    /**
     * Like the extras helper, this calls requireActivity and throws if the fragment is detached.
     */
    fun getViewModelFactory(fragment: Fragment, message: String): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
