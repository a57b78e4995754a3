/*
 * Defers an ad load to whenever the Runnable runs: the constructor stores a request and an ad-type
 * code, and run hands the request to the static b method of the banner, interstitial or rewarded
 * loader chosen by that code.
 */
package ads;

import com.ironsource.bm;
import com.unity3d.ironsourceads.banner.BannerAdLoader;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

public final class AdLoadRunnable implements Runnable {
    public final int adType;
    public final bm adRequest;

    public AdLoadRunnable(bm adRequest, int adType) {
        this.adType = adType;
        this.adRequest = adRequest;
    }

    @Override
    public final void run() {
        int i = adType;
        bm bm = adRequest;
        switch (i) {
            case 0:
                BannerAdLoader.b(bm);
                return;
            case 1:
                InterstitialAdLoader.b(bm);
                return;
            // Any code other than 0 or 1, negative values included, falls through to the rewarded
            // loader.
            default:
                RewardedAdLoader.b(bm);
                return;
        }
    }

}
