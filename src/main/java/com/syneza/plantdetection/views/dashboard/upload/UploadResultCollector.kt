/*
 * Reacts to the states of upload requests: identify, diagnose, insect, mushroom and zone-time,
 * with the request picked by a fixed case index. The four scan handlers share one flow: a usable
 * success may show an ad. If the fragment is still on the upload destination, it charges a scan in
 * counted modes, resets a handled flag and navigates to the matching detail screen. Otherwise it
 * shows a no-result toast, and then it runs a finished callback on Main. Loading starts a loading
 * callback in the fragment's lifecycleScope. Errors are split into no-internet, cancellation,
 * which is silent, and other API failures.
 */
package com.syneza.plantdetection.views.dashboard.upload

import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess
import app.network2.IdleState
import app.network2.CacheStore as ViewState
import app.ui.support.ActionHomeUploadToHomeDiagnosePlant
import app.ui.support.ActionHomeUploadToHomeIdentifyInsect
import app.ui.support.ActionHomeUploadToHomeIdentifyMushroom
import app.ui.support.ActionHomeUploadToHomePlantDetail
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse
import com.syneza.plantdetection.views.dashboard.upload.model.IdentifyInsectResponse
import com.syneza.plantdetection.views.dashboard.upload.model.IdentifyMushroomResponse
import com.syneza.plantdetection.views.dashboard.upload.model.MonetizationEnum
import com.syneza.plantdetection.views.dashboard.upload.model.PlantIdentificationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R

/**
 * Each instance collects one flow for its whole life, so caseIndex must match the request whose
 * states it receives.
 */
