/*
 * Routes values delivered to the upload fragment to one of five actions chosen by a fixed case
 * index: camera-permission denial, scan-count display, rewarded-ad result, count changes and
 * gallery-permission denial. Each instance serves one case for its lifetime and casts the incoming
 * value to the type that case expects, so a value of another type throws ClassCastException. Every
 * branch reads and writes state on the fragment and its two view models rather than keeping any of
 * its own.
 */
package com.syneza.plantdetection.views.dashboard.upload

import android.view.View
import app.model.ScanCountModel
import com.syneza.plantdetection.views.dashboard.upload.model.MonetizationEnum
import java.util.TimeZone
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R

/**
 * Function object whose behaviour is fixed by caseIndex; values 0 to 3 pick specific branches and
 * any other index falls to the gallery-denial branch.
 */
class UploadFragmentCallback(
    private val fragment: UploadFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A null or non-Boolean value throws here before any UI change.
                val shouldShow = value as Boolean
                // Swaps the camera preview for the allow-access button; binding must be non-null
                // or this throws.
                with(fragment.binding!!) {
                    btnAllowAccess.visibility = View.VISIBLE
                    cameraX.visibility = View.GONE
                }

                fragment.mainViewModel.logEventByPremium("fo_cam_permsn_deny", "cam_permsn_deny")

                // The permission check is retried only when shouldShow is true, and it runs later
                // in a coroutine on the fragment's scope.
                if (shouldShow) {
                    fragment.scope.launch {
                        fragment.checkCameraPermission()
                    }
                }
            }

            1 -> {
                // A null model leaves the UI untouched, including the camera button icon.
                val countModel = value as ScanCountModel?
                if (countModel != null) {
                    val binding = fragment.binding
                    // Branches are selected by the ordinal of the current monetization mode
                    when (fragment.mainViewModel.scanMonetization.ordinal) {
                        // Ordinals 0, 2, 3 and 6 hide the counter and show the pro label, 9 hides
                        // both, and every other ordinal shows the counter; for example remaining =
                        // 3 fills scan_left with "3".
                        0, 6, 2, 3 -> {
                            // Of the pro-label modes, only S1_REM_0_TIMER also asks for zone time,
                            // using the device's default time zone id.
                            if (fragment.mainViewModel.scanMonetization == MonetizationEnum.S1_REM_0_TIMER) {
                                fragment.uploadViewModel.getZoneTime(TimeZone.getDefault().id)
                            }
                            binding!!.scanLeft.visibility = View.GONE
                            binding.tvPro.visibility = View.VISIBLE
                        }

                        9 -> {
                            binding!!.scanLeft.visibility = View.GONE
                            binding.tvPro.visibility = View.GONE
                        }

                        else -> {
                            binding!!.scanLeft.visibility = View.VISIBLE
                            binding.tvPro.visibility = View.GONE
                            val scanLeftText = fragment.getString(R.string.scan_left, countModel.remaining.toString())
                            binding.scanLeft.text = scanLeftText
                        }
                    }

                    // Only the two ad-per-scan modes get the ad camera icon; every other mode gets
                    // the plain one.
                    if (fragment.mainViewModel.scanMonetization == MonetizationEnum.S1_COUNT_0_AD_SCAN
                        || fragment.mainViewModel.scanMonetization == MonetizationEnum.S1_COUNT_M_AD_SCAN
                    ) {
                        binding!!.btnCamera.setImageResource(R.drawable.ic_camera_button_ad)
                    } else {
                        binding!!.btnCamera.setImageResource(R.drawable.ic_camera_button)
                    }
                }
            }

            2 -> {
                // Nullable, so a null value matches neither branch and changes nothing.
                val isReward = value as Boolean?
                if (isReward == true) {
                    // Marking the ad as shown stops the result handlers from calling showAd again.
                    fragment.adShown = true
                    fragment.mainViewModel.loadScanMonetization()
                    fragment.bottomSheetDialog?.dismiss()
                    fragment.bottomSheetDialog = null

                    // A pending camera launch is consumed here: the camera starts and the flag is
                    // cleared so it will not start twice.
                    if (fragment.mainViewModel.pendingCameraLaunch) {
                        fragment.startCamera()
                        fragment.mainViewModel.pendingCameraLaunch = false
                    }
                } else if (isReward == false && fragment.mainViewModel.pendingCameraLaunch) {
                    // A declined reward drops the pending launch without starting the camera.
                    fragment.mainViewModel.pendingCameraLaunch = false
                }
            }

            3 -> {
                // Expects a non-null Int; null or another type throws.
                fragment.onCountChanged(value as Int)
            }

            else -> {
                val shouldShow = value as Boolean

                fragment.mainViewModel.logEventByPremium("fo_cam_gallery_permsn_deny", "cam_gallery_permsn_deny")

                if (shouldShow) {
                    fragment.scope.launch {
                        fragment.openGallery()
                    }
                }
                // Cleared on every denial, whether or not the gallery-open coroutine was launched.
                fragment.uploadViewModel.galleryActive = false
            }
        }
    }
}
