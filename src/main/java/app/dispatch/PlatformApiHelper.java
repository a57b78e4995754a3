/*
 * Collects static wrappers that forward to newer platform APIs: rounded-corner lookups on window
 * insets and displays, package checksum requests, and setters on media-metrics builders for
 * playback and track-change events. Each method makes exactly one call and either returns that
 * call's result or returns nothing. The builders are changed in place.
 */
package app.dispatch;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import com.google.android.gms.internal.ads.zzatu;
import com.google.android.gms.internal.ads.zzaxt;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class PlatformApiHelper {
    // Corner position 3 is the bottom-left corner.
    public static RoundedCorner getBottomLeftRoundedCorner(WindowInsets windowInsets) {
        // The insets return null when they hold no rounded corner at that position, so callers
        // must check before reading its radius or center.
        return windowInsets.getRoundedCorner(3);
    }

    // Corner position 2 is the bottom-right corner.
    public static RoundedCorner getBottomRightRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(2);
    }

    public static RoundedCorner getRoundedCorner(int i, Display display) {
        // The position must be one of the four corner constants, 0 to 3, and the display returns
        // null when it reports no rounded corner there.
        return display.getRoundedCorner(i);
    }

    public static void requestChecksums(PackageManager packageManager, String str, ArrayList arrayList, zzatu zzatu) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // The false argument leaves split APKs out, and 8 is passed as the required checksum-type
        // mask. The list supplies trusted installer certificates, and results arrive
        // asynchronously through the listener rather than as a return value; an unknown package
        // name throws NameNotFoundException.
        packageManager.requestChecksums(str, false, 8, arrayList, zzatu);
    }

    public static void requestChecksums(PackageManager packageManager, String str, ArrayList arrayList, zzaxt zzaxt) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // This is the same request as the overload above; only the listener type that receives the
        // checksums differs.
        packageManager.requestChecksums(str, false, 8, arrayList, zzaxt);
    }

    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int i) {
        builder.setAudioSampleRate(i);
    }

    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }

    public static void setLanguage(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguage(str);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }

    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long j) {
        // The value is taken as milliseconds, so callers holding other units must convert first.
        builder.setMediaDurationMillis(j);
    }

    public static void setPlaybackType(PlaybackMetrics.Builder builder, int i) {
        // Type and stream values are passed through unchecked, so they must already be the
        // PlaybackMetrics constants the builder accepts.
        builder.setPlaybackType(i);
    }

    public static void setStreamType(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }

    public static void setTrackStateActive(TrackChangeEvent.Builder builder) {
        // Track state 1 marks the track as on, and setTrackStateInactive passes 0 to mark it off.
        builder.setTrackState(1);
    }

    public static void setTrackStateInactive(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float f) {
        builder.setVideoFrameRate(f);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }
}
