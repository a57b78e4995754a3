/*
 * A singleton AdRequestStatus whose message says the request was refused because app-level ads
 * initialization failed.
 */
package app.ads;

import adstatus.AdRequestStatus;

public final class InitFailedDenial extends AdRequestStatus {
    public static final InitFailedDenial INSTANCE = new InitFailedDenial();

    @Override
    public final String toString() {
        return "Ad request denied: App level ads initialization failed.";
    }
}
