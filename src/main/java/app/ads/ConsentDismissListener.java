/*
 * Handles the dismissal of a consent form on the splash screen. It marks the host SplashActivity's
 * splash as skipped and, unless billing has already been queried, starts the in-app update check.
 * Both results of canRequestAds take these same steps and differ only in the log line. The
 * formError argument is not read.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.syneza.plantdetection.views.splash.SplashActivity;

import app.splash.SplashActivityRef;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentHost host;
    public final SplashActivityRef activityRef;

    public ConsentDismissListener(ConsentHost host, SplashActivityRef activityRef) {
        this.host = host;
        this.activityRef = activityRef;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // The consent state is read after the form closes, and it decides which message is logged.
        if (host.consentInformation.canRequestAds()) {
            SplashActivity activity = activityRef.activity;
            activity.setSplashSkipped(true);
            // When billing has already been queried, the update check is not started from here.
            if (!activity.getBillingQueried()){
                Log.e("SPLASH", "consentGatheringComplete: Consent gather success starting ad initialization");
                activity.checkInAppUpdate();
            }
        } else {
            SplashActivity activity = activityRef.activity;
            activity.setSplashSkipped(true);
            if (!activity.getBillingQueried()){
                Log.e("SPLASH", "consentGatheringFailed: Consent gather failed starting ad initialization");
                activity.checkInAppUpdate();
            }
        }
    }
}
