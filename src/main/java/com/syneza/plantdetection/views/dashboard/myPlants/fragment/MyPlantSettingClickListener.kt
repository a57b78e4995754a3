package com.syneza.plantdetection.views.dashboard.myPlants.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

import com.bumptech.glide.e_2
import com.syneza.plantdetection.views.dialog.LanguageDialog
import com.syneza.plantdetection.views.dialog.RatingDialog

import kotlinx.coroutines.launch

import app.util.sendFeedbackEmail

import helper.setResumeEnabled

import plant.identifier.plantparentai.app.R

/**
 * Handles one settings row, picked by actionIndex; any index above 6 falls through to the
 * terms-and-conditions link.
 */
class MyPlantSettingClickListener(
    private val fragment: MyPlantSettingFragment,
    private val actionIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionIndex) {
            0 -> {
                e_2.j(fragment).o()
            }

            1 -> {
                fragment.mainViewModel.logEvent("settings_pro")
                val isPurchaseScreen = e_2.j(fragment).g()
                // Opens a purchase screen only while the current destination is still this
                // settings screen, so a late tap after navigating away does nothing.
                if (isPurchaseScreen?.h == R.id.my_plant_setting) {
                    // isPurchaseOpening is set before launching so that a second tap cannot start
                    // another purchase navigation; this listener never clears it.
                    if (!fragment.mainViewModel.isPurchaseOpening) {
                        fragment.mainViewModel.isPurchaseOpening = true
                        // Alternates between the two purchase screens on each visit.
                        if (fragment.prefStoreImpl.isPremiumScreen()) {
                            fragment.scope.launch {
                                PurchaseNavigation1(fragment).invoke()
                            }
                            // The flag is flipped right after launch, without waiting for the
                            // coroutine, so the next visit shows the other screen.
                            fragment.prefStoreImpl.setPremiumScreen(false)
                        } else {
                            fragment.scope.launch {
                                PurchaseNavigation2(fragment).invoke()
                            }
                            fragment.prefStoreImpl.setPremiumScreen(true)
                        }
                    }
                }
            }

            2 -> {
                fragment.mainViewModel.logEvent("settings_language")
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
                fragment.activity?.sendFeedbackEmail("")
                fragment.mainViewModel.isSettingActionOpened = true
            }

            5 -> {
                try {
                    // Resume handling is turned off before leaving for the browser; if
                    // startActivity throws, it stays off and only the stack trace is printed.
                    fragment.activity?.setResumeEnabled(false)
                    val url = fragment.getString(R.string.privacy_policy_link)
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    fragment.mainViewModel.isSettingActionOpened = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            6 -> {
                // Marked as opened before the share attempt, so it is set even when there is no
                // activity or sharing fails.
                fragment.mainViewModel.isSettingActionOpened = true
                fragment.activity?.let {
                    val appUrl = fragment.getString(R.string.app_play_url)
                    try {
                        it.setResumeEnabled(false)
                        val sendIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TITLE, "Share text")
                            putExtra(Intent.EXTRA_TEXT, appUrl)
                            type = "text/plain"
                        }
                        val shareIntent = Intent.createChooser(sendIntent, "Share text")
                        it.startActivity(shareIntent)
                    } catch (ex: Exception) {
                        // A failed share shows a long toast with the exception message instead of
                        // crashing.
                        Toast.makeText(it, "An error occurred: ${ex.message}", Toast.LENGTH_LONG).show()
                        ex.printStackTrace()
                    }
                }
            }

            else -> {
                try {
                    fragment.activity?.setResumeEnabled(false)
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
