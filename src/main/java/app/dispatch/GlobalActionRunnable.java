/*
 * Gathers many unrelated deferred calls behind one Runnable type: the kind chooses a static method
 * and the single Object target is cast to whatever that method takes. Cases 0 to 7 go to
 * com.inmobi.media classes, 8 and 9 to InMobiUnifiedIdService, 10 and 11 to com.ironsource
 * classes, 12 to 16 to com.unity3d classes, 20 to ConfigTask, and 17 to 19, 21 and every other
 * value to com.vungle classes.
 */
package app.dispatch;

import com.inmobi.media.d4_2;
import com.inmobi.media.n0_2;
import com.inmobi.media.o0_2;
import com.inmobi.media.q1_2;
import com.inmobi.media.s1_2;
import com.inmobi.media.u2_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.BaseAd;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.session.a_2;
import com.vungle.ads.j_2;

import app.config2.ConfigTask;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class GlobalActionRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public GlobalActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        // Because the target is typed Object, a kind paired with the wrong target type compiles
        // and then fails with ClassCastException only when run, so each creator must keep kind and
        // target in step.
        switch (i) {
            case 0:
                d4_2.a((d4_2) obj);
                return;
            case 1:
                com.inmobi.media.f1_2.b((com.inmobi.media.k_2) obj);
                return;
            case 2:
                // This is the only branch taking a String, for the String overload of f1_2.b,
                // while case 1 passes a k_2 to the other overload of the same name.
                com.inmobi.media.f1_2.b((String) obj);
                return;
            case 3:
                com.inmobi.media.j1_2.a((com.inmobi.media.j1_2) obj);
                return;
            case 4:
                n0_2.a((o0_2) obj);
                return;
            case 5:
                q1_2.a((q1_2) obj);
                return;
            case 6:
                s1_2.a((s1_2) obj);
                return;
            case 7:
                // The cast is to a raw List, so element types are not checked here.
                u2_2.a((List) obj);
                return;
            case 8:
                InMobiUnifiedIdService.a((InMobiUserDataModel) obj);
                return;
            case 9:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) obj);
                return;
            case 10:
                IronSourceThreadManager.c((CountDownLatch) obj);
                return;
            case 11:
                LevelPlayNativeAd.d((LevelPlayNativeAd) obj);
                return;
            case 12:
                UnityAdsImplementation.b((IUnityAdsTokenListener) obj);
                return;
            case 13:
                BiddingBaseManager.a((BiddingBaseManager) obj);
                return;
            case 14:
                ShowOperationState.c((ShowOperationState) obj);
                return;
            case 15:
                BannerView.a((BannerView) obj);
                return;
            case 16:
                ScarBannerContainer.a((ScarBannerContainer) obj);
                return;
            case 17:
                j_2.c((VungleThreadPoolExecutor) obj);
                return;
            case 18:
                BaseAd.b((BaseAd) obj);
                return;
            case 19:
                BaseAdLoader.a((BaseAdLoader) obj);
                return;
            case 20:
                // The only branch that calls into this app's own package rather than a com.*
                // library.
                ConfigTask.execute((ConfigTask) obj);
                return;
            case 21:
                a_2.a((a_2) obj);
                return;
            // Any kind above 21, or below 0, lands here and needs an i_2 target.
            default:
                com.vungle.ads.internal.util.i_2.b((com.vungle.ads.internal.util.i_2) obj);
                return;
        }
    }
}
