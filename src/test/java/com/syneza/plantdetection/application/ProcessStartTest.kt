/*
 * Starts the app's content providers by hand, then idles the main looper so the lifecycle events
 * they trigger are delivered. It then checks that the application's billingClientLifecycle has
 * created its billing client as a result.
 */
package com.syneza.plantdetection.application

import android.os.Looper
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plant.identifier.plantparentai.app.AppLauncher

/** Process start: the manifest's providers start the process lifecycle, whose ON_CREATE starts billing. */
@RunWith(RobolectricTestRunner::class)
class ProcessStartTest {
    @Test
    fun billingStartsItsConnectionAtProcessStart() {
        val app = RuntimeEnvironment.getApplication() as PlantApplication
        AppLauncher.createProviders()
        shadowOf(Looper.getMainLooper()).idle()
        // the app-wide BillingManager (no activity) makes its client only to start the connection
        assertNotNull(app.billingClientLifecycle.billingClient)
    }
}
