/*
 * Runs one of many unrelated deferred tasks, picked by an integer opcode and fed four captured
 * objects that the chosen branch casts to the types it needs. A caller builds the runnable with
 * the operands and the opcode and hands it to any executor, and run() carries out that single
 * branch. The branches forward camera capture events, release a texture surface, cancel and
 * reschedule work, schedule an event through a registered backend, and write session metadata
 * files. The rest pass their operands straight to static ad-library helpers. All state lives in
 * the five final fields set by the constructor, and nothing is shared between instances.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.work.impl.WorkDatabase;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinAd;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.C7;
import com.inmobi.media.Mc;
import com.inmobi.media.N4;
import com.inmobi.media.Nc;
import com.inmobi.media.f6;
import com.inmobi.media.m6_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.qr;
import com.ironsource.rr;
import com.ironsource.xr;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.BaseAdLoader;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

import utilities.ArrayUtils;
import cameracore.CameraOutputConfig;
import adevents.InternalEventSource;
import workmodel.DatabaseOpenArgs;

/**
 * Immutable once built, because every field is public and final and is assigned only in the
 * constructor.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 26 each have their own case, and every other value, negatives included, reaches
     * the default branch.
     */
    public final int opcode;
    /**
     * Operands are typed only as Object, so the constructor accepts any combination. A mismatch
     * with what the chosen branch casts to surfaces only when run() executes, as a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The opcode comes last, after the four operands. Every branch reads all four operands, so
     * each must be supplied in the position its branch casts.
     */
    public DispatchRunnable(Object first, Object second, Object third, Object fourth, int op) {
        this.opcode = op;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void run() {
        // Exactly one case runs per call. Since the fields never change, calling run() again
        // repeats the same work.
        switch (opcode) {
            case 0: {
                androidx.camera.camera2.internal.h_2 owner = (androidx.camera.camera2.internal.h_2) first;
                androidx.camera.camera2.internal.l_2 session = (androidx.camera.camera2.internal.l_2) second;
                cameraimpl.CloseHandle closeHandle = (cameraimpl.CloseHandle) third;
                Runnable releaseTask = (Runnable) fourth;
                // The session is removed from owner.q first, and only then is the future for that
                // same session taken from owner.y.
                owner.q.remove(session);
                listenable.PendingFuture sessionClosed = owner.y(session);
                // close() is called before future() is read, so the list built next holds the
                // handle's future as it stands after closing, alongside the session future.
                closeHandle.close();
                List<listenable.PendingFuture> futures = java.util.Arrays.asList(sessionClosed, closeHandle.future());
                // The fixed-size list from Arrays.asList is copied into a new ArrayList before
                // being passed to CombinedFuture, along with a false flag and the executor from
                // d_2.n().
                combinedfutures.CombinedFuture combined = new combinedfutures.CombinedFuture(new java.util.ArrayList<>(futures), false, androidx.camera.extensions.internal.sessionprocessor.d_2.n());
                // releaseTask is attached as a listener rather than run here, so it runs only when
                // the combined future completes, on that same executor.
                combined.addListener(releaseTask, androidx.camera.extensions.internal.sessionprocessor.d_2.n());
                break;
            }
            // Cases 1 to 3 forward a capture event unchanged to the callback held by the wrapper,
            // on whatever thread runs this task. They differ only in what fourth is cast to: a
            // partial CaptureResult, a TotalCaptureResult or a CaptureFailure.
            case 1: {
                capturecallbacks.CallbackWrapper wrapper = (capturecallbacks.CallbackWrapper) first;
                CameraCaptureSession connection = (CameraCaptureSession) second;
                CaptureRequest builder = (CaptureRequest) third;
                CaptureResult progress = (CaptureResult) fourth;
                wrapper.callback.onCaptureProgressed(connection, builder, progress);
                break;
            }
            case 2: {
                capturecallbacks.CallbackWrapper wrapper = (capturecallbacks.CallbackWrapper) first;
                CameraCaptureSession device = (CameraCaptureSession) second;
                CaptureRequest capture = (CaptureRequest) third;
                TotalCaptureResult total = (TotalCaptureResult) fourth;
                wrapper.callback.onCaptureCompleted(device, capture, total);
                break;
            }
            case 3: {
                capturecallbacks.CallbackWrapper wrapper = (capturecallbacks.CallbackWrapper) first;
                CameraCaptureSession device = (CameraCaptureSession) second;
                CaptureRequest capture = (CaptureRequest) third;
                CaptureFailure failure = (CaptureFailure) fourth;
                wrapper.callback.onCaptureFailed(device, capture, failure);
                break;
            }
            case 4: {
                processing.ServiceHolder service = (processing.ServiceHolder) first;
                cameracore.CameraSetup cameraSetup = (cameracore.CameraSetup) second;
                processing.ParamsHolder params = (processing.ParamsHolder) third;
                androidx.concurrent.futures.b_2 completer = (androidx.concurrent.futures.b_2) fourth;
                // completer.a(null) is reached only if onBind returns normally. A RuntimeException
                // is handed to completer.b instead of propagating, while an Error still propagates
                // and leaves the completer untouched.
                try {
                    service.callback.onBind(cameraSetup, params);
                    completer.a(null);
                } catch (RuntimeException supportError) {
                    completer.b(supportError);
                }
                break;
            }
            case 5: {
                cameraview.TextureViewImpl impl = (cameraview.TextureViewImpl) first;
                Surface surface = (Surface) second;
                listenable.PendingFuture oldSurfaceFuture = (listenable.PendingFuture) third;
                CameraOutputConfig oldOutputConfig = (CameraOutputConfig) fourth;
                ArrayUtils.logDebug("TextureViewImpl", "Safe to release surface.");
                // The pending DispatchAction in impl.l, if there is one, is released and cleared
                // before the Surface itself is released. A null impl.l simply skips that step.
                processing.DispatchAction surfaceReleaseFuture = impl.l;
                if (surfaceReleaseFuture != null) {
                    surfaceReleaseFuture.release();
                    impl.l = null;
                }
                surface.release();
                // impl.g and impl.h are cleared only if they still refer, by identity, to the
                // future and config captured when this task was built. A newer value assigned in
                // the meantime is left in place.
                if (impl.g == oldSurfaceFuture) {
                    impl.g = null;
                }
                if (impl.h == oldOutputConfig) {
                    impl.h = null;
                }
                break;
            }
            case 6: {
                java.util.List<workscheduling.WorkRunnable> workRequestIds = (java.util.List<workscheduling.WorkRunnable>) first;
                DatabaseOpenArgs name = (DatabaseOpenArgs) second;
                androidx.work.a_2 configuration = (androidx.work.a_2) third;
                WorkDatabase workDatabase = (WorkDatabase) fourth;
                String TAG = workscheduling.WorkUtils.tag;
                // Every WorkRunnable in the list is cancelled with name.name before any scheduling
                // starts. An empty list skips the loop, but schedule is still called with it.
                Iterator<workscheduling.WorkRunnable> it = workRequestIds.iterator();
                while (it.hasNext()) {
                    workscheduling.WorkRunnable runnable = it.next();
                    runnable.cancel(name.name);
                }
                workscheduling.WorkUtils.schedule(configuration, workDatabase, workRequestIds);
                break;
            }
            // Cases 7 to 15 only cast the operands and call one static method each. Each cast
            // order must match that method's parameters, which is not always field order.
            case 7: {
                final com.applovin.impl.adview.a_2 impl = (com.applovin.impl.adview.a_2) second;
                final Activity activity = (Activity) third;
                final String bidResponse = (String) fourth;
                com.applovin.impl.b1_2.a((com.applovin.impl.b1_2) this.first, impl, activity, bidResponse);
                break;
            }
            case 8: {
                final com.applovin.impl.f_2.b_2 listener = (com.applovin.impl.f_2.b_2) second;
                final String timeStampMillisAsString = (String) third;
                final String markerParameterKey = (String) fourth;
                com.applovin.impl.f_2.a((com.applovin.impl.f_2) this.first, listener, timeStampMillisAsString,
                    markerParameterKey);
                break;
            }
            case 9: {
                final Context activity = (Context) third;
                final AppLovinFullscreenAdViewObserver observer = (AppLovinFullscreenAdViewObserver) fourth;
                final ViewGroup container = (ViewGroup) second;
                // Arguments go in the order first, third, fourth, second, so the ViewGroup taken
                // from second is passed last.
                com.applovin.impl.h2_2.a((com.applovin.impl.h2_2) this.first, activity, observer, container);
                break;
            }
            case 10: {
                l2_2.w((AppLovinAdViewEventListener) this.first, (AppLovinAd) second,
                    (AppLovinAdView) third, (AppLovinAdViewDisplayErrorCode) fourth);
                break;
            }
            case 11: {
                // Here second must be an Activity while third may be any Context. Swapping them
                // fails the Activity cast unless both happen to be Activities.
                MaxFullscreenAdImpl.d((MaxFullscreenAdImpl) this.first, (Activity) second,
                    (Context) third, (com.applovin.impl.mediation.d_2.b_2) fourth);
                break;
            }
            case 12: {
                MaxFullscreenAdImpl.b((MaxFullscreenAdImpl) this.first, (String) second,
                    (String) third, (Activity) fourth);
                break;
            }
            case 13: {
                com.applovin.impl.sdk.c_2.a((com.applovin.impl.sdk.c_2) this.first, (File) second,
                    (com.applovin.impl.sdk.c_2.c_3) third, (com.applovin.impl.sdk.c_2.a_2) fourth);
                break;
            }
            case 14: {
                ImageViewUtils.h((com.applovin.impl.sdk.j_2) this.first, (String) second,
                    (ImageView) third, (Uri) fourth);
                break;
            }
            case 15: {
                com.applovin.impl.z1_2.b((com.applovin.impl.z1_2) this.first, (String) second, (com.applovin.impl.y1_2) third, (JSONObject) fourth);
                break;
            }
            case 16: {
                final scheduling.EventScheduler scheduler = (scheduling.EventScheduler) this.first;
                final transport.TransportTarget target = (transport.TransportTarget) second;
                final transportcallback.ScheduleCallback callback = (transportcallback.ScheduleCallback) third;
                final transport.EventPayload event = (transport.EventPayload) fourth;

                Logger logger1 = scheduling.EventScheduler.LOGGER;
                {
                    try {
                        // The backend is looked up by the target's backend name. An unregistered
                        // name logs a warning and passes an IllegalArgumentException to the
                        // callback instead of throwing.
                        backends.TransportBackend backend = scheduler.backendRegistry.get(target.backendName);
                        if (backend == null) {
                            String str = String.format("Transport backend '%s' is not registered", target.backendName);
                            logger1.warning(str);
                            callback.onScheduled(new IllegalArgumentException(str));
                        }
                        else {
                            // The registered backend is cast to DecoratingBackend, so a backend of
                            // any other type throws ClassCastException, which the catch below logs
                            // and reports.
                            transport.EventPayload comprehensiveEventRequest = ((backendimpl.DecoratingBackend) backend).decorate(event);
                            // The decorated payload, not the original event, is wrapped with the
                            // scheduler and target in a DispatchAction with code 7. That action is
                            // then run through the event store's runGuarded.
                            processing.DispatchAction actionable = new processing.DispatchAction(scheduler, target, comprehensiveEventRequest, 7);
                            ((persistence.LocalEventStore) scheduler.eventStore).runGuarded(actionable);
                            // Success is reported with null only after runGuarded returns, so an
                            // exception from the store skips this line and reaches the catch.
                            callback.onScheduled(null);
                        }
                    } catch (Exception e) {
                        // Any Exception is passed to the callback instead of being rethrown, and
                        // only its message is logged, without a stack trace.
                        logger1.warning("Error scheduling event " + e.getMessage());
                        callback.onScheduled(e);
                    }
                }
                break;
            }
            case 17: {
                final crashmetadata.UserMetadataStore dataHelper = (crashmetadata.UserMetadataStore) first;
                final String uniqueSessionId = (String) second;
                final Map<String, String> attributes = (Map<String, String>) third;
                final List<String> removeAttributeKeys = (List<String>) fourth;

                File metaDataFile;
                Writer stringWriter;

                // The user id file is written only when the marked reference holds a non-null
                // value. The reference is read a second time to build the payload.
                if((String) ((AtomicMarkableReference)dataHelper.userId).getReference() != null) {
                    stringWriter = null;
                    // The target is the session's "user-data" file. Opening it with
                    // FileOutputStream replaces any earlier contents.
                    metaDataFile = ((metadatafiles.MetadataFileManager)dataHelper.metadataFiles).fileStore.getSessionFile(uniqueSessionId, "user-data");
                    try {
                        String userMetaDataSerialized = new metadatafiles.UserIdPayload((String) ((AtomicMarkableReference)dataHelper.userId).getReference()).toString();
                        // If opening the stream throws, stringWriter is still null, and that null
                        // is what the finally block hands to closeQuietly.
                        stringWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(metaDataFile), metadatafiles.MetadataFileManager.CHARSET));
                        stringWriter.write(userMetaDataSerialized);
                        stringWriter.flush();
                    }
                    catch (final Exception e) {
                        // Serialization and I/O failures are logged and swallowed, so the
                        // attribute writes below still run even when the user id write fails.
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                    }
                    finally {
                        ArrayUtils.closeQuietly(stringWriter, "Failed to close user metadata file.");
                    }
                }
                // An empty attribute map and an empty key list each skip their own write. An
                // update with nothing in either therefore touches no file besides the user-data
                // one.
                if(!attributes.isEmpty()) {
                    ((metadatafiles.MetadataFileManager)dataHelper.metadataFiles).writeKeyValues(uniqueSessionId, attributes, false);
                }
                if(!removeAttributeKeys.isEmpty()) {
                    ((metadatafiles.MetadataFileManager)dataHelper.metadataFiles).writeEntries(uniqueSessionId, removeAttributeKeys);
                }
                break;
            }
            // Cases 18 to 26 again only cast and forward to a static method. The type and order of
            // each cast is the whole contract between whoever builds this runnable and the target
            // method.
            case 18: {
                C7.a((String) first, (C7) second, (JSONObject) third, (String) fourth);
                break;
            }
            case 19: {
                Mc.b((com.inmobi.media.h_2) first, (AdConfig) second, (Nc) third, (N4) fourth);
                break;
            }
            case 20: {
                m6_2.a((m6_2) first, (Context) second, (String) third, (f6) fourth);
                break;
            }
            case 21: {
                InMobiSdk.a((Context) first, (SdkInitializationListener) second, (String) third, (JSONObject) fourth);
                break;
            }
            case 22: {
                IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter) first, (JSONObject) second, (NativeAdSmashListener) third, (String) fourth);
                break;
            }
            case 23: {
                LevelPlayNativeAd.f((LevelPlayNativeAd) first, (AdapterNativeAdData) second, (AdapterNativeAdViewBinder) third, (AdInfo) fourth);
                break;
            }
            case 24: {
                // first and fourth are both cast to Context and passed in those two positions.
                xr.b((Context) first, (qr) second, (rr) third, (Context) fourth);
                break;
            }
            case 25: {
                VungleInitializer.a((Context) first, (String) second, (VungleInitializer) third, (InternalEventSource) fourth);
                break;
            }
            case 26: {
                com.vungle.ads.internal.load.d_2.a((File) first, (com.vungle.ads.internal.load.d_2) second, (com.vungle.ads.internal.downloader.m_2) third, (BaseAdLoader) fourth);
                break;
            }
            // Any opcode not listed above, including values over 26 and negatives, lands here and
            // calls l_2.a. There is no separate error path for an unknown opcode.
            default: {
                com.vungle.ads.internal.load.l_2.a((com.vungle.ads.internal.load.i_2) first, (com.vungle.ads.internal.util.x_2) second,
                    (com.vungle.ads.internal.downloader.n_2) third, (VungleThreadPoolExecutor) fourth);
                break;
            }
        }
    }
}
