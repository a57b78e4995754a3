/*
 * Routes two outcomes back into SplashActivity. One is the result of a launched activity flow. The
 * other is Play Billing's answer to a purchase acknowledgement, which becomes 1 or 0 and reaches
 * SplashActionRunnable on the UI thread.
 */
package splashflow

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.splash.SplashActionRunnable
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.syneza.plantdetection.views.splash.SplashActivity

/**
 * The splash screen's results: the forced update flow's result (cancelled or failed: the splash
 * goes on to its ads) and the acknowledgement of a restored purchase (acknowledged: premium,
 * otherwise: not premium).
 */
class SplashResultCallback(private val activity: SplashActivity) :
    ActivityResultCallback<ActivityResult>, AcknowledgePurchaseResponseListener {

    override fun onActivityResult(result: ActivityResult) {
        // Only a non-OK code, such as RESULT_CANCELED, does anything here, and it starts the ads;
        // RESULT_OK leaves the splash as it is.
        if (result.resultCode != Activity.RESULT_OK) {
            activity.initAds()
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // Any response code other than OK, errors included, counts as not acknowledged.
        val acknowledged = billingResult.responseCode == BillingClient.BillingResponseCode.OK
        activity.runOnUiThread(SplashActionRunnable(activity, if (acknowledged) 1 else 0))
    }
}
