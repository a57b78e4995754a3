/*
 * A navigation directions object that pairs one action id with a bundle holding one argument.
 */
package directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syneza.plantdetection.database.model.MyPlantModel
import java.io.Serializable
import plant.identifier.plantparentai.app.R

/**
 * From the My Plants tab (nav_plants) to added_plant_detail with the plant as "addedPlantDetail".
 */
data class ActionOpenMyPlantDetail(
    val addedPlantDetail: MyPlantModel?
) : NavDirections {

    override fun getActionId(): Int =
        R.id.action_nav_plants_to_added_plant_detail

    override fun getArguments(): Bundle {
            val result = Bundle()
            // MyPlantModel is checked at runtime, Parcelable first and then Serializable. A type
            // that is neither throws when the arguments are built, not when the object is made.
            if (Parcelable::class.java.isAssignableFrom(MyPlantModel::class.java)) {
                // A null plant is stored as a null value under the key.
                result.putParcelable("addedPlantDetail", addedPlantDetail)
            } else if (Serializable::class.java.isAssignableFrom(MyPlantModel::class.java)) {
                result.putSerializable("addedPlantDetail", addedPlantDetail as java.io.Serializable?)
            } else {
                throw UnsupportedOperationException(
                    MyPlantModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
