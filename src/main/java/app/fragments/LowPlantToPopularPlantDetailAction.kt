/*
 * Navigation directions carrying a nullable PopularPlantModel from the low plant list to its
 * detail screen. getArguments packs the model under "popular_plant_detail". It picks putParcelable
 * or putSerializable by checking which interface the model class implements, and throws if it
 * implements neither. Equality and hashing depend only on the carried model.
 */
package app.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel
import java.io.Serializable
import plant.identifier.plantparentai.app.R

/**
 * Nav action from LowPlantList → PopularPlantDetail.
 */
class LowPlantToPopularPlantDetailAction(
    val popularPlantDetail: PopularPlantModel?
) : NavDirections {

    override fun getActionId(): Int =
        R.id.action_low_plant_list_to_popular_plant_detail

    override fun getArguments(): Bundle {
            val result = Bundle()
            // The check inspects the class, not the instance, so a null model is still stored as a
            // null entry under the key.
            if (Parcelable::class.java.isAssignableFrom(PopularPlantModel::class.java)) {
                result.putParcelable(
                    "popular_plant_detail",
                    popularPlantDetail as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(PopularPlantModel::class.java)) {
                result.putSerializable(
                    "popular_plant_detail",
                    popularPlantDetail as Serializable?
                )
            } else {
                // Thrown on every call if the model class implements neither interface.
                throw UnsupportedOperationException(
                    PopularPlantModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LowPlantToPopularPlantDetailAction) return false
        if (popularPlantDetail != other.popularPlantDetail) return false
        return true
    }

    /**
     * A null model hashes to 0, consistent with equals treating two null models as equal.
     */
    override fun hashCode(): Int = popularPlantDetail?.hashCode() ?: 0

    override fun toString(): String =
        "ActionLowPlantListToPopularPlantDetail(" +
            "popularPlantDetail=$popularPlantDetail)"
}
