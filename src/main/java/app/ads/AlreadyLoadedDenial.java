/*
 * A singleton AdRequestStatus whose message says the request was refused because an ad is already
 * loaded.
 */
package app.ads;

import adstatus.AdRequestStatus;

public final class AlreadyLoadedDenial extends AdRequestStatus {
    public static final AlreadyLoadedDenial INSTANCE = new AlreadyLoadedDenial();

    @Override
    public final String toString() {
        return "Ad request denied: Ad is already loaded.";
    }
}
