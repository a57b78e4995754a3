/*
 * Handles onboarding button clicks by the kind code fixed at construction. Kind 0 logs a skip
 * event and goes home. Any other kind moves the pager forward one page, or on the last page logs a
 * start event and goes home.
 */
package app.onboarding

import android.view.View
import com.syneza.plantdetection.views.onboarding.OnboardingActivity

class OnboardingClickListener(
    private val activity: OnboardingActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Skip press
            0 -> {
                activity.viewModel.logEventIfEnabled("fo_onboard_skipped")
                activity.navigateToHome()
            }
            else -> {
                // The last page index is pages.size - 1. With 3 pages, currentPage 0 or 1 advances
                // and currentPage 2 finishes. The binding is force-unwrapped, so it must be set
                // before a click arrives.
                if (activity.currentPage < activity.viewModel.pages.size - 1) {
                    activity.viewModel.logEventIfEnabled("fo_onboard_next_press")
                    activity.binding!!.pager.setCurrentItem(activity.currentPage + 1)
                } else {
                    activity.viewModel.logEventIfEnabled("fo_onboard_start_using_press")
                    activity.navigateToHome()
                }
            }
        }
    }
}
