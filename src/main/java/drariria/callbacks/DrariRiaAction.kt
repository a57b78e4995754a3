/*
 * Runs one navigation or purchase action on a DrariRiaFragment when invoked as a no-argument
 * function, with the branch fixed when the object is built. Modes 1, 2 and 4 act only while the
 * nav controller's current destination is nav_diagnose, so a second invoke after navigation has
 * left that screen does nothing. Mode 3 and the fallback both log "get_consultation" and then open
 * expert chat or the purchase screen. They differ in what decides: mode 3 uses the premium status,
 * the fallback uses the chat monetization setting.
 */
package drariria.callbacks

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.syneza.plantdetection.views.dashboard.drariRia.DrariRiaFragment
import com.syneza.plantdetection.views.dashboard.expertChat.model.ChatMonetizationEnum
import com.syneza.plantdetection.views.dashboard.home.model.CommonProblemNavigation
import com.syneza.plantdetection.views.dashboard.home.model.HomeNavigation
import plant.identifier.plantparentai.app.R

// mode selects which of the fragment's actions this instance runs
class DrariRiaAction(val fragment: DrariRiaFragment, val mode: Int) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            when (mode) {
                0 -> navigateToPurchase(false)
                1 -> {
                    // The destination check matters because Navigation throws when an action id is
                    // not reachable from the current destination, as can happen after a quick
                    // double tap.
                    if (findNavController().currentDestination?.id == R.id.nav_diagnose) {
                        // The view model is updated before navigate, so these values are already
                        // set when the upload destination starts.
                        mainViewModel.diagnoseRequested = true
                        mainViewModel.setHomeNavigation(HomeNavigation.DIAGNOSE)
                        Bundle().also {
                            findNavController().navigate(R.id.action_nav_diagnose_to_home_upload, it)
                        }
                    }
                }
                2 -> {
                    if (findNavController().currentDestination?.id == R.id.nav_diagnose) {
                        showDiagnoseInterAd()
                        mainViewModel.commonProblemNavigation = CommonProblemNavigation.LIST
                        Bundle().also {
                            findNavController().navigate(R.id.action_nav_diagnose_to_common_problems, it)
                        }
                    }
                }
                3 -> {
                    mainViewModel.logFirebaseEvent("get_consultation")
                    // A null premium value counts as not premium and opens the purchase screen.
                    if (mainViewModel.premiumStatus.value == true) {
                        navigateToExpertChat()
                    } else {
                        navigateToPurchase(true)
                    }
                }
                4 -> {
                    if (findNavController().currentDestination?.id == R.id.nav_diagnose) {
                        mainViewModel.logFirebaseEvent("diagnose_history")
                        Bundle().also {
                            findNavController().navigate(R.id.action_nav_diagnose_to_diagnose_history, it)
                        }
                    }
                }
                else -> {
                    // Any mode outside 0 to 4 lands here.
                    mainViewModel.logFirebaseEvent("get_consultation")
                    // Six listed monetization values go straight to expert chat, and every other
                    // value opens the purchase screen.
                    when (mainViewModel.chatMonetization) {
                        ChatMonetizationEnum.PREMIUM,
                        ChatMonetizationEnum.S1_COUNT_0_AD_CHAT,
                        ChatMonetizationEnum.S1_COUNT_M_AD_CHAT,
                        ChatMonetizationEnum.S2POP_COUNT_0_AD_CHAT,
                        ChatMonetizationEnum.S2POP_COUNT_M_AD_CHAT,
                        ChatMonetizationEnum.S3_COUNT_M_CHAT -> navigateToExpertChat()
                        else -> navigateToPurchase(true)
                    }
                }
            }
        }
    }
}
