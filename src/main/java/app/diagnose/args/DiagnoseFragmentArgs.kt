/*
 * Rebuilds the diagnose screen's navigation argument from a Bundle. The "diagnoseDetails" key must
 * be present, but the value it holds may be null.
 */
package app.diagnose.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse
import java.io.Serializable

data class DiagnoseFragmentArgs(
    val diagnoseDetails: DiagnosePlantResponse?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiagnoseFragmentArgs {
            // The class loader is set before reading so that a Parcelable value stored in the
            // bundle can be unmarshalled into the app's own class.
            bundle.setClassLoader(DiagnoseFragmentArgs::class.java.classLoader)
            val __diagnoseDetails : DiagnosePlantResponse?
            if (bundle.containsKey("diagnoseDetails")) {
                // This checks the declared class rather than the stored value, so the result is
                // the same on every call: it either always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(DiagnosePlantResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(DiagnosePlantResponse::class.java)) {
                    __diagnoseDetails = bundle.get("diagnoseDetails") as DiagnosePlantResponse?
                } else {
                    throw UnsupportedOperationException(DiagnosePlantResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key throws here, while a key mapped to null yields args holding null.
                throw IllegalArgumentException("Required argument \"diagnoseDetails\" is missing and does not have an android:defaultValue")
            }
            return DiagnoseFragmentArgs(__diagnoseDetails)
        }
    }
}
