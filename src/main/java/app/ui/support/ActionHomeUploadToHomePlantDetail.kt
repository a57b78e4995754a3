/*
 * A navigation action to the plant-detail screen carrying one nullable PlantIdentificationResponse
 * under the key identificationDetails.
 */
package app.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syneza.plantdetection.views.dashboard.upload.model.PlantIdentificationResponse
import java.io.Serializable
import plant.identifier.plantparentai.app.R

data class ActionHomeUploadToHomePlantDetail(
    val identificationDetails: PlantIdentificationResponse?,
) : NavDirections {
    /**
     * The action id is fixed, so data-class equality and hashing depend only on the response.
     */
    override fun getActionId(): Int =
        R.id.action_home_upload_to_home_plant_detail

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
            val bundle = Bundle()
            // Which put method runs depends only on the interfaces PlantIdentificationResponse
            // declares. Parcelable is tried first, then Serializable; otherwise, every call throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(PlantIdentificationResponse::class.java)) {
                bundle.putParcelable("identificationDetails", identificationDetails as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PlantIdentificationResponse::class.java)) {
                bundle.putSerializable("identificationDetails", identificationDetails as Serializable?)
            } else {
                throw UnsupportedOperationException(PlantIdentificationResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
