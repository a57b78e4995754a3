/*
 * Listener that forwards measurement events with a non-null origin and a name outside
 * EventValidator.EXCLUDED_EVENTS to the forwarder's sink as message type 3.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class EventLogListener implements AppMeasurementSdk.OnEventListener {
    public final EventForwarder forwarder;

    public EventLogListener(EventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        if (origin == null) {
            return;
        }
        if (EventValidator.EXCLUDED_EVENTS.contains(name)) {
            return;
        }
        // For name "open" at 1700 ms, the Bundle holds name "open", timestampInMillis 1700 and the
        // incoming params Bundle nested as given.
        Bundle payload = new Bundle();
        payload.putString("name", name);
        payload.putLong("timestampInMillis", timestampMillis);
        payload.putBundle("params", params);
        this.forwarder.sink.onMessage(3, payload);
    }
}
