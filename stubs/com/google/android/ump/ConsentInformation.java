// Stand-in for Google's User Messaging Platform ConsentInformation (com.google.android.ump; not
// served): whether ads may be requested under the user's consent. No consent server runs here, so
// the answer is the one the stand-in was given (by default: ads may be requested).
package com.google.android.ump;

public class ConsentInformation {
    private boolean canRequestAds;

    public ConsentInformation(boolean canRequestAds) {
        this.canRequestAds = canRequestAds;
    }

    public boolean canRequestAds() {
        return canRequestAds;
    }
}
