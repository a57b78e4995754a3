package app.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.navigation.BottomBarInterface
import app.util.ImageLoader
import app.util.hideView
import app.util.showView
import com.syneza.plantdetection.MainActivity
import com.hm.admanagerx.isPremiumUser
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import plant.identifier.plantparentai.app.R

open class BaseFragment : Fragment() {
    private var bottomBarInterface: BottomBarInterface? = null

    /**
     * The Job from ImageLoader.newJob() replaces lifecycleScope's Job in this context, so that Job
     * governs cancellation.
     */
    val scope = CoroutineScope(lifecycleScope.coroutineContext + ImageLoader.newJob())

    /**
     * Every helper does nothing while detached and assumes the host is MainActivity. Any other
     * BottomBarInterface host fails the cast.
     */
    fun isBarShow(isShow: Boolean) {
        bottomBarInterface?.let {
            val activity = it as MainActivity
            if (isShow) {
                activity.binding?.coordinator?.showView()
                activity.binding?.divider?.showView()
            } else {
                activity.binding?.coordinator?.hideView()
                activity.binding?.divider?.hideView()
            }
        }
    }

    fun navigateToMyPlants() {
        bottomBarInterface?.let {
            (it as MainActivity).binding?.bottomNavigation?.selectedItemId = R.id.nav_plants
        }
    }

    fun navigateToScan() {
        bottomBarInterface?.let {
            (it as MainActivity).binding?.bottomNavigation?.selectedItemId = R.id.home_upload
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host without BottomBarInterface fails immediately.
        if (context is BottomBarInterface) {
            bottomBarInterface = context
        } else {
            throw ClassCastException("$context must implement BottomBarInterface")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the helpers become no-ops after detach and the activity is no longer held.
        bottomBarInterface = null
    }

    fun showHomeAd(isShow: Boolean) {
        bottomBarInterface?.let {
            val activity = it as MainActivity
            // Premium users never get the ad. isHomeAdShown follows the container's visibility,
            // but stays unchanged when binding is null.
            if (isShow && !activity.isPremiumUser()) {
                activity.binding?.run {
                    activity.viewModel.isHomeAdShown = true
                    flAdContainer.showView()
                }
            } else {
                activity.binding?.run {
                    activity.viewModel.isHomeAdShown = false
                    flAdContainer.hideView()
                }
            }
        }
    }

    fun statusBarColor(color: Int) {
        bottomBarInterface?.let {
            (it as MainActivity).applyStatusBarColor(color)
        }
    }
}
