/*
 * Handles clicks on the care plant list screen, choosing the action by an integer type fixed at
 * construction and acting on the fragment's binding, view model and navigation.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R
import app.toast.CustomToast
import kotlinx.coroutines.delay
import app.util.hideKeyboardFrom

class CarePlantClickListener(
    private val carePlantListFragment: CarePlantListFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        carePlantListFragment.apply {
            when (type) {
                0 -> {
                    requireActivity().hideKeyboardFrom()
                    findNavController().navigateUp()
                }

                1 -> {
                    binding!!.editText.text.clear()
                    requireActivity().hideKeyboardFrom()
                }

                2 -> {
                    lifecycleScope.launch {
                        // The pause runs in the fragment's lifecycleScope, so focusing is skipped
                        // if that scope is cancelled first.
                        delay(300)
                        focusEditText()
                    }
                }

                else -> {
                    // The trimmed text is stored before the check, so even an empty query replaces
                    // the previous searchQuery.
                    viewModel.searchQuery =
                        binding!!.editText.text.trim()
                            .toString()
                    if (viewModel.searchQuery.trim().isEmpty()) {
                        CustomToast(
                            requireActivity(),
                            getString(R.string.search_empty_plant_care),
                            1
                        ).showToast()
                    } else {
                        hideStatusViews()
                        // The page is reset to 1 before searching, so results for the new query
                        // start from the first page.
                        viewModel.page = 1
                        disablePaging()
                        viewModel.search(viewModel.searchQuery)
                        requireActivity().hideKeyboardFrom()
                    }
                }
            }
        }
    }
}
