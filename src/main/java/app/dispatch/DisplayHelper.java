/*
 * Groups static one-line wrappers around platform calls on animated drawables, audio streams,
 * display cutouts and window layout parameters.
 */
package app.dispatch;

import android.graphics.drawable.AnimatedImageDrawable;
import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class DisplayHelper {
    public static void disableRepeat(AnimatedImageDrawable animatedImageDrawable) {
        // A repeat count of 0 makes the drawable play its animation once and then stop.
        animatedImageDrawable.setRepeatCount(0);
    }

    public static int getMusicMinVolume(AudioManager audioManager) {
        int streamMinVolume;
        // Stream 3 is the music stream, so the result is the lowest volume index that stream
        // allows.
        streamMinVolume = audioManager.getStreamMinVolume(3);
        return streamMinVolume;
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static void setAlwaysCutoutMode(WindowManager.LayoutParams layoutParams) {
        // Mode 3 lets the window extend into the cutout on every edge, while
        // setShortEdgeCutoutMode uses mode 1 for the short edges only.
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }

    public static void setShortEdgeCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
