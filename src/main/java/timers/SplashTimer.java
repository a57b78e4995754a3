/*
 * A CountDownTimer whose ticks write the remaining milliseconds into the shared SplashCountdown.
 * Its finish zeroes that value and sends the splash activity home.
 */
package timers;

import android.os.CountDownTimer;

import app.splash.SplashCountdown;

/**
 * The splash screen's ad countdown: each tick keeps the time left on the countdown, so a paused
 * countdown restarts with what remained; when it runs out, or the ad could not load, the splash
 * moves on without the ad.
 */
public final class SplashTimer extends CountDownTimer {
    public final SplashCountdown countdown;

    public SplashTimer(SplashCountdown countdown, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.countdown = countdown;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        countdown.timeoutMillis = millisUntilFinished;
        // With no ad to wait for, the countdown ends at once.
        if (countdown.activity.getAdLoadFailed()) {
            cancel();
            // cancel alone never runs onFinish, so it is called by hand to take the same exit
            // path.
            onFinish();
        }
    }

    @Override
    public void onFinish() {
        countdown.timeoutMillis = 0L;
        // A finishing activity is not sent home again.
        if (!countdown.activity.isFinishing()) {
            countdown.activity.jumpToHome();
        }
    }
}
