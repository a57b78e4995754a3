/*
 * Runs a screen's search when the keyboard's search key is pressed.
 */
package search.listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.ExploreClickListener
import com.syneza.plantdetection.views.dashboard.explore.ExploreFragment
import com.syneza.plantdetection.views.dashboard.home.fragment.CarePlantListFragment
import com.syneza.plantdetection.views.dashboard.home.fragment.PopularPlantListClickListener
import com.syneza.plantdetection.views.dashboard.home.fragment.PopularPlantListFragment

/**
 * The keyboard's search key on a screen's search field runs that screen's search, the same as its
 * search button: kind 2 the explore screen, kind 5 the popular plant list, kind 0 the care
 * article list. Other editor actions are left to the field.
 */
class SearchEditorActionListener(private val fragment: Fragment, private val kind: Int = 0) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for other actions, such as done or next, lets the field handle them as
        // usual.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        // Any kind other than 2 and 5, the default 0 included, casts the fragment to
        // CarePlantListFragment.
        when (kind) {
            // The explore screen's click handler is called directly, with kind 3 and the text view
            // as the clicked view.
            2 -> ExploreClickListener(fragment as ExploreFragment, 3).onClick(view)
            // Likewise, the popular list's click handler is called with kind 4.
            5 -> PopularPlantListClickListener(fragment as PopularPlantListFragment, 4).onClick(view)
            else -> (fragment as CarePlantListFragment).searchFromInput()
        }
        // Consumes the search action, so the field does nothing more with it.
        return true
    }
}
