// Stand-in for Firebase App Check's AppCheckToken (firebase-appcheck), not served. The app's callers
// cast the result of a token request to this class, so here the token is also the result.
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseException;

public class AppCheckToken extends AppCheckTokenResult {
    private final String token;
    private final long expireTimeMillis;

    public AppCheckToken(String token, long expireTimeMillis) {
        this.token = token;
        this.expireTimeMillis = expireTimeMillis;
    }

    @Override
    public String getToken() {
        return token;
    }

    public long getExpireTimeMillis() {
        return expireTimeMillis;
    }

    @Override
    public FirebaseException getError() {
        return null;
    }
}
