package app.purchase

import com.syneza.plantdetection.views.inAppPurchase.InAppPurchaseActivity

class PlaybackTickRunnable(
    val activity: InAppPurchaseActivity,
    val mode: Int
) : Runnable {

    // Scrolls the list one step and schedules itself again every 30 ms.
    override fun run() {
        // Both modes do the same thing: scroll to currentBackgroundIndex and repost.
        if (mode == 0) {
            val act = activity
            val binding = act.binding!!
            binding.scrollingList.i0(act.currentBackgroundIndex, 0, false)
            val handler = act.handler;
            // Setting the activity handler to null ends the loop, because the next tick is then
            // never posted.
            if (handler != null) {
                handler.postDelayed(this, 30L)
            } else {
                return;
            }
        } else {
            val act2 = activity
            val binding2 = act2.binding!!
            binding2.scrollingList.i0(act2.currentBackgroundIndex, 0, false)
            val handler2 = act2.handler
            if (handler2 != null) {
                handler2.postDelayed(this, 30L)
            } else {
                return
            }
        }
    }
}
