/*
 * Navigation directions that carry the action id and put one optional PlantBlogModel into the
 * argument bundle under plant_blog_detail.
 */
package ui.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syneza.plantdetection.views.dashboard.home.model.PlantBlogModel
import java.io.Serializable
import plant.identifier.plantparentai.app.R

/**
 * Nav action from home to the plant blog detail.
 */
data class BlogClickHolder(
    val plantBlogDetail: PlantBlogModel?,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_home_to_plant_blog_detail

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // The model's class, not the instance, picks Parcelable or Serializable; a null model goes
        // in as null under the same key.
        if (Parcelable::class.java.isAssignableFrom(PlantBlogModel::class.java)) {
            bundle.putParcelable("plant_blog_detail", plantBlogDetail as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlantBlogModel::class.java)) {
            bundle.putSerializable("plant_blog_detail", plantBlogDetail as Serializable?)
        } else {
            // If the class is neither, every call throws before any bundle is returned.
            throw UnsupportedOperationException(PlantBlogModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }
}