class UploadResultCollector(
    private val fragment: UploadFragment,
    private val caseIndex: Int
) : FlowCollector<ViewState> {

    override suspend fun emit(value: ViewState) {
        // Indexes 0 to 3 map to the four scan types; any other index is treated as the zone-time
        // request.
        when (caseIndex) {
            
            0 -> handleIdentifyState(value)
            
            1 -> handleDiagnoseState(value)
            
            2 -> handleInsectState(value)
            
            3 -> handleMushroomState(value)
            
            else -> handleTimeState(value)
        }
    }

    private suspend fun handleIdentifyState(it: ViewState) {
        when (it) {
            is ExploreDetailSuccess -> {
                Log.e("none", "initObserver: ${it.data}", )
                val plantidentificationResponse = it.data as PlantIdentificationResponse?
                Log.e("none", "initObserver: ${plantidentificationResponse?.result}", )
                Log.e("none", "initObserver: ${plantidentificationResponse?.result?.classification}", )
                Log.e("none", "initObserver: ${plantidentificationResponse?.result?.classification?.suggestions}")
                // True only when suggestions is non-null and non-empty; a null response, result or
                // classification makes the safe-call chain yield null, which is not false, so the
                // toast branch runs.
                if (plantidentificationResponse?.result?.classification?.suggestions?.isNullOrEmpty()==false) {
                    // Skipped when the rewarded-ad callback has already set adShown.
                    if (!fragment.adShown) {
                        fragment.showAd()
                    }

                    // If the user has already left the upload screen, no scan is charged and no
                    // navigation happens, but the finished callback below still runs.
                    if (fragment.findNavController().currentDestination?.id == R.id.home_upload) {
                        // These three modes are the count-limited ones; countMushroomUpdate is
                        // called for every scan type, not only mushrooms.
                        val countdownOrTimer = fragment.mainViewModel.scanMonetization == MonetizationEnum.S3_COUNT_M_SCAN ||
                                fragment.mainViewModel.scanMonetization == MonetizationEnum.S2POP_COUNT_M_AD_SCAN ||
                                fragment.mainViewModel.scanMonetization == MonetizationEnum.S1_COUNT_M_AD_SCAN

                        if (countdownOrTimer) {
                            fragment.countMushroomUpdate()
                        }
                        // Computed from the same suggestions check that gated this branch, so it
                        // is true whenever navigation follows.
                        fragment.mainViewModel.hasMatch = plantidentificationResponse.result?.classification?.suggestions?.isNotEmpty() == true
                        val action =
                            ActionHomeUploadToHomePlantDetail(
                                plantidentificationResponse
                            )
                        fragment.findNavController().navigate(action)

                    }
                } else {
                    fragment.toastNoResult()
                }
                // Runs after the navigation attempt for both match and no-match outcomes, on the
                // Main dispatcher of the fragment's scope.
                fragment.scope.launch(Dispatchers.Main) {
                    fragment.onIdentifyFinished()
                }
            }
            is ExploreDetailLoading -> {
                // Loading uses the lifecycle scope, whereas the finished and error callbacks use
                // fragment.scope.
                fragment.lifecycleScope.launch {
                    fragment.onIdentifyLoading()
                }
            }

            is IdleState -> {}

            is ErrorState -> {
                // A null message triggers neither failure callback, yet onIdentifyError below
                // still runs because it sits outside this check.
                if (it.error.message != null) {
                    // The message is matched by exact text against the localized
                    // no_internet_connection string, so any other wording counts as an API
                    // failure.
                    if (it.error.message!! == fragment.getString(R.string.no_internet_connection)) {
                        fragment.onInternetFail()
                    } else if (it.error.message!! != "StandaloneCoroutine was cancelled") {
                        fragment.onApiFail()
                    }
                }
                fragment.scope.launch(Dispatchers.Main) {
                    fragment.onIdentifyError()
                }
            }
        }
    }

    private suspend fun handleDiagnoseState(it: ViewState) {
        when (it) {
            is ExploreDetailSuccess -> {
                // Success here depends on isPlant.binary being true; a null response or a null
                // flag both lead to the toast.
                val plantDiagnoseResponse = it.data as DiagnosePlantResponse?
                val isPlant = plantDiagnoseResponse?.result?.isPlant?.binary
                if (isPlant == true) {
                    if (!fragment.adShown) {
                        fragment.showAd()
                    }

                    if (fragment.findNavController().currentDestination?.id == R.id.home_upload) {
                        val countdownOrTimer = fragment.mainViewModel.scanMonetization == MonetizationEnum.S3_COUNT_M_SCAN ||
                                fragment.mainViewModel.scanMonetization == MonetizationEnum.S2POP_COUNT_M_AD_SCAN ||
                                fragment.mainViewModel.scanMonetization == MonetizationEnum.S1_COUNT_M_AD_SCAN

                        if (countdownOrTimer) {
                            fragment.countMushroomUpdate()
                        }
                        // Reset just before navigating so the diagnose screen treats this result
                        // as not yet handled.
                        fragment.mainViewModel.diagnoseHandled = false
                        val action =
                            ActionHomeUploadToHomeDiagnosePlant(
                                it.data as DiagnosePlantResponse?
                            )
                        fragment.findNavController().navigate(action)
                    }
                } else {
                    fragment.toastNoResult()
                }
                fragment.scope.launch(Dispatchers.Main) {
                    fragment.onDiagnoseFinished()
                }
            }

            is ExploreDetailLoading -> {
                fragment.lifecycleScope.launch {
                    fragment.onDiagnoseLoading()
                }
            }

            is IdleState -> {}

            is ErrorState -> {
                // Unlike the identify handler, the error callback sits inside this check, so a
                // null message runs no callback at all.
                if (it.error.message != null) {
                    if (it.error.message!! == fragment.getString(R.string.no_internet_connection)) {
                        fragment.onInternetFail()
                    } else if (it.error.message!! != "StandaloneCoroutine was cancelled") {
                        fragment.onApiFail()
                    }
                    fragment.scope.launch(Dispatchers.Main) {
                        fragment.onDiagnoseError()
                    }
                }
            }
        }
    }

    private suspend fun handleInsectState(it: ViewState) {
        when (it) {
            is ExploreDetailSuccess -> {
                // Built before the suggestions check, so it is created even when the result is
                // empty and only used on navigation.
                val scanHistoryModel = ScanPlantInsectModel(
                    isInsect = true,
                    insectModel = it.data as IdentifyInsectResponse?
                )

                val identifyInsectResponse = it.data as IdentifyInsectResponse?
                if (identifyInsectResponse?.result?.classification?.suggestions.isNullOrEmpty()) {
                    fragment.toastNoResult()
                } else {
                    if (!fragment.adShown) {
                        fragment.showAd()
                    }

                    if (fragment.findNavController().currentDestination?.id == R.id.home_upload) {
                        val countdownOrTimer = fragment.mainViewModel.scanMonetization == MonetizationEnum.S3_COUNT_M_SCAN ||
                                fragment.mainViewModel.scanMonetization == MonetizationEnum.S2POP_COUNT_M_AD_SCAN ||
                                fragment.mainViewModel.scanMonetization == MonetizationEnum.S1_COUNT_M_AD_SCAN

                        if (countdownOrTimer) {
                            fragment.countMushroomUpdate()
                        }
                        // Reset just before navigating so the insect screen treats the result as
                        // new.
                        fragment.mainViewModel.insectHandled = false
                        val action =
                            ActionHomeUploadToHomeIdentifyInsect(
                                scanHistoryModel
                            )
                        fragment.findNavController().navigate(action)
                    }
                }
                // Finished callback runs whether or not navigation happened.
                fragment.scope.launch(Dispatchers.Main) {
                    fragment.onInsectFinished()
                }
            }

            is ExploreDetailLoading -> {
                fragment.lifecycleScope.launch {
                    fragment.onInsectLoading()
                }
            }

            is IdleState -> {}

            is ErrorState -> {
                if (it.error.message != null) {
                    if (it.error.message!! == fragment.getString(R.string.no_internet_connection)) {
                        fragment.onInternetFail()
                    } else if (it.error.message!! != "StandaloneCoroutine was cancelled") {
                        fragment.onApiFail()
                    }
                    // Like diagnose, skipped entirely when the error message is null.
                    fragment.scope.launch(Dispatchers.Main) {
                        fragment.onInsectError()
                    }
                }
            }
        }
    }

    private suspend fun handleMushroomState(it: ViewState) {
        when (it) {
            is ExploreDetailSuccess -> {
                // Wraps the mushroom response in a history model flagged as mushroom, mirroring
                // the insect handler.
                val scanHistoryModel = ScanPlantInsectModel(
                    isMushroom = true,
                    mushroomModel = it.data as IdentifyMushroomResponse?
                )
                val identifyMushroomResponse = it.data as IdentifyMushroomResponse?
                if (identifyMushroomResponse?.result?.classification?.suggestions.isNullOrEmpty()) {
                    fragment.toastNoResult()
                } else {
                    if (!fragment.adShown) {
                        fragment.showAd()
                    }

                    if (fragment.findNavController().currentDestination?.id == R.id.home_upload) {
                        val countdownOrTimer = fragment.mainViewModel.scanMonetization == MonetizationEnum.S3_COUNT_M_SCAN ||
                                fragment.mainViewModel.scanMonetization == MonetizationEnum.S2POP_COUNT_M_AD_SCAN ||
                                fragment.mainViewModel.scanMonetization == MonetizationEnum.S1_COUNT_M_AD_SCAN

                        if (countdownOrTimer) {
                            fragment.countMushroomUpdate()
                        }
                        // Reset before navigating so the mushroom screen handles this result once.
                        fragment.mainViewModel.mushroomHandled = false
                        val action =
                            ActionHomeUploadToHomeIdentifyMushroom(
                                scanHistoryModel
                            )
                        fragment.findNavController().navigate(action)
                    }
                }
                fragment.scope.launch(Dispatchers.Main) {
                    // Clears the mushroom loading state regardless of outcome.
                    fragment.onMushroomFinished()
                }
            }

            is ExploreDetailLoading -> {
                fragment.lifecycleScope.launch {
                    fragment.onMushroomLoading()
                }
            }

            is IdleState -> {}

            is ErrorState -> {
                if (it.error.message != null) {
                    if (it.error.message!! == fragment.getString(R.string.no_internet_connection)) {
                        fragment.onInternetFail()
                    } else if (it.error.message!! != "StandaloneCoroutine was cancelled") {
                        fragment.onApiFail()
                    }
                    // Only reached when the error has a message; a null message leaves the
                    // mushroom error callback unrun.
                    fragment.scope.launch(Dispatchers.Main) {
                        fragment.onMushroomError()
                    }
                }
            }
        }
    }

    private suspend fun handleTimeState(it: ViewState) {
        when (it) {
            is ExploreDetailSuccess -> {
                Log.e("TimerCheck", "timeState:Success called")
                // On a zone-time success the click handlers are set up; loading and idle states
                // leave them as they are.
                fragment.setupClick()
            }
            is ExploreDetailLoading -> {}
            is IdleState -> {}
            is ErrorState -> {
                // An error with a message also sets up the clicks, so the screen stays usable; an
                // error with a null message does not.
                if (it.error.message != null) {
                    fragment.setupClick()
                }
            }
        }
    }
}
