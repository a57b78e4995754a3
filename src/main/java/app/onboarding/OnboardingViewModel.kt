/*
 * Holds onboarding page data and page-indicator dots, and sends analytics events to Firebase. Each
 * event carries a bundle that maps the event name to itself.
 */
package app.onboarding

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import app.prefs.AppPrefs
import app.store.SettingsStore
import com.google.firebase.analytics.FirebaseAnalytics
import com.syneza.plantdetection.repository.InAppPurchaseRepository
import com.syneza.plantdetection.views.dashboard.scanResult.plant.DotSwipeModel

class OnboardingViewModel(
    repository: InAppPurchaseRepository,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val prefStoreImpl: AppPrefs,
) : ViewModel() {

    /**
     * Read once from the repository's purchaseState at construction.
     */
    val preferences: SettingsStore = repository.purchaseState

    /**
     * Starts empty. The click listener uses its size to tell the last page, so it must be filled
     * before the pager is used.
     */
    var pages: List<Any> = emptyList()
    /** One page-indicator dot per page. */
    val dotItems = ArrayList<DotSwipeModel>()

    fun logEvent(name: String) {
        // Logs every time, unlike logEventIfEnabled.
        firebaseAnalytics.logEvent(name, bundleOf(name to name))
    }

    /**
     * This only logs while isFirstOpen is true, so later visits send no onboarding events.
     */
    fun logEventIfEnabled(name: String) {
        if (prefStoreImpl.isFirstOpen) {
            firebaseAnalytics.logEvent(name, bundleOf(name to name))
        }
    }
}
