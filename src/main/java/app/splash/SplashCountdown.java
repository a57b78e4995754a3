package app.splash;

import com.syneza.plantdetection.views.splash.SplashActivity;

import timers.SplashTimer;

/// Starts a one-time countdown timer of 12 seconds with 1-second ticks for the splash screen.
public final class SplashCountdown {

    public final SplashActivity activity;
    public SplashTimer countDownTimer;
    public boolean notStarted;
    public boolean isPaused;
    public long timeoutMillis;

    public SplashCountdown(SplashActivity activity) {
        super();
        this.activity = activity;
        this.countDownTimer = null;
        this.notStarted = true;
        this.isPaused = false;
        this.timeoutMillis = 12_000L;
    }

    /**
     * Synchronized together with the notStarted flag, so repeated calls start at most one timer.
     * Later calls do nothing, unless a pause cancelled the timer: then it starts again with the
     * time that was left.
     */
    public final synchronized void start() {
        if (this.notStarted || this.isPaused) {

            countDownTimer = new SplashTimer(this, timeoutMillis, 1000L);

            countDownTimer.start();
            this.notStarted = false;
            this.isPaused = false;
        }
    }
}
