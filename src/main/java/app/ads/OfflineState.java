/*
 * A singleton AdRequestStatus whose message says the request was refused because the user is
 * offline.
 */
package app.ads;

import adstatus.AdRequestStatus;

public final class OfflineState extends AdRequestStatus {
    public static final OfflineState INSTANCE = new OfflineState();

    @Override
    public final String toString() {
        return "Ad request denied: User is offline.";
    }
}
