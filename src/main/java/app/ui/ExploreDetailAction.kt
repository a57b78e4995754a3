/*
 * Navigation directions to the explore-detail destination that carry one nullable ExploreDataItem.
 * getArguments packs the item under the "exploreDataItem" key. Equality, hash and string form
 * depend only on that item, so two actions carrying equal items compare equal.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syneza.plantdetection.views.dashboard.explore.model.ExploreDataItem
import java.io.Serializable
import plant.identifier.plantparentai.app.R

class ExploreDetailAction(
  val exploreDataItem: ExploreDataItem?
) : NavDirections {
  override fun getActionId(): Int = R.id.action_nav_explore_to_explore_detail

  override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is made on the class, not on the value, so the same branch runs on every call. A
      // null item is stored as null under the key.
      if (Parcelable::class.java.isAssignableFrom(ExploreDataItem::class.java)) {
        result.putParcelable("exploreDataItem", this.exploreDataItem)
      } else if (Serializable::class.java.isAssignableFrom(ExploreDataItem::class.java)) {
        result.putSerializable("exploreDataItem", this.exploreDataItem as Serializable?)
      } else {
        throw UnsupportedOperationException(ExploreDataItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExploreDetailAction) return false
    if (exploreDataItem != other.exploreDataItem) return false
    return true
  }

  /**
   * A null item hashes to 0, which keeps this consistent with equals for two actions that both
   * carry null.
   */
  override fun hashCode(): Int = exploreDataItem?.hashCode() ?: 0

  override fun toString(): String = "ActionNavExploreToExploreDetail(exploreDataItem=" +
      "$exploreDataItem" + ")"
}
