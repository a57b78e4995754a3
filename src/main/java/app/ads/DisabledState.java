/*
 * A singleton AdRequestStatus whose message says ad requests are refused because ads are disabled
 * in configuration.
 */
package app.ads;

import adstatus.AdRequestStatus;

public final class DisabledState extends AdRequestStatus {
    public static final DisabledState INSTANCE = new DisabledState();

    @Override
    public final String toString() {
        return "Ad request denied: Ad are disabled in configuration.";
    }
}
