/*
 * Holds the mutable settings that AdManager reads when it loads and shows one ad unit. Each field
 * has a plain getter and setter, and only the app-level flag is derived in the constructor.
 */
package com.hm.admanagerx;

import com.google.android.gms.ads.AdSize;

/**
 * Settings of one ad unit: its kind ("inter", "rewarded", "app_open", "native", "banner"), its id
 * (a string resource id or the id itself), whether it may show, and the loading screens around it.
 */
public class AdConfig {
    private String adType;
    /**
     * The type is Object because it holds either a string resource id or the unit id string
     * itself. It is resolved to the final id only when an ad is requested.
     */
    private Object adId;
    /**
     * Starts as true, so a unit is on unless this is set otherwise.
     */
    private boolean isAdShow = true;
    private boolean isShowLoadingBeforeAd;
    /**
     * The value is in milliseconds, so the default of 1000L is one second.
     */
    private long beforeAdLoadingTimeInMs = 1000L;
    private int bannerAdLoadingLayout;
    /**
     * When this is left null, AdManager's banner uses the standard banner size.
     */
    private AdSize bannerAdSize;
    private int nativeAdLayout;
    private int fullScreenAdLoadingLayout;
    private long fullScreenAdSessionCount;
    private boolean isAdLoadAgain;
    private boolean isAppOpenAdAppLevel;

    public AdConfig(String adType, Object adId) {
        this.adType = adType;
        this.adId = adId;
        // Derived once from the kind: "app_open" makes it true, and any other kind makes it false.
        // A null kind also gives false, because equals is called on the literal. A later setAdType
        // does not change it; only setAppOpenAdAppLevel does.
        this.isAppOpenAdAppLevel = "app_open".equals(adType);
    }

    public String getAdType() { return adType; }

    public void setAdType(String adType) { this.adType = adType; }

    public Object getAdId() { return adId; }

    public void setAdId(Object adId) { this.adId = adId; }

    public boolean isAdShow() { return isAdShow; }

    public void setAdShow(boolean adShow) { isAdShow = adShow; }

    public boolean isShowLoadingBeforeAd() { return isShowLoadingBeforeAd; }

    public void setShowLoadingBeforeAd(boolean showLoadingBeforeAd) { isShowLoadingBeforeAd = showLoadingBeforeAd; }

    public long getBeforeAdLoadingTimeInMs() { return beforeAdLoadingTimeInMs; }

    public void setBeforeAdLoadingTimeInMs(long beforeAdLoadingTimeInMs) { this.beforeAdLoadingTimeInMs = beforeAdLoadingTimeInMs; }

    public int getBannerAdLoadingLayout() { return bannerAdLoadingLayout; }

    public void setBannerAdLoadingLayout(int bannerAdLoadingLayout) { this.bannerAdLoadingLayout = bannerAdLoadingLayout; }

    public AdSize getBannerAdSize() { return bannerAdSize; }

    public void setBannerAdSize(AdSize bannerAdSize) { this.bannerAdSize = bannerAdSize; }

    public int getNativeAdLayout() { return nativeAdLayout; }

    public void setNativeAdLayout(int nativeAdLayout) { this.nativeAdLayout = nativeAdLayout; }

    public int getFullScreenAdLoadingLayout() { return fullScreenAdLoadingLayout; }

    public void setFullScreenAdLoadingLayout(int fullScreenAdLoadingLayout) { this.fullScreenAdLoadingLayout = fullScreenAdLoadingLayout; }

    public long getFullScreenAdSessionCount() { return fullScreenAdSessionCount; }

    public void setFullScreenAdSessionCount(long fullScreenAdSessionCount) { this.fullScreenAdSessionCount = fullScreenAdSessionCount; }

    public boolean isAdLoadAgain() { return isAdLoadAgain; }

    public void setAdLoadAgain(boolean adLoadAgain) { isAdLoadAgain = adLoadAgain; }

    public boolean isAppOpenAdAppLevel() { return isAppOpenAdAppLevel; }

    public void setAppOpenAdAppLevel(boolean appOpenAdAppLevel) { isAppOpenAdAppLevel = appOpenAdAppLevel; }
}
