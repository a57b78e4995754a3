/*
 * Rebuilds the navigation arguments of the added-plant detail screen from a Bundle. fromBundle
 * requires the "addedPlantDetail" key and checks that MyPlantModel can be stored in a Bundle
 * before it casts the stored value. The value under that key may itself be null.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syneza.plantdetection.database.model.MyPlantModel
import java.io.Serializable

data class AddedPlantDetailFragmentArgs(
  val addedPlantDetail: MyPlantModel?
) : NavArgs {
  public override fun toString(): String = "AddedPlantDetailFragmentArgs(addedPlantDetail=$addedPlantDetail)"

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddedPlantDetailFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the stored MyPlantModel when it is
      // read.
      bundle.setClassLoader(AddedPlantDetailFragmentArgs::class.java.classLoader)
      val addedPlantDetail : MyPlantModel?
      if (bundle.containsKey("addedPlantDetail")) {
        if (Parcelable::class.java.isAssignableFrom(MyPlantModel::class.java) ||
            Serializable::class.java.isAssignableFrom(MyPlantModel::class.java)) {
          // A key that is present but holds null yields args with a null plant rather than an
          // exception.
          addedPlantDetail = bundle.get("addedPlantDetail") as MyPlantModel?
        } else {
          throw UnsupportedOperationException(MyPlantModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is always an error, because this argument has no default.
        throw IllegalArgumentException("Required argument \"addedPlantDetail\" is missing and does not have an android:defaultValue")
      }
      return AddedPlantDetailFragmentArgs(addedPlantDetail)
    }
  }
}
