/*
 * Reads the arguments for the insect identification screen from a navigation Bundle into an
 * immutable value. fromBundle sets the Bundle's class loader before reading and requires the key
 * to be present, though its value may be null. It checks that the model type can be stored in a
 * Bundle before casting.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable

import com.syneza.plantdetection.database.model.ScanPlantInsectModel

import java.io.Serializable

data class IdentifyInsectFragmentArgs(
    val scanPlantInsectModel: ScanPlantInsectModel?
) : androidx.navigation.NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IdentifyInsectFragmentArgs {
            // Set first so a Parcelable in the Bundle is unmarshalled with this app's classes.
            bundle.classLoader = IdentifyInsectFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("scanPlantInsectModel")) {
                throw IllegalArgumentException("Required argument \"scanPlantInsectModel\" is missing and does not have an android:defaultValue")
            }
            // Bundles can carry only Parcelable or Serializable objects, so any other model type
            // is rejected.
            if (!Parcelable::class.java.isAssignableFrom(
                    ScanPlantInsectModel::class.java
                ) && !Serializable::class.java.isAssignableFrom(
                    ScanPlantInsectModel::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    ScanPlantInsectModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val scanPlantInsectModel = bundle.get("scanPlantInsectModel") as ScanPlantInsectModel?
            return IdentifyInsectFragmentArgs(scanPlantInsectModel)
        }
    }
}
