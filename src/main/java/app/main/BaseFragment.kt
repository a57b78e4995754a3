/*
 * Gives the app's fragments a common base for driving the host screen: showing or hiding the
 * bottom bar, choosing bottom navigation tabs, toggling the home ad container and setting the
 * status bar color. The host is kept while the fragment is attached and cast to MainActivity when
 * used. Outside that window every helper does nothing. The view model factory and the component
 * accessor both read the host activity's generated component.
 */
package app.main

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.hilt.viewmodel.ViewModelFactories
import app.di.ActivityComponentImpl
import dagger.hilt.internal.GeneratedComponentManager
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
    /**
     * Set in onAttach and cleared in onDetach. Its null check is what turns the helpers into
     * no-ops while the fragment is detached.
     */
    private var bottomBarInterface: BottomBarInterface? = null

    /**
     * Built from lifecycleScope's context plus the job from ImageLoader.newJob(), so it reads
     * lifecycleScope when the fragment is constructed.
     */
    val scope = CoroutineScope(lifecycleScope.coroutineContext + ImageLoader.newJob())

    /**
     * A host that implements BottomBarInterface but is not MainActivity makes the cast throw.
     */
    fun isBarShow(isShow: Boolean) {
        bottomBarInterface?.let {
            val activity = it as MainActivity
            if (isShow) {
                // The coordinator layout and divider are shown or hidden together, and a null
                // binding or view is skipped.
                activity.binding?.coordinatorLayout?.let { showView(it) }
                activity.binding?.divider?.let { showView(it) }
            } else {
                activity.binding?.coordinatorLayout?.let { hideView(it) }
                activity.binding?.divider?.let { hideView(it) }
            }
        }
    }

    /**
     * Setting selectedItemId makes the bottom navigation switch tabs as if the user had tapped
     * that item.
     */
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

    /**
     * Attaching to a context that lacks the interface fails at once, instead of letting the
     * helpers do nothing later.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BottomBarInterface) {
            bottomBarInterface = context
        } else {
            throw ClassCastException("$context must implement BottomBarInterface")
        }
    }

    override fun onDetach() {
        super.onDetach()
        bottomBarInterface = null
    }

    /**
     * Premium users always take the hide branch, so the container stays hidden and the flag is
     * false even when isShow is true.
     */
    fun showHomeAd(isShow: Boolean) {
        bottomBarInterface?.let {
            val activity = it as MainActivity
            if (isShow && !activity.isPremiumUser()) {
                activity.binding?.run {
                    activity.viewModel.isHomeAdShown = true
                    showView(bottomContainer)
                }
            } else {
                activity.binding?.run {
                    activity.viewModel.isHomeAdShown = false
                    hideView(bottomContainer)
                }
            }
        }
    }

    /**
     * View models come from the host activity's component graph (the fragments' own injecting
     * bases narrow this further); a host without a component keeps the plain factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val host = activity
            // The activity factory is used only when the host is both a ComponentActivity and a
            // component manager.
            return if (host is ComponentActivity && host is GeneratedComponentManager<*>) {
                ViewModelFactories.getActivityFactory(host, super.defaultViewModelProviderFactory)
            } else {
                super.defaultViewModelProviderFactory
            }
        }

    /**
     * The host activity's component: its loading dialogs, and through singletonComponent the
     * app-wide prefs, billing and analytics, for fragments that have no injecting base of their own.
     */
    val activityComponent: ActivityComponentImpl
        get() = (requireActivity() as GeneratedComponentManager<*>).generatedComponent() as ActivityComponentImpl

    /**
     * Forwards the color to MainActivity and does nothing while detached.
     */
    fun statusBarColor(color: Int) {
        bottomBarInterface?.let {
            (it as MainActivity).applyStatusBarColor(color)
        }
    }
}
