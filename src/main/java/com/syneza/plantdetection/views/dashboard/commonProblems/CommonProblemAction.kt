/*
 * Turns a tap on a common-problem item into either the detail sheet over the list screen or a move
 * from the diagnose screen to the list. The fragment passed in is cast to CommonProblemsFragment
 * for type 0 and to DrariRiaFragment for every other type, so a mismatched fragment and type
 * throws ClassCastException. Both paths write the index into the activity-scoped MainViewModel
 * before anything opens, so the sheet or the next screen finds the selection already set.
 */
package com.syneza.plantdetection.views.dashboard.commonProblems

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.main.BaseFragment
import com.syneza.plantdetection.views.dashboard.drariRia.DrariRiaFragment
import com.syneza.plantdetection.views.dashboard.home.model.CommonProblemNavigation
import com.syneza.plantdetection.views.dialog.CommonProblemBottomSheet
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R
import app.util.hideKeyboardFrom

// Type 0 opens the problem sheet on the list screen; any other type opens the list from the diagnose screen
class CommonProblemAction(private val fragment: BaseFragment, private val index: Int, private val type : Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                with(fragment as CommonProblemsFragment) {
                    requireActivity().hideKeyboardFrom()
                    // The index has to be stored first, because the sheet is built with no
                    // arguments and gets no other way to learn which problem was tapped.
                    mainViewModel.selectedProblemIndex = index
                    lifecycleScope.launch {
                        // Showing a sheet can throw, for example once the host's state is saved;
                        // the exception is only printed and the tap does nothing.
                        try {
                            CommonProblemBottomSheet().show(
                                fragment.childFragmentManager,
                                "CommonProblemBottomSheet"
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> {
                with(fragment as DrariRiaFragment) {
                    // Taps that arrive after the controller has already left nav_diagnose, such as
                    // a quick second tap, are ignored so navigation starts at most once from the
                    // right screen.
                    if (findNavController().currentDestination?.id == R.id.nav_diagnose) {
                        showDiagnoseInterAd()
                        mainViewModel.logFirebaseEvent("common_probs")
                        mainViewModel.selectedProblemIndex = index
                        // PROBLEM tells CommonProblemsFragment to open the sheet for this index as
                        // soon as its view is created; that fragment then resets the value to
                        // LIST.
                        mainViewModel.commonProblemNavigation = CommonProblemNavigation.PROBLEM
                        val bundle = Bundle()
                        findNavController().navigate(
                            R.id.action_nav_diagnose_to_common_problems,
                            bundle, null
                        )
                    }
                }
            }
        }
    }
}
