/*
 * Reads the care detail argument back out of a navigation Bundle, reversing
 * ActionCarePlantListToCarePlantDetail.getArguments.
 */
package app.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syneza.plantdetection.views.dashboard.home.model.ResultsItem
import java.io.Serializable

data class CarePlantDetailFragmentArgs(
    val careDetail: ResultsItem?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarePlantDetailFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel ResultsItem with
            // the app's classes rather than the framework's default loader.
            bundle.classLoader = CarePlantDetailFragmentArgs::class.java.classLoader
            val careDetail: ResultsItem?
            if (bundle.containsKey("careDetail")) {
                if (Parcelable::class.java.isAssignableFrom(ResultsItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(ResultsItem::class.java)
                ) {
                    // The cast throws ClassCastException if the key holds a value of some other
                    // type.
                    careDetail = bundle.get("careDetail") as ResultsItem?
                } else {
                    throw UnsupportedOperationException(ResultsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"careDetail\" is missing and does not have an android:defaultValue")
            }
            return CarePlantDetailFragmentArgs(careDetail)
        }
    }
}
