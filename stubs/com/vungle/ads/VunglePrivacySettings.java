// Stand-in for the Vungle (Liftoff) SDK's VunglePrivacySettings (com.vungle:vungle-ads), not served here.
// It keeps the GDPR and CCPA choices it is given; there is no Vungle SDK to pass them to.
package com.vungle.ads;

public final class VunglePrivacySettings {
    private static Boolean gdprStatus;
    private static String gdprMessageVersion;
    private static Boolean ccpaStatus;

    private VunglePrivacySettings() {}

    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
        gdprStatus = optIn;
        gdprMessageVersion = consentMessageVersion;
    }

    public static void setCCPAStatus(boolean optIn) {
        ccpaStatus = optIn;
    }
}
