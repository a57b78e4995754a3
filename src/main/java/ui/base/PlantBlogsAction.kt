/*
 * Directions to the care article detail, carrying an optional ResultsItem under the key
 * careDetail. Being a data class, two instances with equal items compare equal.
 */
package ui.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syneza.plantdetection.views.dashboard.home.model.ResultsItem
import java.io.Serializable
import plant.identifier.plantparentai.app.R

/**
 * Nav action from home to the care article detail.
 */
data class PlantBlogsAction(
    val careDetail: ResultsItem?,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_home_to_care_plant_detail

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is always
        // parceled.
        if (Parcelable::class.java.isAssignableFrom(ResultsItem::class.java)) {
            bundle.putParcelable("careDetail", careDetail as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResultsItem::class.java)) {
            bundle.putSerializable("careDetail", careDetail as Serializable?)
        } else {
            // A class that implements neither makes getArguments throw on each call.
            throw UnsupportedOperationException(ResultsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }
}
