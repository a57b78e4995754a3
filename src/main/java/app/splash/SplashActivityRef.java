/*
 * Holds one final reference to a SplashActivity, set at construction and never replaced.
 */
package app.splash;

import com.syneza.plantdetection.views.splash.SplashActivity;

public final class SplashActivityRef {
    public final SplashActivity activity;

    public SplashActivityRef(SplashActivity activity) {
        this.activity = activity;
    }
}
