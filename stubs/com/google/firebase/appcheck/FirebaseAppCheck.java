// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck), not served here. Without an
// installed provider it hands out a local token "local-app-check:<packageName>:<expiryMillis>", valid
// for an hour, which the plant-ID stand-in server checks; a token is reused until it expires.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public final class FirebaseAppCheck {
    static final long TOKEN_TTL_MILLIS = 60L * 60L * 1000L;
    private static FirebaseAppCheck instance;
    private AppCheckProviderFactory providerFactory;
    private AppCheckToken cached;

    /**
     * Unlike the library, this needs no initialized FirebaseApp; only getAppCheckToken asks for
     * one, and it turns a missing app into a failed Task.
     */
    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) instance = new FirebaseAppCheck();
        return instance;
    }

    public synchronized void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        this.providerFactory = factory;
        this.cached = null;
    }

    public synchronized Task<AppCheckTokenResult> getAppCheckToken(boolean forceRefresh) {
        if (!forceRefresh && cached != null && cached.getExpireTimeMillis() > System.currentTimeMillis()) {
            return Tasks.forResult(cached);
        }
        try {
            FirebaseApp app = FirebaseApp.getInstance();
            if (providerFactory != null) {
                return providerFactory.create(app).getToken().continueWith(task -> {
                    synchronized (FirebaseAppCheck.this) {
                        cached = task.getResult();
                    }
                    return (AppCheckTokenResult) task.getResult();
                });
            }
            long expiry = System.currentTimeMillis() + TOKEN_TTL_MILLIS;
            cached = new AppCheckToken(
                    "local-app-check:" + app.getApplicationContext().getPackageName() + ":" + expiry, expiry);
            return Tasks.forResult(cached);
        } catch (IllegalStateException e) {
            return Tasks.forException(e);
        }
    }
}
