/*
 * Rebuilds the plant-detail navigation arguments from a Bundle, checking that the key exists and
 * that the model type can be stored in a bundle before reading it.
 */
package app.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import java.io.Serializable

data class MyPlantDetailFragmentArgs (
    val scanPlantInsectModel: ScanPlantInsectModel?,
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyPlantDetailFragmentArgs {
            // Set first so the bundle can load the model's class when it unparcels.
            bundle.classLoader = MyPlantDetailFragmentArgs::class.java.classLoader
            // The key must be present, even though its value may be null.
            if (!bundle.containsKey("scanPlantInsectModel")) {
                throw IllegalArgumentException("Required argument \"scanPlantInsectModel\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ScanPlantInsectModel::class.java) &&
                !Serializable::class.java.isAssignableFrom(ScanPlantInsectModel::class.java)) {
                throw UnsupportedOperationException(
                    ScanPlantInsectModel::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored null yields arguments with a null model, and a value of another type throws
            // ClassCastException.
            val scanPlantInsectModel =
                bundle["scanPlantInsectModel"] as ScanPlantInsectModel?
            return MyPlantDetailFragmentArgs(scanPlantInsectModel)
        }
    }

    override fun toString(): String {
        return "MyPlantDetailFragmentArgs(scanPlantInsectModel=$scanPlantInsectModel)"
    }
}
