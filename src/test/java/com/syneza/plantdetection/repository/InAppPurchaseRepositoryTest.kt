/*
 * Checks how the billing repository handles a purchase that the store reports but does not confirm
 * as acknowledged: it retries on a timer and stops after three attempts. The repository comes from
 * the app's generated graph. The purchase update is fed straight into the application's
 * billingClientLifecycle, so it reaches the repository by the same route as a store callback. Time
 * moves only on the main looper's virtual clock.
 */
package com.syneza.plantdetection.repository

import android.os.Looper
import app.di.ActivityRetainedComponentImpl
import app.di.AppComponent
import app.di.ServiceComponentImpl
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.syneza.plantdetection.application.PlantApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InAppPurchaseRepositoryTest {
    @Test
    fun unconfirmedAcknowledgementIsRetriedThreeTimesTwoSecondsApart() {
        val app = RuntimeEnvironment.getApplication() as PlantApplication
        val component = app.generatedComponent() as AppComponent
        val repository = ServiceComponentImpl.createBillingRepository(ServiceComponentImpl(component, ActivityRetainedComponentImpl(component)))
        val looper = shadowOf(Looper.getMainLooper())
        // Idling first lets the repository's setup on the main looper run before the purchase
        // arrives.
        looper.idle()
        // The store reports a purchase not yet acknowledged; the store (not reachable here) does not confirm it.
        app.billingClientLifecycle.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            listOf(Purchase("""{"productId":"weekly","purchaseToken":"token-1","purchaseState":1,"acknowledged":false}""", "sig"))
        )
        val retries = mutableListOf<Int>()
        looper.idle()
        retries += repository.retryCount
        // The cumulative times are 1 999, 2 000, 4 000, 6 000 and 66 000 ms. The count stays 0
        // just before 2 s, steps up at 2, 4 and 6 s, and is still 3 a full minute later.
        for (ms in listOf(1999L, 1L, 2000L, 2000L, 60000L)) {
            looper.idleFor(Duration.ofMillis(ms))
            retries += repository.retryCount
        }
        assertEquals(listOf(0, 0, 1, 2, 3, 3), retries)
        // After the retries end, no purchase state is published and the user is not marked
        // premium.
        assertNull(repository.purchaseState.value)
        assertFalse(component.appHelperProvider.get().let { (it as app.prefs.AppPrefs).getIsPremiumUser() })
    }
}
