/*
 * Builds the navigation action that carries one plant model to the added-plant detail screen. Each
 * request produces the destination id and a fresh bundle with a single argument.
 */
package app.plantlist.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syneza.plantdetection.database.model.MyPlantModel
import java.io.Serializable
import plant.identifier.plantparentai.app.R

data class ActionMyPlantListToAddedPlantDetail(
    val addedPlantDetail: MyPlantModel?
) : NavDirections {

    override fun getActionId(): Int =
        R.id.action_my_plant_list_to_added_plant_detail

    override fun getArguments(): Bundle {
            val result = Bundle()
            // The bundle writer is chosen from the model class's interfaces on each call. A null
            // model is stored under the same key on either branch.
            if (Parcelable::class.java.isAssignableFrom(MyPlantModel::class.java)) {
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
