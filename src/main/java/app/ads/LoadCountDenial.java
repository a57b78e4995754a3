/*
 * An AdRequestStatus that carries the load count at which a request was refused. Unlike the
 * singleton statuses, it is a value: equality and hash depend on count alone, so two denials with
 * the same count are equal, and its message ends with that count.
 */
package app.ads;

import adstatus.AdRequestStatus;

public final class LoadCountDenial extends AdRequestStatus {
    public final long count;

    public LoadCountDenial(long count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadCountDenial)) return false;
        LoadCountDenial that = (LoadCountDenial) other;
        return count == that.count;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(count);
    }

    @Override
    public final String toString() {
        return "Ad request denied: Ad load count enable. count is " + count;
    }
}
