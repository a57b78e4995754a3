/*
 * Rebuilds the plant-list screen's arguments from a bundle and requires the plantList key to be
 * present. If the key holds null, the null passes through into the arguments. If the key is
 * absent, an exception is thrown instead.
 */
package app.plantlist.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syneza.plantdetection.views.dashboard.myPlantsList.model.IndoorOutdoorPlantList
import java.io.Serializable

data class MyPlantListFragmentArgs(
    val plantList: IndoorOutdoorPlantList?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyPlantListFragmentArgs {
            // The class loader is set before any read so that the app's own parcelled or
            // serialized list class can be unmarshalled.
            bundle.classLoader = MyPlantListFragmentArgs::class.java.classLoader
            val plantList: IndoorOutdoorPlantList? = if (bundle.containsKey("plantList")) {
                if (Parcelable::class.java.isAssignableFrom(IndoorOutdoorPlantList::class.java) ||
                    Serializable::class.java.isAssignableFrom(IndoorOutdoorPlantList::class.java)
                ) {
                    // If the stored value has another type, this cast throws a ClassCastException.
                    bundle.get("plantList") as IndoorOutdoorPlantList?
                } else {
                    throw UnsupportedOperationException(IndoorOutdoorPlantList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"plantList\" is missing and does not have an android:defaultValue")
            }
            return MyPlantListFragmentArgs(plantList)
        }
    }
}
