/*
 * A singleton AdRequestStatus whose message says the request was refused because the user is
 * premium.
 */
package app.ads;

import adstatus.AdRequestStatus;

public final class PremiumState extends AdRequestStatus {
    public static final PremiumState INSTANCE = new PremiumState();

    @Override
    public final String toString() {
        return "Ad request denied: User is premium.";
    }
}
