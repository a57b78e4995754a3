// Stand-in for the AppLovin SDK's AppLovinPrivacySettings (com.applovin:applovin-sdk), not served here.
// It keeps the consent choices it is given; there is no AppLovin SDK to pass them to.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    private static boolean hasUserConsent;
    private static boolean doNotSell;

    private AppLovinPrivacySettings() {}

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }

    public static void setDoNotSell(boolean value, Context context) {
        doNotSell = value;
    }
}
