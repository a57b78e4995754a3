/*
 * Builds the navigation action from the popular plant list to its detail screen;
 * PopularPlantListCallback creates it with the tapped model and navigates with it. getArguments
 * writes the model under "popular_plant_detail", the same key
 * PopularPlantDetailFragmentArgs.fromBundle requires, so renaming the key on one side alone breaks
 * the other.
 */
package app.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel
import java.io.Serializable
import plant.identifier.plantparentai.app.R

data class ActionPopularPlantListToPopularPlantDetail(
    val popularPlantDetail: PopularPlantModel?,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_popular_plant_list_to_popular_plant_detail

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
            val bundle = Bundle()
            // Parcelable is tested first, so a class implementing both interfaces is stored as a
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PopularPlantModel::class.java)) {
                bundle.putParcelable("popular_plant_detail", popularPlantDetail as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PopularPlantModel::class.java)) {
                bundle.putSerializable(
                    "popular_plant_detail",
                    popularPlantDetail as Serializable?,
                )
            } else {
                throw UnsupportedOperationException(PopularPlantModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
