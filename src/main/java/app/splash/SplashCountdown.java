package app.splash;

import com.syneza.plantdetection.views.splash.SplashActivity;

import timers.SplashTimer;

/// Starts a one-time countdown timer of 12 seconds with 1-second ticks for the splash screen.
public final class SplashCountdown {

    public final SplashActivity activity;
    public SplashTimer timer;
    public boolean notStarted;
    public long timeoutMillis;

    public SplashCountdown(SplashActivity activity) {
        super();
        this.activity = activity;
        this.timer = null;
        this.notStarted = true;
        this.timeoutMillis = 12_000L;
    }

    /**
     * Synchronized together with the notStarted flag, so repeated calls start at most one timer.
     * Later calls do nothing, even after the timer has finished.
     */
    public final synchronized void start() {
        if (this.notStarted) {

            timer = new SplashTimer(this, timeoutMillis, 1000L);

            timer.start();
            this.notStarted = false;
        }
    }
}
