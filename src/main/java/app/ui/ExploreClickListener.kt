/*
 * Dispatches Explore screen clicks by the mode fixed at construction. Modes 0 to 2 are sent
 * through the main view model's click throttle as ExploreClickAction with the same number. Any
 * other mode runs a keyword search from the search field.
 */
package app.ui

import android.view.View
import android.widget.Toast
import app.toast.CustomToast
import app.util.hideKeyboardFrom
import com.syneza.plantdetection.views.dashboard.explore.ExploreClickAction
import com.syneza.plantdetection.views.dashboard.explore.ExploreFragment
import plant.identifier.plantparentai.app.R

class ExploreClickListener(val fragment: ExploreFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> fragment.mainViewModel.throttleClick(ExploreClickAction(fragment, 0))
            1 -> fragment.mainViewModel.throttleClick(ExploreClickAction(fragment, 1))
            2 -> fragment.mainViewModel.throttleClick(ExploreClickAction(fragment, 2))
            else -> {
                // The raw text is stored untrimmed, but the emptiness check trims it, so input
                // such as "   " counts as empty and shows the toast instead of searching.
                val txt = fragment.binding!!.searchViewExplore.text.toString()
                fragment.viewModel.searchKeyword = txt
                if (fragment.viewModel.searchKeyword.trim().isEmpty()) {
                    CustomToast(
                        fragment.requireActivity(),
                        fragment.getString(R.string.search_empty_plant),
                        Toast.LENGTH_LONG
                    ).showToast()
                } else {
                    fragment.mainViewModel.logFirebaseEvent("explore_search")
                    fragment.hideStatusViews()
                    // Paging restarts at 1 so that a new keyword is fetched from its first page.
                    // The same lastPage value is then passed to plantSearch.
                    fragment.viewModel.lastPage = 1
                    fragment.viewModel.plantSearch(fragment.viewModel.lastPage, fragment.viewModel.searchKeyword)
                    fragment.requireActivity().hideKeyboardFrom()
                }
            }
        }
    }
}
