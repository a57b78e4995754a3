/*
 * Keeps a set of allowed event names and a sink, and registers a FilteredEventListener with the
 * measurement SDK that reads both on every logged event.
 */
package app.analytics2;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;

import connector.AnalyticsListener;

public final class EventFilter {
    public final HashSet<String> allowedEvents;
    public final AnalyticsListener sink;

    public EventFilter(AppMeasurementSdk appMeasurement, AnalyticsListener sink) {
        this.sink = sink;
        appMeasurement.registerOnMeasurementEventListener(new FilteredEventListener(this));
        this.allowedEvents = new HashSet();
    }
}
