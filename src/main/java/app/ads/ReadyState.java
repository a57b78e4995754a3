/*
 * A singleton AdRequestStatus whose toString message reports that an ad is ready to go.
 */
package app.ads;

import adstatus.AdRequestStatus;

public final class ReadyState extends AdRequestStatus {
    public static final ReadyState INSTANCE = new ReadyState();

    @Override
    public final String toString() {
        return "Ad request denied: Ad Ready to Go.";
    }
}
