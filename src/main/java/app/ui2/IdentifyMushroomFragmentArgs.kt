/*
 * Navigation arguments holding one nullable ScanPlantInsectModel. fromBundle reads them back and
 * requires the "scanPlantInsectModel" key to exist, although its value may be null. Equality and
 * hash depend only on that model.
 */
package app.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import java.io.Serializable

class IdentifyMushroomFragmentArgs(
  val scanPlantInsectModel: ScanPlantInsectModel?
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IdentifyMushroomFragmentArgs) return false
    if (scanPlantInsectModel != other.scanPlantInsectModel) return false
    return true
  }

  /**
   * This uses Kotlin's nullable hashCode extension, which returns 0 for a null model.
   */
  override fun hashCode(): Int = scanPlantInsectModel.hashCode()

  override fun toString(): String =
      "IdentifyMushroomFragmentArgs(scanPlantInsectModel=$scanPlantInsectModel)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IdentifyMushroomFragmentArgs {
      // The bundle gets the app's class loader before get, so that app-defined Parcelable or
      // Serializable values can be unmarshalled.
      bundle.setClassLoader(IdentifyMushroomFragmentArgs::class.java.classLoader)
      val __scanPlantInsectModel : ScanPlantInsectModel?
      if (bundle.containsKey("scanPlantInsectModel")) {
        if (Parcelable::class.java.isAssignableFrom(ScanPlantInsectModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ScanPlantInsectModel::class.java)) {
          // A key that is present but holds null yields a null model. A value of another type
          // makes the cast throw.
          __scanPlantInsectModel = bundle.get("scanPlantInsectModel") as ScanPlantInsectModel?
        } else {
          throw UnsupportedOperationException(ScanPlantInsectModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key always fails, because no default value exists to fall back on.
        throw IllegalArgumentException("Required argument \"scanPlantInsectModel\" is missing and does not have an android:defaultValue")
      }
      return IdentifyMushroomFragmentArgs(__scanPlantInsectModel)
    }
  }
}
