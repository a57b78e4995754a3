/*
 * Reads the explore detail screen's navigation bundle into a typed holder. fromBundle requires the
 * "exploreDataItem" key and checks that ExploreDataItem can be stored in a bundle. It then casts
 * the stored value, which may be null.
 */
package app.explore2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syneza.plantdetection.views.dashboard.explore.model.ExploreDataItem
import java.io.Serializable

data class ExploreDetailFragmentArgs(
    val exploreDataItem: ExploreDataItem?
) : NavArgs {


    @Suppress("UNCHECKED_CAST")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ExploreDetailFragmentArgs {
            bundle.classLoader = ExploreDetailFragmentArgs::class.java.classLoader
            // A key that is present but holds null passes this check and gives a null item.
            if (!bundle.containsKey("exploreDataItem")) {
                throw IllegalArgumentException("Required argument \"exploreDataItem\" is missing and does not have an android:defaultValue")
            }
            // This tests the class, not the stored value, so it fails the same way for every
            // bundle.
            if (!Parcelable::class.java.isAssignableFrom(ExploreDataItem::class.java) &&
                !Serializable::class.java.isAssignableFrom(ExploreDataItem::class.java)
            ) {
                throw UnsupportedOperationException(
                    ExploreDataItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val exploreDataItem = bundle.get("exploreDataItem") as ExploreDataItem?
            return ExploreDetailFragmentArgs(
                exploreDataItem
            )
        }
    }

}
