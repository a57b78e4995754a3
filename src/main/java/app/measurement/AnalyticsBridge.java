/*
 * Adapts a zzed object to the zzlm interface by forwarding every call to the wrapped delegate; it
 * adds no state or logic of its own, so results, threading and errors all come from the delegate.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzed;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzjt;
import com.google.android.gms.measurement.internal.zzlm;

import java.util.List;
import java.util.Map;

public final class AnalyticsBridge implements zzlm {

    public final zzed delegate;

    public AnalyticsBridge(zzed delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String str) {
        return delegate.zza(str);
    }

    @Override
    public final void zzb(String str) {
        delegate.zzb(str);
    }

    @Override
    public final void zzc(String str) {
        delegate.zzc(str);
    }

    /**
     * Interface and delegate names diverge from here on: zzf returns the delegate's no-argument
     * zza, and each of zzg to zzj calls the delegate method one letter earlier.
     */
    @Override
    public final long zzf() {
        return delegate.zza();
    }

    @Override
    public final String zzg() {
        return delegate.zzf();
    }

    @Override
    public final String zzh() {
        return delegate.zzg();
    }

    @Override
    public final String zzi() {
        return delegate.zzh();
    }

    @Override
    public final String zzj() {
        return delegate.zzi();
    }

    @Override
    public final Object zza(int i) {
        return delegate.zza(i);
    }

    /**
     * This three-argument zzb and the zza of the same shape further down go to different delegate
     * methods, so swapping their names would reroute the calls.
     */
    @Override
    public final void zzb(String str, String name, Bundle bundle) {
        delegate.zzb(str, name, bundle);
    }

    @Override
    public final List zza(String str, String name) {
        return delegate.zza(str, name);
    }

    @Override
    public final void zzb(zzjt zzjt) {
        delegate.zzb(zzjt);
    }

    @Override
    public final Map zza(String str, String name, boolean includeInternal) {
        return delegate.zza(str, name, includeInternal);
    }

    @Override
    public final void zza(String str, String name, Bundle bundle) {
        delegate.zza(str, name, bundle);
    }

    /**
     * The long is passed through unchanged; no timestamp is filled in here.
     */
    @Override
    public final void zza(String str, String name, Bundle bundle, long timestamp) {
        delegate.zza(str, name, bundle, timestamp);
    }

    @Override
    public final void zza(zzjt zzjt) {
        delegate.zza(zzjt);
    }

    @Override
    public final void zza(Bundle bundle) {
        delegate.zza(bundle);
    }

    @Override
    public final void zza(zzjq zzjq) {
        delegate.zza(zzjq);
    }
}
