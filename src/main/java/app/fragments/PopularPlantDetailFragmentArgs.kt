/*
 * Rebuilds the popular plant detail arguments from a Bundle written by
 * ActionPopularPlantListToPopularPlantDetail, using the "popular_plant_detail" key. fromBundle
 * fails fast: a missing key throws IllegalArgumentException, and a model type implementing neither
 * Parcelable nor Serializable throws UnsupportedOperationException. Only after both checks is the
 * value cast.
 */
package app.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel
import java.io.Serializable

data class PopularPlantDetailFragmentArgs(
    val popularPlantDetail: PopularPlantModel?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PopularPlantDetailFragmentArgs {
            bundle.classLoader = PopularPlantDetailFragmentArgs::class.java.classLoader
            val popularPlantDetail: PopularPlantModel?
            if (bundle.containsKey("popular_plant_detail")) {
                if (Parcelable::class.java.isAssignableFrom(PopularPlantModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(PopularPlantModel::class.java)
                ) {
                    // bundle.get is untyped, so a stored value of another class makes this cast
                    // throw.
                    popularPlantDetail = bundle.get("popular_plant_detail") as PopularPlantModel?
                } else {
                    throw UnsupportedOperationException(PopularPlantModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"popular_plant_detail\" is missing and does not have an android:defaultValue")
            }
            return PopularPlantDetailFragmentArgs(popularPlantDetail)
        }
    }
}
