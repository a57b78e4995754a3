/*
 * Writes the ad-showing flag held on PlantApplication, which every caller in the process shares.
 */
package binding

import android.content.Context
import com.syneza.plantdetection.application.PlantApplication

/** The ad layer's process-wide full-screen flag: set while a full-screen ad is on screen. */
object BindingAdapters {
    /**
     * The context is not used.
     */
    @JvmStatic
    fun setFullScreenAdShowing(context: Context, showing: Boolean) {
        PlantApplication.isShowingAd = showing
    }
}
