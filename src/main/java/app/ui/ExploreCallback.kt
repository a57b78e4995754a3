package app.ui

import androidx.core.view.isVisible
import app.ui.callbacks.DeferredAction
import com.syneza.plantdetection.views.dashboard.explore.ExploreFragment
import com.syneza.plantdetection.views.dashboard.explore.model.ExploreDataItem
import app.functions.l_2

/**
 * Turns a callback value into a UI change. Mode 0 expects a nullable Boolean; any other mode
 * expects an ExploreDataItem.
 */
class ExploreCallback(val fragment: ExploreFragment, val mode: Int) : l_2<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val visible = value as Boolean?
                visible?.let {
                    if (it) {
                        // True hides toggleLayout and false shows it. Null leaves it unchanged.
                        fragment.binding.toggleLayout.isVisible =
                            false
                    } else {
                        // show
                        fragment.binding.toggleLayout.isVisible =
                            true
                    }
                }
            }
            else -> {
                // Throws ClassCastException if value is not an ExploreDataItem, including null.
                val exploreItem = value as ExploreDataItem
                fragment.mainViewModel.performAction(DeferredAction(1, fragment, exploreItem));
            }
        }
        // Always returns Unit.
        return Unit
    }
}
