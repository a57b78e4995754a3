/*
 * A navigation action to the insect-result screen. It carries one nullable ScanPlantInsectModel,
 * put into a new bundle under the key scanPlantInsectModel each time the arguments are asked for.
 */
package app.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import java.io.Serializable
import plant.identifier.plantparentai.app.R

data class ActionHomeUploadToHomeIdentifyInsect(
    val scanPlantInsectModel: ScanPlantInsectModel?,
) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_home_upload_to_home_identify_insect

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
            val bundle = Bundle()
            // Parcelable is tried before Serializable, so a class implementing both is written as
            // a Parcelable. One implementing neither makes every getArguments call throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ScanPlantInsectModel::class.java)) {
                bundle.putParcelable("scanPlantInsectModel", scanPlantInsectModel as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ScanPlantInsectModel::class.java)) {
                bundle.putSerializable("scanPlantInsectModel", scanPlantInsectModel as Serializable?)
            } else {
                throw UnsupportedOperationException(ScanPlantInsectModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
