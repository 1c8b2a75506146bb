/*
 * Builds a Volley request queue whose default HTTP stack accepts a server certificate bundled as a
 * raw resource, on top of the platform's trusted roots, and can send requests aimed at SERVER to
 * another host. newRequestQueue builds that stack only when the caller passes none. It gets an SSL
 * factory from socketFactory, which loads the certificate into an in-memory key store and combines
 * two trust managers from trustManager. The factory also becomes the process-wide
 * HttpsURLConnection default.
 */
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 处理自签名的https请求: a Volley queue whose HTTPS connections trust the certificate in a raw resource besides the
 * system's. When the system property forestqd.server is set (e.g. https://localhost:8443), requests to
 * https://www.app-server.example go to that address instead.
 */
public class VolleySelfHttps {
    public static final String SERVER = "https://www.app-server.example";

    public static RequestQueue newRequestQueue(Context context, HttpStack stack, boolean selfSigned, int certRes) {
        // A stack supplied by the caller is used unchanged: no URL rewriting and no certificate
        // loading happen.
        if (stack == null) {
            // Without selfSigned the factory stays null, so neither the global default nor the
            // stack gets a custom factory.
            SSLSocketFactory factory = selfSigned ? socketFactory(context, certRes) : null;
            // The JVM-wide default affects every HttpsURLConnection opened afterwards, not only
            // the ones Volley opens.
            if (factory != null)
                HttpsURLConnection.setDefaultSSLSocketFactory(factory);
            stack = new HurlStack(new HurlStack.UrlRewriter() {
                @Override
                public String rewriteUrl(String originalUrl) {
                    // The property is read on every request, so a change takes effect without
                    // rebuilding the queue.
                    String server = System.getProperty("forestqd.server");
                    // Only a prefix match is rewritten: SERVER + "/user/login" becomes the
                    // property value + "/user/login". With the property unset, or a URL for
                    // another host, the URL passes through unchanged.
                    return server != null && originalUrl.startsWith(SERVER) ? server + originalUrl.substring(SERVER.length()) : originalUrl;
                }
            }, factory);
        }
        return Volley.newRequestQueue(context, stack);
    }

    private static SSLSocketFactory socketFactory(Context context, int certRes) {
        try {
            InputStream in = context.getResources().openRawResource(certRes);
            X509Certificate ca = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
            in.close();
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // A key store must be loaded, here as an empty one, before entries can be set on it.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);
            // A factory initialised with a null key store yields the platform's default trust
            // manager.
            final X509TrustManager own = trustManager(keyStore), system = trustManager(null);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(null, new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    system.checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    // The bundled certificate is checked first. If it rejects the chain, the
                    // system check decides, and an exception from that check fails the handshake.
                    try {
                        own.checkServerTrusted(chain, authType);
                    } catch (CertificateException e) {
                        system.checkServerTrusted(chain, authType);
                    }
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return system.getAcceptedIssuers();
                }
            }}, null);
            return ssl.getSocketFactory();
        } catch (Exception e) {
            // Any failure, such as a missing resource or an unreadable certificate, surfaces as an
            // unchecked exception that names the resource id.
            throw new IllegalStateException("certificate " + certRes, e);
        }
    }

    private static X509TrustManager trustManager(KeyStore keyStore) throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        // Only the first manager is used; a non-X509 one would throw ClassCastException, which
        // socketFactory wraps.
        return (X509TrustManager) factory.getTrustManagers()[0];
    }
}
