/*
 * Rebuilds PlantBlogDetailFragment's navigation argument from a Bundle and holds it. fromBundle
 * requires the "plant_blog_detail" key to be present, but accepts a null value for it. Equality
 * and hashing depend only on the held model.
 */
package app.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syneza.plantdetection.views.dashboard.home.model.PlantBlogModel
import java.io.Serializable

class PlantBlogDetailFragmentArgs(val plantBlogDetail: PlantBlogModel?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlantBlogDetailFragmentArgs {
            // The class loader is set so the bundle can unparcel the app's model class.
            bundle.classLoader = PlantBlogDetailFragmentArgs::class.java.classLoader
            // A missing key throws; a key present with a null value produces args holding null.
            if (!bundle.containsKey("plant_blog_detail")) {
                throw IllegalArgumentException("Required argument \"plant_blog_detail\" is missing and does not have an android:defaultValue")
            }
            val plantBlogDetail: PlantBlogModel?
            if (Parcelable::class.java.isAssignableFrom(PlantBlogModel::class.java)
                || Serializable::class.java.isAssignableFrom(PlantBlogModel::class.java)
            ) {
                // The stored value is cast to PlantBlogModel, so a non-null value of another type
                // throws ClassCastException.
                plantBlogDetail = bundle.get("plant_blog_detail") as PlantBlogModel?
            } else {
                throw UnsupportedOperationException(
                    PlantBlogModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return PlantBlogDetailFragmentArgs(plantBlogDetail)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlantBlogDetailFragmentArgs) return false
        if (plantBlogDetail != other.plantBlogDetail) return false
        return true
    }

    /**
     * A null model hashes to 0, matching equals for two null models.
     */
    override fun hashCode(): Int = plantBlogDetail?.hashCode() ?: 0

    override fun toString(): String =
        "PlantBlogDetailFragmentArgs(plantBlogDetail=$plantBlogDetail)"
}
