/*
 * Handles values pushed to a fragment callback in one of two ways, chosen by the mode given at
 * construction. Mode 0 toggles the close-explore button from a visibility flag. Any other mode
 * hands the clicked item to the main view model's click throttle as a deferred action.
 */
package app.ui

import androidx.core.view.isVisible
import app.ui.callbacks.DeferredAction
import com.syneza.plantdetection.views.dashboard.explore.ExploreFragment
import com.syneza.plantdetection.views.dashboard.explore.model.ExploreDataItem

class ExploreCallback(val fragment: ExploreFragment, val mode: Int) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null flag leaves the button as it is. Otherwise the button is hidden when the
                // flag is true and shown when it is false, so it is always the opposite of the
                // flag.
                val visible = value as Boolean?
                visible?.let {
                    if (it) {
                        fragment.binding!!.closeExplore.isVisible =
                            false
                    } else {
                        // show
                        fragment.binding!!.closeExplore.isVisible =
                            true
                    }
                }
            }
            else -> {
                // The cast throws if the value is null or is not an ExploreDataItem.
                val exploreItem = value as ExploreDataItem
                fragment.mainViewModel.throttleClick(DeferredAction(1, fragment, exploreItem));
            }
        }
    }
}
