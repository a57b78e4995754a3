/*
 * Listener that passes on only events whose name is in the EventFilter's allowed set, sending the
 * sink message type 2 with a single "events" entry.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.common.collect.ImmutableSet;

public final class FilteredEventListener implements AppMeasurementSdk.OnEventListener {
    public final EventFilter filter;

    public FilteredEventListener(EventFilter eventInterceptor) {
        this.filter = eventInterceptor;
    }

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        EventFilter eventInterceptor = this.filter;
        if (!eventInterceptor.allowedEvents.contains(name)) {
            return;
        }
        Bundle payload = new Bundle();
        ImmutableSet precise = EventValidator.EXCLUDED_EVENTS;
        // The allowed-set check above uses the raw name; only the value sent is replaced by the
        // result of zzjp.zza, with the raw name used when that result is null.
        String mappedName = zzjp.zza(name);
        payload.putString("events", mappedName != null ? mappedName : name);
        eventInterceptor.sink.onMessage(2, payload);
    }
}
