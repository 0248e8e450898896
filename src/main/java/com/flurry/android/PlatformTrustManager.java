/*
 * An X509TrustManager that passes every check to the platform's default X509 trust manager, which
 * it finds once at construction. The lookup initialises a TrustManagerFactory with a null
 * KeyStore; in JSSE a null KeyStore selects the default trust material. When no manager is found,
 * the field stays null. After that, both certificate checks throw CertificateException and the
 * accepted-issuer list is empty.
 */
package com.flurry.android;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class PlatformTrustManager implements X509TrustManager {
    /**
     * Null only when the lookup failed; the field is final, so that result holds for this object's
     * whole life.
     */
    private final X509TrustManager platformTrustManager;

    /**
     * The lookup runs once, and a failure is not retried later.
     */
    PlatformTrustManager() {
        this.platformTrustManager = findPlatformTrustManager();
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String s) throws CertificateException {
        // Client checks are delegated too, and both checks throw when no platform manager was
        // found.
        requirePlatformTrustManager().checkClientTrusted(certificates, s);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String s) throws CertificateException {
        requirePlatformTrustManager().checkServerTrusted(certificates, s);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array rather than null when no platform manager exists.
        return this.platformTrustManager != null ? this.platformTrustManager.getAcceptedIssuers() : new X509Certificate[0];
    }

    /**
     * Throwing CertificateException here makes a missing manager reject the chain.
     */
    private X509TrustManager requirePlatformTrustManager() throws CertificateException {
        if (this.platformTrustManager == null) {
            throw new CertificateException("No trust manager available");
        }
        return this.platformTrustManager;
    }

    // Validation is delegated to the system's default trust store.
    private static X509TrustManager findPlatformTrustManager() {
        try {
            // Uses the platform's default algorithm name rather than a fixed one, so the lookup
            // follows the runtime's own choice of factory.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The first X509TrustManager returned is used and any others are ignored.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException ex) {
            // Without a platform trust manager every chain is rejected.
        }
        // Reached both when the factory offered no X509TrustManager and after a
        // GeneralSecurityException, so callers see the same null in both cases.
        return null;
    }
}
