/*
 * Runnable that delivers one native ad event, carrying its ad and ad info, to a static
 * LevelPlayNativeAd callback chosen by an integer event type.
 */
package ads.nativead;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdEventTask implements Runnable {
    // Selects which native ad callback is delivered.
    public final int eventType;
    public final LevelPlayNativeAd nativeAd;
    public final AdInfo adInfo;

    public NativeAdEventTask(LevelPlayNativeAd nativeAd, AdInfo adInfo, int eventType) {
        this.eventType = eventType;
        this.nativeAd = nativeAd;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        // Event type 0 goes to c; every other value, negative ones included, falls through to e.
        switch (eventType) {
            case 0 -> LevelPlayNativeAd.c(nativeAd, adInfo);
            default -> LevelPlayNativeAd.e(nativeAd, adInfo);
        }
    }
}
