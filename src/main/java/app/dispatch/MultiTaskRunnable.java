/*
 * Packs two untyped arguments and a kind code into one Runnable. When run, it casts the arguments
 * and calls one of thirty branches spread across ad, mediation, store and platform classes. The
 * kind code alone decides both the target method and the types that first and second must have, so
 * the code that creates an instance and this switch must agree on every code. Any value outside 0
 * to 28 reaches the default branch, which expects an i_2 and a WebView.
 */
package app.dispatch;

import android.content.Context;
import android.view.WindowInsets;
import android.webkit.WebView;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.E0;
import com.inmobi.media.Xb;
import com.inmobi.media.p1_2;
import com.inmobi.media.rc_2;
import com.inmobi.media.s0_2;
import com.inmobi.media.v3_2;
import com.inmobi.media.w0;
import com.inmobi.media.w5_2;
import com.inmobi.media.ya_2;
import com.inmobi.media.z7_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.sdk.controller.v_2;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.f_2;
import com.vungle.ads.internal.g_2;
import com.vungle.ads.internal.downloader.m_2;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.d_2;
import com.vungle.ads.internal.network.l_2;
import com.vungle.ads.internal.platform.b_2;
import com.vungle.ads.internal.session.a_2;
import com.vungle.ads.internal.ui.i_2;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import common.ParcelHelper;
import events.InternalEventSource;
import config.PlatformConfig;
import report.ReportHelper;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Receiver or first argument. Its runtime type must match the cast for the current kind, or
     * run throws ClassCastException.
     */
    public final Object first;
    public final int kind;
    public final Object second;

    /**
     * No type checks happen here, so a wrong pairing of kind and arguments surfaces only when run
     * executes.
     */
    public MultiTaskRunnable(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            // Codes 0 to 3 all call rc_2.a overloads with the same first argument, and the cast on
            // second picks the overload; for example, kind 1 casts to p1_2, so the p1_2 overload
            // is chosen.
            case 0:
                rc_2.a((rc_2) first, (String) second);
                return;
            case 1:
                rc_2.a((rc_2) first, (p1_2) second);
                return;
            case 2:
                rc_2.a((rc_2) first, (Xb) second);
                return;
            case 3:
                rc_2.a((rc_2) first, (AdMetaInfo) second);
                return;
            case 4:
                // Codes 4 to 6 all take a Context as second and differ in first: WindowInsets for
                // kind 4, which calls v3_2.b, and Integer or Map for kinds 5 and 6, which call
                // v3_2.a.
                v3_2.b((WindowInsets) first, (Context) second);
                return;
            case 5:
                v3_2.a((Integer) first, (Context) second);
                return;
            case 6:
                v3_2.a((Map) first, (Context) second);
                return;
            case 7:
                w0.a((z7_2) first, (E0) second);
                return;
            case 8:
                w5_2.a((w5_2) first, (s0_2) second);
                return;
            case 9:
                ya_2.a((ya_2) first, (String) second);
                return;
            case 10:
                InMobiSdk.c((SdkInitializationListener) first, (String) second);
                return;
            case 11:
                IronSourceThreadManager.b((Runnable) first, (CountDownLatch) second);
                return;
            case 12:
                LevelPlayNativeAd.b((LevelPlayNativeAd) first, (IronSourceError) second);
                return;
            case 13:
                v_2.i((v_2) first, (String) second);
                return;
            case 14:
                // Kind 14 targets the nested class r_2 of v_2, which is distinct from kind 13's
                // call to v_2.i on the outer class.
                v_2.r_2.a((v_2.r_2) first, (String) second);
                return;
            case 15:
                UnityAdsImplementation.c((IUnityAdsLoadListener) first, (String) second);
                return;
            case 16:
                BiddingBaseManager.b((BiddingBaseManager) first, (String) second);
                return;
            case 17:
                BiddingBaseManager.c((BiddingBaseManager) first, (BiddingSignals) second);
                return;
            case 18:
                ShowOperationState.a((ShowOperationState) first, (UnityAds.UnityAdsShowCompletionState) second);
                return;
            case 19:
                ShowOperationState.b((ShowOperationState) first, (String) second);
                return;
            case 20:
                // Kinds 5 and 20 are the only codes that cast first to Integer, and a null value
                // passes through that cast unchanged.
                Store.a((Integer) first, (String) second);
                return;
            case 21:
                // Kind 21 casts first to g_2 but calls the static f_2.e, so the argument type and
                // the owning class differ here.
                f_2.e((g_2) first, (VungleError) second);
                return;
            case 22:
                VungleInitializer.c((VungleInitializer) first, (VungleError) second);
                return;
            case 23:
                // Kind 23 is the only branch that makes two calls. First goes to
                // ParcelHelper.consume, then second goes to VungleInternal.a as an
                // InternalEventSource; if consume throws, the second call is skipped.
                ParcelHelper.consume(first);
                VungleInternal.a((InternalEventSource) second);
                return;
            case 24:
                // In this file d_2 is the class imported from the internal load package, not the
                // camera extensions d_2 that CameraSettingsCallback names in full.
                d_2.b((BaseAdLoader) first, (m_2) second);
                return;
            case 25:
                // In this file l_2 resolves to the network package import, not to the zg.l_2
                // listener type used by ListenerTaskRunnable and ResultTaskRunnable.
                l_2.b((l_2) first, (String) second);
                return;
            case 26:
                // Here second only needs to be Serializable, so any serializable payload type
                // passes the cast.
                ReportHelper.submit((ReportHelper) first, (Serializable) second);
                return;
            case 27:
                b_2.b((b_2) first, (PlatformConfig) second);
                return;
            case 28:
                a_2.b((a_2) first, (String) second);
                return;
            default:
                // Every code not listed, including negatives and values above 28, lands here and
                // must carry an i_2 and a WebView.
                i_2.b((i_2) first, (WebView) second);
                return;
        }
    }
}
