/*
 * Top-level helpers used elsewhere: string and builder concatenation, hash mixing, fixed
 * single-entry service lists, Bundle and Parcel writing, and camera surface configuration entries.
 */
package app.support

import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.View
import androidx.camera.core.impl.SurfaceConfig.ConfigSize
import androidx.camera.core.impl.SurfaceConfig.ConfigType
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import camera.SurfaceConfigEntry
import camera.SurfaceConfigList
import extensions.LoadedExtension
import implementations.DefaultExtension
import implementations.DefaultService
import okio.Path
import services.LoadedService
import java.util.Arrays
import java.util.ServiceConfigurationError

fun appendAll(
    buffer: StringBuilder,
    first: String?,
    second: String?,
    third: String?,
    fourth: String?
) {
    buffer.append(first)
        .append(second)
        .append(third)
        .append(fourth)
}

/**
 * Returns a one-element iterator over a new DefaultService. Any throwable from creating it is
 * rethrown as a ServiceConfigurationError carrying the same message and cause.
 */
fun loadProviders(): Iterator<LoadedService> {
    try {
        return Arrays.asList<LoadedService>(DefaultService()).iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }
}

/**
 * Adds the string's hash to the running hash and then multiplies, for example "a" (97) with hash 1
 * and multiplier 31 gives (97 + 1) * 31 = 3038.
 */
fun addHashCode(value: String, hash: Int, multiplier: Int): Int {
    return (value.hashCode() + hash) * multiplier
}

/**
 * Boolean.hashCode is 1231 for true and 1237 for false, so true with hash 0 and multiplier 31
 * gives 1231 * 31 = 38161.
 */
fun addBooleanHashCode(value: Boolean, hash: Int, multiplier: Int): Int {
    return (value.hashCode() + hash) * multiplier
}

/**
 * Stores the finished combination, which may be null, and returns a new empty list for the caller
 * to fill next.
 */
fun addAndCreateCombination(
    list: ArrayList<SurfaceConfigList?>,
    combination: SurfaceConfigList?
): SurfaceConfigList {
    list.add(combination)
    return SurfaceConfigList()
}

fun bundleWithString(key: String?, value: String?): Bundle {
    val bundle = Bundle()
    bundle.putString(key, value)
    return bundle
}

/**
 * The message names the given expression, for example "store must not be null". requireActivity
 * throws first if the fragment is not attached.
 */
fun requireViewModelStore(fragment: Fragment, expression: String?): ViewModelStore {
    val viewModelStore: ViewModelStore? = fragment.requireActivity().viewModelStore
    return viewModelStore ?: throw NullPointerException("$expression must not be null")
}

fun Int.toHexString(builder: StringBuilder): String {
    return builder.append(Integer.toHexString(this)).toString()
}

/**
 * Appends the number as decimal text, so "item" with 3 gives "item3".
 */
fun String.withInt(insertIndex: Int): String {
    return "" + this + insertIndex
}

fun String.withIntAndString(insertIndex: Int, value: String?): String {
    return this + insertIndex + value
}

fun String.with2(
    firstIndex: Int,
    value1: String?,
    secondIndex: Int,
    value2: String?
): String {
    return this + firstIndex + value1 + secondIndex + value2
}

fun String.with(value: String?): String {
    return this + value
}

fun String.withChar(value: String?, lastChar: Char): String {
    return this + value + lastChar
}

/**
 * A null receiver or argument is written as "null", so null with "a" and "b" gives "nullab".
 */
fun String?.concat3(
    value1: String?,
    value2: String?
): String {
    return this + value1 + value2
}

fun String?.concat4(
    value1: String?,
    value2: String?,
    value3: String?
): String {
    return this + value1 + value2 + value3
}

fun String.concat5(
    value1: String?,
    value2: String?,
    value3: String?,
    value4: String?
): String {
    return this + value1 + value2 + value3 + value4
}

fun String.withPath(path: Path?): String {
    return this + path
}

/**
 * Appends to this builder and returns its whole contents, including anything appended before.
 */
fun StringBuilder.appendIntAndString(
    index: Int,
    value: String?
): String {
    append(index)
    append(value)
    return toString()
}

fun StringBuilder.appendStringAndChar(
    index: String?,
    value: Char
): String {
    append(index)
    append(value)
    return toString()
}

fun newBuilderWith(value: String?): StringBuilder {
    return StringBuilder().append(value)
}

fun newBuilderWithIntAndString(
    firstStr: String,
    index: Int,
    secondStr: String?
): StringBuilder {
    return StringBuilder(firstStr).append(index).append(secondStr)
}

fun newBuilderPair(
    first: String?,
    second: String?
): StringBuilder {
    return StringBuilder().append(first).append(second)
}

fun newBuilderFive(
    firstStr: String,
    firstBuilder: String?,
    secondBuilder: String?,
    thirdBuilder: String?,
    fourthBuilder: String?
): StringBuilder {
    return StringBuilder(firstStr)
        .append(firstBuilder)
        .append(secondBuilder)
        .append(thirdBuilder)
        .append(fourthBuilder)
}

fun loadExtraProviders(): Iterator<LoadedExtension> {
    try {
        return Arrays.asList<LoadedExtension>(DefaultExtension()).iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }
}

fun writeNullableIntAndDouble(
    parcel: Parcel,
    first: Int,
    second: Double?
) {
    parcel.writeInt(first)
    // The int is written before the null check, so a null second leaves that int already in the
    // parcel when the NullPointerException is thrown.
    parcel.writeDouble(second!!)
}

/**
 * Returns only for a null view and throws ClassCastException for any non-null view.
 */
fun rejectView(view: View?) {
    if (view != null) {
        throw ClassCastException()
    }
}

fun addSurfaceConfig(
    configType: ConfigType?,
    configSize: ConfigSize?,
    streamUseCase: Long,
    surfaceConfig: SurfaceConfigList
) {
    // Wraps the type, size and stream use case in one entry and appends it to the given list.
    surfaceConfig.add(SurfaceConfigEntry(configType, configSize, streamUseCase))
}

fun logWarning(
    message: String,
    index: Int,
    mTag: String?
) {
    // The index is appended straight to the message, so "retry " with 2 logs "retry 2".
    Log.w(mTag, message + index)
}
