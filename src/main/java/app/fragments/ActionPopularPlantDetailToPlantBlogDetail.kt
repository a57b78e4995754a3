/*
 * Builds the navigation action toward the plant blog detail screen, carrying one nullable
 * PlantBlogModel. getArguments builds a new Bundle on each call and stores the model under
 * "plant_blog_detail". It is written as a Parcelable when the model's class implements Parcelable,
 * and otherwise as a Serializable.
 */
package app.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syneza.plantdetection.views.dashboard.home.model.PlantBlogModel
import java.io.Serializable
import plant.identifier.plantparentai.app.R

data class ActionPopularPlantDetailToPlantBlogDetail(
    val plantBlogDetail: PlantBlogModel?,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_popular_plant_detail_to_plant_blog_detail

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PlantBlogModel::class.java)) {
                bundle.putParcelable("plant_blog_detail", plantBlogDetail as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PlantBlogModel::class.java)) {
                bundle.putSerializable("plant_blog_detail", plantBlogDetail as Serializable?)
            } else {
                // This is reached only when PlantBlogModel implements neither interface. The check
                // looks at the class, so it throws even when plantBlogDetail is null.
                throw UnsupportedOperationException(PlantBlogModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
