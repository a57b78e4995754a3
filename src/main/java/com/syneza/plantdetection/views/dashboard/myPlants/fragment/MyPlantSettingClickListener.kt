/*
 * Runs the action for one tapped settings row, chosen by the index fixed at construction: go back,
 * open a purchase screen, show the language or rating dialog, compose a feedback email, open the
 * privacy or terms link, or share the app link. Every branch except going back and purchase sets
 * the shared view model's isSettingActionOpened flag. The purchase branch is guarded by the view
 * model's isPurchaseOpening flag.
 */
package com.syneza.plantdetection.views.dashboard.myPlants.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

import androidx.navigation.fragment.findNavController
import com.syneza.plantdetection.views.dialog.LanguageDialog
import com.syneza.plantdetection.views.dialog.RatingDialog

import kotlinx.coroutines.launch

import app.util.sendFeedbackEmail

import app.extensions.setExternalLaunchState

import plant.identifier.plantparentai.app.R

/**
 * actionIndex selects the branch in onClick; 0 to 6 have their own actions, and any other value,
 * negative ones included, opens the terms link.
 */
class MyPlantSettingClickListener(
    private val fragment: MyPlantSettingFragment,
    private val actionIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionIndex) {
            0 -> {
                fragment.findNavController().popBackStack()
            }

            1 -> {
                fragment.mainViewModel.logFirebaseEvent("settings_pro")
                val isPurchaseScreen = fragment.findNavController().currentDestination
                // Acts only while the current destination is this settings screen, so a tap that
                // lands after navigation has moved on does nothing.
                if (isPurchaseScreen?.id == R.id.my_plant_setting) {
                    // isPurchaseOpening is set here and never cleared in this class, so later taps
                    // are ignored until other code resets it.
                    if (!fragment.mainViewModel.isPurchaseOpening) {
                        fragment.mainViewModel.isPurchaseOpening = true
                        // Alternates between the two purchase screens on each visit.
                        if (fragment.prefStoreImpl.getIsPremiumScreen()) {
                            // launch returns at once, so the preference flips before the dialog
                            // shows, and the next visit picks the other screen.
                            fragment.scope.launch {
                                fragment.showInAppPurchaseDialog()
                            }
                            fragment.prefStoreImpl.setIsPremiumScreen(false)
                        } else {
                            fragment.scope.launch {
                                fragment.showInAppSubscriptionDialog()
                            }
                            fragment.prefStoreImpl.setIsPremiumScreen(true)
                        }
                    }
                }
            }

            2 -> {
                fragment.mainViewModel.logFirebaseEvent("settings_language")
                val dialog = LanguageDialog()
                dialog.show(fragment.childFragmentManager, "LanguageDialog")
                fragment.mainViewModel.isSettingActionOpened = true
            }

            3 -> {
                val ratingDialog = RatingDialog()
                ratingDialog.show(fragment.childFragmentManager, "RatingDialog")
                fragment.mainViewModel.isSettingActionOpened = true
            }

            4 -> {
                // With no activity attached, the email is skipped but the flag below is still set.
                fragment.activity?.let { sendFeedbackEmail(it, "") }
                fragment.mainViewModel.isSettingActionOpened = true
            }

            5 -> {
                try {
                    // Each branch that leaves the app calls setExternalLaunchState(false) before
                    // starting the outside activity.
                    fragment.activity?.setExternalLaunchState(false)
                    val url = fragment.getString(R.string.privacy_policy_link)
                    // If no app can open the URL, startActivity throws and the catch only logs it.
                    // The flag on the next line then stays unset.
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    fragment.mainViewModel.isSettingActionOpened = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            6 -> {
                // Here the flag is set before the share starts, so it stays set even when the
                // share fails.
                fragment.mainViewModel.isSettingActionOpened = true
                fragment.activity?.let {
                    val appUrl = fragment.getString(R.string.app_play_url)
                    try {
                        it.setExternalLaunchState(false)
                        val sendIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TITLE, "Share text")
                            putExtra(Intent.EXTRA_TEXT, appUrl)
                            type = "text/plain"
                        }
                        val shareIntent = Intent.createChooser(sendIntent, "Share text")
                        it.startActivity(shareIntent)
                    } catch (ex: Exception) {
                        // Unlike the link branches, which only print the trace, a share failure is
                        // shown to the user with the exception message.
                        Toast.makeText(it, "An error occurred: ${ex.message}", Toast.LENGTH_LONG).show()
                        ex.printStackTrace()
                    }
                }
            }

            else -> {
                try {
                    fragment.activity?.setExternalLaunchState(false)
                    val url = fragment.getString(R.string.term_condition_link)
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    fragment.mainViewModel.isSettingActionOpened = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
