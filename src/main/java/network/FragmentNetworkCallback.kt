/*
 * Retries a screen's failed load once connectivity returns.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.syneza.plantdetection.views.dashboard.explore.ExploreFragment

/**
 * A screen's network callback: when a network becomes available again, the screen retries what
 * failed while offline. Kind 3 is the explore list. The retry runs on the main thread and only
 * while the screen's view exists.
 */
class FragmentNetworkCallback(private val fragment: Fragment, private val kind: Int) :
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // onAvailable arrives off the main thread, so the retry is posted to the main looper
        // before the fragment is touched.
        Handler(Looper.getMainLooper()).post {
            // The check runs when the post executes, not when the network appeared. A screen that
            // was paused or torn down in between is skipped.
            if (fragment.view == null || !fragment.isResumed) return@post
            // All kinds take the else branch, so the fragment must be an ExploreFragment.
            when (kind) {
                else -> (fragment as ExploreFragment).retryAfterError()
            }
        }
    }
}
