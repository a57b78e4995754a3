// Stand-in for the Mintegral SDK's MBridgeSDKFactory (com.mbridge.msdk), not served here. The SDK object
// it hands out keeps the consent and do-not-track choices; there is no Mintegral SDK to pass them to.
package com.mbridge.msdk.out;

import android.content.Context;

public final class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    private MBridgeSDKFactory() {}

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }

    public static final class MBridgeSDK {
        private int consentStatus;
        private boolean doNotTrack;

        public void setConsentStatus(Context context, int status) {
            consentStatus = status;
        }

        public void setDoNotTrackStatus(boolean value) {
            doNotTrack = value;
        }
    }
}
