/*
 * Reads the identification detail screen's navigation bundle into a typed holder. fromBundle makes
 * sure the "identificationDetails" key exists. It then confirms PlantIdentificationResponse can be
 * stored in a bundle, and casts the stored value, which may be null.
 */
package app.identification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syneza.plantdetection.views.dashboard.upload.model.PlantIdentificationResponse
import java.io.Serializable

data class IdentificationDetailFragmentArgs(
    val identificationDetails: PlantIdentificationResponse?
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): IdentificationDetailFragmentArgs {
            bundle.classLoader = IdentificationDetailFragmentArgs::class.java.classLoader
            // This only tests that the key is present, so an explicit null passes and produces a
            // holder with no details.
            if (!bundle.containsKey("identificationDetails")) {
                throw IllegalArgumentException("Required argument \"identificationDetails\" is missing and does not have an android:defaultValue")
            }
            // This depends only on the class, so it throws for every bundle or for none.
            if (!Parcelable::class.java.isAssignableFrom(PlantIdentificationResponse::class.java) &&
                !Serializable::class.java.isAssignableFrom(PlantIdentificationResponse::class.java)
            ) {
                throw UnsupportedOperationException(
                    PlantIdentificationResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A stored value of another type throws ClassCastException here.
            val identificationDetails =
                bundle.get("identificationDetails") as PlantIdentificationResponse?
            return IdentificationDetailFragmentArgs(
                identificationDetails
            )
        }
    }

}
