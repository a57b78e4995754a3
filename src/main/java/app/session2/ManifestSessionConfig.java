/*
 * Reads session settings from the app's manifest meta-data once, at construction, and serves them
 * through SessionConfig. Each getter returns null when its key is absent, so a missing key stays
 * distinct from a false or zero value, and prepare has nothing to load, so it returns Unit at
 * once.
 */
package app.session2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.coroutines3.Continuation2;

import core.Unit;

import durations.DurationUtils;

import kotlin.time.DurationUnit;

import timing.TimeoutValue;

public final class ManifestSessionConfig implements SessionConfig {
    public final Bundle bundle;

    public ManifestSessionConfig(Context context) {
        Bundle bundle;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flag 128 is PackageManager.GET_META_DATA, without which metaData would not be filled
            // in.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
            Bundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                bundle = metaData;
            } else {
                // A manifest with no meta-data gives a null Bundle; Bundle.EMPTY makes every
                // getter below report its key as absent.
                bundle = Bundle.EMPTY;
            }
            this.bundle = bundle;
        } catch (PackageManager.NameNotFoundException e) {
            // The constructor does not declare NameNotFoundException, yet callers can still
            // receive it from here.
            throw rethrow(e);
        }
    }

    @Override
    public Boolean getSessionsEnabled() {
        Bundle bundle = this.bundle;
        String key = "firebase_sessions_enabled";
        if (bundle.containsKey(key)) {
            return Boolean.valueOf(this.bundle.getBoolean(key));
        }
        return null;
    }

    @Override
    public TimeoutValue getRestartTimeout() {
        Bundle bundle = this.bundle;
        String key = "firebase_sessions_sessions_restart_timeout";
        // The stored int counts seconds: a value of 1800 becomes a 30-minute Duration.
        return bundle.containsKey(key) ? new TimeoutValue(DurationUtils.toDuration(this.bundle.getInt(key), DurationUnit.SECONDS)) : null;
    }

    @Override
    public Double getSamplingRate() {
        Bundle bundle = this.bundle;
        String key = "firebase_sessions_sampling_rate";
        if (bundle.containsKey(key)) {
            return Double.valueOf(this.bundle.getDouble(key));
        }
        return null;
    }

    @Override
    public Object prepare(Continuation2 continuation) {
        return Unit.INSTANCE;
    }

    // Throws the given exception unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
