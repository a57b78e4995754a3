/*
 * Registered enabled, so it receives the system back press while its owner is active and sends it
 * through the blog detail's interstitial step instead of the default pop.
 */
package callbacks

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.syneza.plantdetection.views.dashboard.home.fragment.PlantBlogDetailFragment

/**
 * The system back press of a screen that leaves through its own step. Kind 6 is the blog detail:
 * back goes through the blog interstitial, as the toolbar's back button does.
 */
class FragmentBackPressCallback(private val fragment: Fragment, private val kind: Int) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            else -> (fragment as PlantBlogDetailFragment).showBlogInterstitialAd()
        }
    }
}
