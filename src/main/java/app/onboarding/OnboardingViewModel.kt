package app.onboarding

import androidx.lifecycle.ViewModel
import app.prefs.AppPrefs
import app.settings.SettingsStore
import app.support.ParcelWriter
import com.google.firebase.analytics.FirebaseAnalytics
import com.syneza.plantdetection.repository.InAppPurchaseRepository

class OnboardingViewModel(
    repository: InAppPurchaseRepository,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val prefStoreImpl: AppPrefs,
) : ViewModel() {

    val preferences: SettingsStore = repository.getPurchaseState()

    var pages: List<Any> = emptyList()
    private val pendingEvents = ArrayList<String>()

    /**
     * This always logs, using the name both as the bundle content and as the event name.
     */
    fun logEvent(name: String) {
        firebaseAnalytics.a(ParcelWriter.bundleOf(name, name), name)
    }

    /**
     * This only logs while isFirstOpen() is true, so later visits send no onboarding events.
     */
    fun logEventIfEnabled(name: String) {
        if (prefStoreImpl.isFirstOpen()) {
            firebaseAnalytics.a(ParcelWriter.bundleOf(name, name), name)
        }
    }
}
