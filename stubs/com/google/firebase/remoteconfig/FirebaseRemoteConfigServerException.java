// Stand-in for Firebase Remote Config's FirebaseRemoteConfigServerException (com.google.firebase:firebase-config), not served here.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigServerException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigServerException(String message) {
        super(message);
    }
}
