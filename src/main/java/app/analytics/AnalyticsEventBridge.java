/*
 * Filters analytics events and listener registrations through EventValidator before anything
 * reaches the AppMeasurementSdk. logEvent runs three validator checks in a fixed order and
 * silently drops the event at the first one that fails. registerListener keeps at most one wrapper
 * per origin in the shared listeners map, keyed by the origin string.
 */
package app.analytics;

import android.os.Bundle;

import app.analytics2.EventFilter;
import app.analytics2.EventForwarder;
import app.analytics2.EventValidator;

import app.connector.AnalyticsListener;
import app.connector.ListenerRegistration;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

// Validates events before passing them to the measurement SDK and keeps one listener per origin.
public final class AnalyticsEventBridge implements AnalyticsBridge {
    public static volatile AnalyticsEventBridge instance;
    public final AppMeasurementSdk sdk;
    /**
     * Maps each origin string to the EventFilter or EventForwarder built for it. A concurrent map
     * lets registrations and lookups run on different threads.
     */
    public final ConcurrentHashMap listeners;

    public AnalyticsEventBridge(AppMeasurementSdk sdk) {
        Preconditions.checkNotNull(sdk);
        this.sdk = sdk;
        this.listeners = new ConcurrentHashMap();
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        // The order is origin, then event name with its bundle, then the origin and event
        // combination. A rejected event returns with no error, and the SDK never sees it.
        if (!EventValidator.isAllowedOrigin(origin)) {
            return;
        }
        if (!EventValidator.isAllowedEvent(name, bundle)) {
            return;
        }
        if (!EventValidator.isAllowedForOrigin(bundle, origin, name)) {
            return;
        }
        // When origin "clx" sends event "_ae", "_r" is set to 1 in the caller's own bundle before
        // forwarding, so the caller sees the extra key afterwards.
        if ("clx".equals(origin) && "_ae".equals(name)) {
            bundle.putLong("_r", 1L);
        }
        this.sdk.logEvent(origin, name, bundle);
    }

    @Override
    public final ListenerRegistration registerListener(String origin, AnalyticsListener analyticsListener) {
        // A null return means nothing was registered: the origin is not allowed, it is already
        // registered, or it has no wrapper type.
        boolean alreadyRegistered;
        Preconditions.checkNotNull(analyticsListener);
        if (EventValidator.isAllowedOrigin(origin)) {
            // An empty origin never counts as registered, and neither does a key whose stored
            // value is null.
            if (origin.isEmpty() || !this.listeners.containsKey(origin) || this.listeners.get(origin) == null) {
                alreadyRegistered = false;
            } else {
                alreadyRegistered = true;
            }
            if (!alreadyRegistered) {
                Object listener = null;
                // Only "fiam" and "clx" get wrappers; any other allowed origin returns null and
                // nothing is stored.
                if ("fiam".equals(origin)) {
                    listener = new EventFilter(this.sdk, analyticsListener);
                } else if ("clx".equals(origin)) {
                    listener = new EventForwarder(this.sdk, analyticsListener);
                }
                if (listener == null) {
                    return null;
                }
                this.listeners.put(origin, listener);
                return new ListenerRegistration(this, origin);
            }
            return null;
        }
        return null;
    }
}
