// Stand-in for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException (com.google.firebase:firebase-config), not served here.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends FirebaseRemoteConfigException {
    /**
     * Keeps only a message, while Firebase's class also holds the throttle end time that
     * getThrottleEndTimeMillis returns.
     */
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
