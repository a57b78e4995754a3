// Stand-in for Firebase App Check's Play Integrity provider factory (firebase-appcheck-playintegrity),
// not served. Without the Play Integrity service to attest the app, its provider hands out the same
// local token as the App Check stand-in: "local-app-check:<packageName>:<expiryMillis>", valid an hour.
package com.google.firebase.appcheck.playintegrity;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.AppCheckToken;

public final class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public AppCheckProvider create(FirebaseApp firebaseApp) {
        String packageName = firebaseApp.getApplicationContext().getPackageName();
        // Unlike the library's provider, which asks the Play Integrity service to attest the app,
        // this makes the token locally and never fails.
        return () -> {
            long expiry = System.currentTimeMillis() + 60L * 60L * 1000L;
            return Tasks.forResult(new AppCheckToken("local-app-check:" + packageName + ":" + expiry, expiry));
        };
    }
}
