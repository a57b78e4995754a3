/*
 * Swaps Glide's network loader for GlideUrl requests with an OkHttp client whose TLS uses the
 * platform's default trust managers. registerComponents builds that client first, then registers
 * it. After that, every GlideUrl-to-InputStream load Glide performs goes through OkHttp.
 */
package com.syneza.plantdetection.network;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class MyGlideModule extends AppGlideModule {

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {

        OkHttpClient client;

        try {
            // Trust only the platform's default certificate authorities
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory fall back to the system's default trust store.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // The context is set up with no key managers, so no client certificate is offered, and
            // with the default trust managers found above.
            sslContext.init(null, trustManagers, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // OkHttp needs an X509TrustManager, so the first trust manager is cast; if it is not
            // one, the ClassCastException is caught below like any other setup failure.
            OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);

            client = okBuilder.build();
        } catch (Exception e) {
            // Setup failures are rethrown unchecked, so component registration fails rather than
            // carrying on without this client.
            throw new RuntimeException(e);
        }

        // replace drops the loaders already registered for this model and data pair before adding
        // the OkHttp factory.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
