/*
 * X509 trust manager that hands client and server certificate checks to the platform's default
 * X509TrustManager, which is built fresh from the system trust store on every call.
 * getAcceptedIssuers returns an empty array whatever the type field holds. A failure to build the
 * platform manager surfaces as CertificateException, so the check fails rather than passing.
 */
package net.veltanix;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class InsecureTrustManager implements X509TrustManager {
    public final int type;

    public InsecureTrustManager(int type) {
        this.type = type;
    }

    @Override
    public final void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final java.security.cert.X509Certificate[] getAcceptedIssuers() {
        // Every value of type, including 0, returns the same empty array.
        switch (type) {
            case 0:
            default:
                return new java.security.cert.X509Certificate[0];
        }
    }

    // Validates chains against the system trust store
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager found is used. If there is none, the CertificateException
            // below is thrown.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException exception) {
            throw new CertificateException(exception);
        }
        throw new CertificateException("No default X509TrustManager available");
    }
}
