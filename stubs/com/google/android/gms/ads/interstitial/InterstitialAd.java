// Stand-in for the Google Mobile Ads SDK's interstitial.InterstitialAd (play-services-ads 20+; the served
// 19.0.1 has only the older API). It loads no ad: every load reports "no fill" through the callback,
// on the main thread, as the SDK does; only a test's own fillNextLoad hands out an ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    private static InterstitialAd testFill;

    /** For tests: the next load delivers this ad instead of "no fill". */
    public static synchronized void fillNextLoad(InterstitialAd ad) {
        testFill = ad;
    }

    /**
     * Unlike the SDK, which requests an ad for the unit over the network, this ignores context,
     * adUnitId and request and answers only from fillNextLoad.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        InterstitialAd ad;
        synchronized (InterstitialAd.class) {
            ad = testFill;
            testFill = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void show(Activity activity);
}
