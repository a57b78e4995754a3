/*
 * Holds paywall screen state. dataStore is read once from the repository's purchaseState at
 * construction. The offer, price and feature lists and the selected duration are plain mutable
 * fields that callers assign. buildPlanOptions builds three plan rows from string resources.
 */
package app.purchase

import android.content.Context
import androidx.lifecycle.ViewModel
import app.subscription.model.PlanItem
import app.prefs.AppPrefs
import app.store.SettingsStore
import com.syneza.plantdetection.enum_.SubscriptionDuration
import com.syneza.plantdetection.repository.InAppPurchaseRepository
import plant.identifier.plantparentai.app.R

class SubscriptionViewModel(
    inAppPurchaseRepository: InAppPurchaseRepository,
    prefStoreImpl: AppPrefs,
) : ViewModel() {
    val dataStore: SettingsStore = inAppPurchaseRepository.purchaseState

    /**
     * Lists start empty, so readers see no offers, prices or features until a caller assigns them.
     */
    var offerList: List<Any?> = emptyList()
    /**
     * WEEKLY is the duration selected until a caller changes it.
     */
    var selectedDuration: SubscriptionDuration = SubscriptionDuration.WEEKLY
    var priceList: List<Any?> = emptyList()
    var featureList: List<PlanItem> = emptyList()

    companion object {
        // Needs only a Context, so it can run without a ViewModel instance. The first row is built
        // deactivated, and rows two and three keep PlanItem's default for that flag.
        fun buildPlanOptions(context: Context): List<PlanItem> {
            return listOf(
                PlanItem(
                    title = context.getString(R.string.subscription_title_1),
                    subtitle = context.getString(R.string.subscription_subtitle_1),
                    isDeactivated = true
                ),
                PlanItem(
                    title = context.getString(R.string.subscription_title_2),
                    subtitle = context.getString(R.string.subscription_subtitle_2)
                ),
                PlanItem(
                    title = context.getString(R.string.subscription_title_3),
                    subtitle = context.getString(R.string.subscription_subtitle_3)
                ),
            )
        }
    }
}
