/*
 * Reacts to view states collected from a flow for HomeFragment, with the id chosen at construction
 * deciding which part of the screen they drive. Id 0 handles weather: it shows a toolbar shimmer
 * while loading and marks the location unavailable on errors. On success it renders hourly weather
 * and clears the location flags that HomeFragmentActionHandler sets. Any other id drives the
 * care-plant header, toggling its shimmer and showing up to two results through carePlantAdapter.
 * Only ErrorState, ExploreDetailLoading, IdleState and ExploreDetailSuccess are handled; any other
 * state throws.
 */
package com.syneza.plantdetection.views.dashboard.home

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.navigation.fragment.findNavController
import com.syneza.plantdetection.views.dashboard.home.model.HourlyWeatherResponse
import com.syneza.plantdetection.views.dashboard.home.model.WebScrapResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.network2.ErrorState
import app.network2.ExploreDetailLoading
import app.network2.ExploreDetailSuccess
import app.network2.IdleState
import app.network2.CacheStore as ViewState
import plant.identifier.plantparentai.app.R

class HomeFragmentStateCollector

    (val target: HomeFragment, val id: Int) : FlowCollector<Any?> {
    // Every emitted value must be a ViewState; anything else, null included, throws at this cast
    // before any handling.
    override suspend fun emit(args: Any?) {
        handleState(args as ViewState)
    }


    suspend fun handleState(state: ViewState) {

        when (this.id) {
            0 -> {
                // The message is compared with the no-internet string to choose the argument to
                // setLocationUnavailable: true for that message, false for any other. This happens
                // only while at nav_home with a pending location request, which it then clears. A
                // null message skips it, but refreshState still runs for every error.
                if (state is ErrorState) {
                    val value = state.error.message
                    if (value != null) {
                        if (value == target.getString(R.string.no_internet_connection)) {
                            val controller = target.findNavController()
                            val current = controller.currentDestination
                            if (current != null) {
                                if (current.id == R.id.nav_home && target.mainViewModel.pendingLocationRequest) {
                                    HomeFragment.setLocationUnavailable(target,true)
                                    target.mainViewModel.pendingLocationRequest = false
                                }
                            }
                        } else {
                            val controller = target.findNavController()
                            val current = controller.currentDestination
                            if (current != null) {
                                if (current.id == R.id.nav_home && target.mainViewModel.pendingLocationRequest) {
                                    HomeFragment.setLocationUnavailable(target,false)
                                    target.mainViewModel.pendingLocationRequest = false
                                }
                            }
                        }
                    }
                    HomeFragment.refreshState(target)
                } else if (state is ExploreDetailLoading) {
                    // Loading shows the shimmer only while isLoadingWeather is true, so loading
                    // states that arrive without a weather load in progress leave the toolbar
                    // unchanged.
                    if (target.mainViewModel.isLoadingWeather) {
                        target.binding!!.toolbarBinding.shimmerLayout.startShimmer()
                        target.binding!!.toolbarBinding.shimmerLayout.visibility = VISIBLE
                        target.binding!!.groupTwo.visibility = GONE
                    }
                } else if (state !is IdleState) {
                    if (state is ExploreDetailSuccess) {
                        // Success is applied only while the binding exists; otherwise the result
                        // is dropped and the flags keep their values. onWeatherLoaded is launched
                        // in target.scope and not awaited, so the steps below do not wait for it.
                        if (target.binding != null) {
                            target.scope.launch {
                                target.onWeatherLoaded(state)
                            }
                            target.mainViewModel.locationFetched = true
                            target.showHourlyWeather(state.data as HourlyWeatherResponse?)
                            target.mainViewModel.pendingLocationRequest = false
                            target.mainViewModel.isLoadingWeather = false
                            HomeFragment.refreshState(target)
                        }
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            else -> {
                // For any other id, an error or a success stops and hides the header shimmer.
                // labelThree is hidden during loading and on error, and shown only on success.
                if (state is ErrorState) {
                    state.error.message
                    target.binding!!.headerBinding.shimmerLayout.stopShimmer()
                    target.binding!!.headerBinding.shimmerLayout.visibility = GONE
                    target.binding!!.labelThree.visibility = GONE
                } else if (state is ExploreDetailLoading) {
                    target.binding!!.headerBinding.shimmerLayout.startShimmer()
                    target.binding!!.headerBinding.shimmerLayout.visibility = VISIBLE
                    target.binding!!.labelThree.visibility = GONE
                } else if (state !is IdleState) {
                    if (state is ExploreDetailSuccess) {
                        target.binding!!.headerBinding.shimmerLayout.stopShimmer()
                        target.binding!!.headerBinding.shimmerLayout.visibility = GONE
                        target.binding!!.labelThree.visibility = VISIBLE
                        val results = (state.data as WebScrapResponse?)?.results
                        if (!results.isNullOrEmpty()) {
                            target.binding!!.groupOne.visibility = VISIBLE
                            // At most the first two results are shown
                            target.carePlantAdapter.submitList(results.subList(0, minOf(2, results.size)))
                        } else {
                            target.binding!!.groupOne.visibility = GONE
                        }
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
