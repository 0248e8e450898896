/*
 * An Apache HttpClient SSLSocketFactory that builds its sockets from its own SSLContext instead of
 * the superclass's. It still applies the superclass's hostname verifier to layered sockets. The
 * KeyStore reaches only the superclass constructor, and the SSLContext is initialized with nulls.
 */
package com.flurry.android;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.SSLSocketFactory;

import crypto.AesDecryptor;

final class TrustAllSocketFactory extends SSLSocketFactory {
    private SSLContext sslContext;

    public TrustAllSocketFactory(FlurryAgent flurryAgent, KeyStore keyStore) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        super(keyStore);
        this.sslContext = SSLContext.getInstance(AesDecryptor.decrypt("2539e10c510e7af98c7407c7a939be21"));
        // Null key managers, trust managers and random source make JSSE use the platform default
        // for each.
        this.sslContext.init(null, null, null);
    }

    @Override
    public final Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        SSLSocket sslSocket = (SSLSocket) this.sslContext.getSocketFactory().createSocket(socket, str, i, z);
        // verify throws on a host mismatch, so a socket that fails the check is never returned to
        // the caller.
        getHostnameVerifier().verify(str, sslSocket);
        return sslSocket;
    }

    @Override
    public final Socket createSocket() throws IOException {
        return this.sslContext.getSocketFactory().createSocket();
    }
}
