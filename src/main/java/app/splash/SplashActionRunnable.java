/*
 * Applies one of two premium-state changes to a SplashActivity, chosen by kind. 0 clears the
 * premium flag in its preference store, and any other value sets it. Both paths log at error level
 * and then restart the splash flow.
 */
package app.splash;

import android.util.Log;

import com.syneza.plantdetection.views.splash.SplashActivity;

public final class SplashActionRunnable implements Runnable {
    public final int kind;
    public final SplashActivity act;

    public SplashActionRunnable(SplashActivity act, int kind) {
        this.kind = kind;
        this.act = act;
    }

    @Override
    public final void run() {
        int actionKind = this.kind;
        SplashActivity activity = this.act;
        switch (actionKind) {
            case 0:
                Log.e("SPLASH", "deactivatePro: called");
                activity.prefStoreImpl.setIsPremiumUser(false);
                activity.startSplashFlow();
                break;
            default:
                Log.e("SPLASH", "afterPurchaseSuccess: called");
                activity.prefStoreImpl.setIsPremiumUser(true);
                activity.startSplashFlow();
        }

    }
}
