/*
 * Reacts to each finished edit of a search field, by kind.
 */
package search.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.syneza.plantdetection.views.dashboard.explore.ExploreFragment
import com.syneza.plantdetection.views.dashboard.home.fragment.CarePlantListFragment
import com.syneza.plantdetection.views.dashboard.home.fragment.PopularPlantListFragment

/**
 * Follows a screen's search field. Kind 1 (explore): the clear icon shows while there is text,
 * and emptying the field after a search brings the plain list back from page 1. Kind 4 (popular
 * plants): the list is filtered as the user types. Kind 0 (care articles): emptying the field
 * after a search reloads the plain list.
 */
class SearchTextWatcher(private val fragment: Fragment, private val kind: Int = 0) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is treated as empty text.
        val text = s?.toString().orEmpty()
        // Any kind other than 1 and 4, the default 0 included, goes to the care list. That list
        // reacts only to empty text; typed text is left for the search action.
        when (kind) {
            1 -> {
                val explore = fragment as ExploreFragment
                // A null binding means the view is gone, so nothing is updated.
                val binding = explore.binding ?: return
                binding.clearSearch.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                // Only emptying the field during an active search resets the list. Clearing it
                // when no search was active keeps the current list.
                if (text.isEmpty() && explore.viewModel.isSearchingActive) {
                    // The keyword and the page are reset before getPlantList(1) runs, so the view
                    // model holds neither the old keyword nor a later page.
                    explore.viewModel.searchKeyword = ""
                    explore.viewModel.lastPage = 1
                    explore.hideStatusViews()
                    explore.viewModel.getPlantList(1)
                }
            }
            // The text is trimmed, so "  rose " filters as "rose" and spaces alone filter as empty
            // text. This kind filters on every change.
            4 -> (fragment as PopularPlantListFragment).filterPlants(text.trim())
            else -> if (text.isEmpty()) (fragment as CarePlantListFragment).clearSearch()
        }
    }
}
