/*
 * Handles three click roles on SearchPlantFragment, picked by clickType: back, clear, and search
 * submit. Each role reads the fragment's binding at click time, so a null binding skips the view
 * steps while the fragment and view model calls still run.
 */
package app.fragments

import androidx.navigation.fragment.findNavController

import android.view.View
import app.util.hideKeyboardFrom
import com.syneza.plantdetection.views.dashboard.home.fragment.SearchPlantFragment
import kotlin.collections.emptyList

class SearchPlantClickListener(
    private val fragment: SearchPlantFragment,
    private val clickType: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding = fragment.binding
        when (clickType) {
            0 -> {
                // While the input has focus, back only dismisses the keyboard and moves focus to
                // the toolbar text; a second press then leaves the screen.
                if (binding?.searchInput?.isFocused == true) {
                    fragment.requireActivity().hideKeyboardFrom()
                    binding.searchInput?.clearFocus()
                    binding.toolbar?.textView?.requestFocus()
                    binding.toolbar?.textView?.performClick()
                } else {
                    fragment.findNavController().navigateUp()
                }
            }
            1 -> {
                binding?.searchInput?.text?.clear()
                fragment.updateSearchResults(emptyList())
                fragment.hideResultViews()
            }
            else -> {
                fragment.requireActivity().hideKeyboardFrom()
                // With a null binding this becomes the string "null", because toString on a null
                // receiver returns that text.
                fragment.searchViewModel.searchText = binding?.searchInput?.text.toString()
                // After trimming, queries of one or two characters are ignored, while empty ones
                // go through. For example, "ab" does nothing, but "  " runs a search with the
                // untrimmed "  ".
                if (fragment.searchViewModel.searchText.trim().length > 2 || fragment.searchViewModel.searchText.trim().isEmpty()) {
                    fragment.hideResultViews()
                    fragment.searchViewModel.search(fragment.searchViewModel.searchText)
                    fragment.requireActivity().hideKeyboardFrom()
                }
            }
        }
    }
}
