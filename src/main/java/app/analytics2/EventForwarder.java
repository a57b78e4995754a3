/*
 * Registers an EventLogListener with the measurement SDK and keeps the sink that listener passes
 * each forwarded event to.
 */
package app.analytics2;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import connector.AnalyticsListener;

public final class EventForwarder {
    public final AnalyticsListener sink;

    public EventForwarder(AppMeasurementSdk appMeasurement, AnalyticsListener sink) {
        this.sink = sink;
        appMeasurement.registerOnMeasurementEventListener(new EventLogListener(this));
    }
}
