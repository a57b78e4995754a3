/*
 * Directions to the popular plant detail. Their bundle holds an optional PopularPlantModel under
 * popular_plant_detail, written through whichever of Parcelable or Serializable the class
 * implements.
 */
package ui.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel
import java.io.Serializable
import plant.identifier.plantparentai.app.R

/**
 * Nav action from home to the popular plant detail.
 */
data class PopularPlantAction(
    val popularPlantDetail: PopularPlantModel?,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_home_to_popular_plant_detail

    override fun getArguments(): Bundle {
        // Each call builds a fresh bundle, so callers never share one.
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PopularPlantModel::class.java)) {
            bundle.putParcelable("popular_plant_detail", popularPlantDetail as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PopularPlantModel::class.java)) {
            bundle.putSerializable("popular_plant_detail", popularPlantDetail as Serializable?)
        } else {
            // A class with neither interface fails here with an UnsupportedOperationException that
            // names the class.
            throw UnsupportedOperationException(PopularPlantModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }
}
