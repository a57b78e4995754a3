// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not served here.
// There is no server: a fetch succeeds with nothing new, so the in-app defaults answer; a value set
// through setRemoteValue (by a test) is activated by the next fetchAndActivate and then wins over the
// default. Like the library, a key with neither answers false / 0 / "", and a fetch while the device
// has no active network fails (its Task is unsuccessful) and activates nothing.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> fetched = new HashMap<>();
    private final Map<String, Object> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    /**
     * Unlike Remote Config, whose getInstance throws without an initialized FirebaseApp, this
     * always returns an instance.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /**
     * The settings are only stored here; unlike Remote Config, no minimum fetch interval throttles
     * fetchAndActivate, and no fetch timeout applies.
     */
    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    /** Stands for a value published on the server; it becomes active on the next fetchAndActivate. */
    public synchronized void setRemoteValue(String key, Object value) {
        fetched.put(key, value);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        if (!online()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException(
                    "The client had an error while calling the backend: no active network"));
        }
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    /** Whether the device has an active network; without an initialized FirebaseApp there is no device to ask. */
    private static boolean online() {
        Context context;
        try {
            context = FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException noApp) {
            return true;
        }
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        Network network = cm.getActiveNetwork();
        return network != null && cm.getNetworkCapabilities(network) != null;
    }

    private synchronized String raw(String key) {
        Object value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public long getLong(String key) {
        String value = raw(key);
        if (value == null) return 0L;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(value.trim());
            } catch (NumberFormatException e2) {
                return 0L;
            }
        }
    }

    public double getDouble(String key) {
        String value = raw(key);
        if (value == null) return 0.0;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /**
     * Remote Config also reads "t" and "y" as true, and it falls back to the default when the
     * active value is neither true-like nor false-like; here any other active value gives false.
     */
    public boolean getBoolean(String key) {
        String value = raw(key);
        if (value == null) return false;
        String v = value.trim().toLowerCase();
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on");
    }

    public String getString(String key) {
        String value = raw(key);
        return value == null ? "" : value;
    }
}
