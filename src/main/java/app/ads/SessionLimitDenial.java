/*
 * A singleton AdRequestStatus whose message says the request was refused because the ad session
 * limit was reached.
 */
package app.ads;

import adstatus.AdRequestStatus;

public final class SessionLimitDenial extends AdRequestStatus {
    public static final SessionLimitDenial INSTANCE = new SessionLimitDenial();

    @Override
    public final String toString() {
        return "Ad request denied: Ad session limit reached.";
    }
}
