/*
 * Wraps one nullable ResultsItem as a navigation action. getActionId names the action, and
 * getArguments packs the item into a new Bundle under "careDetail".
 * CarePlantDetailFragmentArgs.fromBundle reads that same key back.
 */
package app.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syneza.plantdetection.views.dashboard.home.model.ResultsItem
import java.io.Serializable
import plant.identifier.plantparentai.app.R

data class ActionCarePlantListToCarePlantDetail(
    val careDetail: ResultsItem?,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_care_plant_list_to_care_plant_detail

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
            val bundle = Bundle()
            // The branch is chosen by ResultsItem's declared class, not by the value. A null
            // careDetail is still stored as a null entry under the key, and a class with neither
            // interface throws on every call.
            if (Parcelable::class.java.isAssignableFrom(ResultsItem::class.java)) {
                bundle.putParcelable("careDetail", careDetail as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResultsItem::class.java)) {
                bundle.putSerializable("careDetail", careDetail as Serializable?)
            } else {
                throw UnsupportedOperationException(ResultsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
