// Stand-in for the Google Mobile Ads SDK's LoadAdError (play-services-ads 20+; not in the served 19.0.1).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The SDK's "no fill" code: the stand-ins never have an ad to give. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

}
