package app.purchase

import com.syneza.plantdetection.views.inAppPurchase.InAppPurchaseActivity
import com.syneza.plantdetection.views.inAppPurchase.InAppSubscriptionActivity

class PlaybackTickRunnable(
    val activity: Any,
    val mode: Int
) : Runnable {

    // Scrolls the list one step and schedules itself again every 30 ms.
    override fun run() {
        // Mode 0 moves the video paywall's feature list sideways by currentBackgroundIndex
        // pixels; mode 1 moves the subscription screen's points down by scrollStep.
        if (mode == 0) {
            val act = activity as InAppPurchaseActivity
            val binding = act.binding!!
            binding.primaryList.smoothScrollBy(act.currentBackgroundIndex, 0)
            val handler = act.handler;
            // Setting the activity handler to null ends the loop, because the next tick is then
            // never posted.
            if (handler != null) {
                handler.postDelayed(this, 30L)
            } else {
                return;
            }
        } else {
            val act2 = activity as InAppSubscriptionActivity
            val binding2 = act2.binding!!
            binding2.featureRecycler.smoothScrollBy(0, act2.scrollStep)
            val handler2 = act2.handler
            if (handler2 != null) {
                handler2.postDelayed(this, 30L)
            } else {
                return
            }
        }
    }
}
