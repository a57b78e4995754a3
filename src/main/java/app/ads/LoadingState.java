/*
 * A singleton AdRequestStatus whose message says the request was refused because an ad is
 * currently loading.
 */
package app.ads;

import adstatus.AdRequestStatus;

public final class LoadingState extends AdRequestStatus {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final String toString() {
        return "Ad request denied: An ad is currently loading.";
    }
}
