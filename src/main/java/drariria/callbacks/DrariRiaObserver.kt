/*
 * Acts as a one-argument observer callback for a DrariRiaFragment and casts each emitted value to
 * the type its mode expects. Mode 0 sets the title's click listener once a non-null ChatCountModel
 * arrives, and mode 1 handles the premium flag. Every other mode treats the value as a list
 * position and passes a CommonProblemAction to the view model's click throttle.
 */
package drariria.callbacks

import android.view.View
import com.syneza.plantdetection.views.dashboard.commonProblems.CommonProblemAction
import com.syneza.plantdetection.views.dashboard.drariRia.DrariRiaFragment
import com.syneza.plantdetection.views.dashboard.expertChat.model.ChatCountModel

// mode selects which of the fragment's observers this instance runs
class DrariRiaObserver(val fragment: DrariRiaFragment, val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // The nullable cast lets null through, but a non-null value of another type
                // throws.
                if ((p1 as ChatCountModel?) != null) {
                    fragment.binding!!.titleText.setOnClickListener(DiagnoseClickListener(fragment, 5))
                }
            }
            1 -> {
                val premium = p1 as Boolean?
                if (premium != null) {
                    if (premium) {
                        fragment.mainViewModel.onPremiumActive()
                        // The Pro badge (tvPro, held by the binding as loadingAnimation) hides for
                        // premium users.
                        fragment.binding!!.loadingAnimation.visibility = View.GONE
                        // Clearing the flag after navigating keeps a later true emission from
                        // opening the chat again.
                        if (fragment.mainViewModel.pendingExpertChat) {
                            fragment.navigateToExpertChat()
                            fragment.mainViewModel.pendingExpertChat = false
                        }
                    } else {
                        fragment.binding!!.loadingAnimation.visibility = View.VISIBLE
                        // A non-premium result drops the pending chat request instead of keeping
                        // it.
                        if (fragment.mainViewModel.pendingExpertChat) {
                            fragment.mainViewModel.pendingExpertChat = false
                        }
                    }
                }
            }
            else -> {
                // This cast is non-null, so a null or non-Int value throws here.
                val position = p1 as Int
                fragment.mainViewModel.throttleClick(CommonProblemAction(fragment, position, 1))
            }
        }
    }
}
