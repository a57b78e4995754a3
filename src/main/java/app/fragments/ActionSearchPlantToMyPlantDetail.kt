/*
 * Builds the navigation action from plant search to a saved plant's detail screen, carrying one
 * nullable ScanPlantInsectModel. getArguments picks the Bundle write by ScanPlantInsectModel's
 * class rather than by the value. It tries Parcelable first, then Serializable, and otherwise
 * throws UnsupportedOperationException.
 */
package app.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import java.io.Serializable
import plant.identifier.plantparentai.app.R

data class ActionSearchPlantToMyPlantDetail(
    val scanPlantInsectModel: ScanPlantInsectModel?,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_search_plant_to_my_plant_detail

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ScanPlantInsectModel::class.java)) {
                // Because of "as?", a null model is stored as a null entry under
                // "scanPlantInsectModel", so the key is present even when there is no model.
                bundle.putParcelable("scanPlantInsectModel", scanPlantInsectModel as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ScanPlantInsectModel::class.java)) {
                bundle.putSerializable(
                    "scanPlantInsectModel",
                    scanPlantInsectModel as Serializable?,
                )
            } else {
                throw UnsupportedOperationException(ScanPlantInsectModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
