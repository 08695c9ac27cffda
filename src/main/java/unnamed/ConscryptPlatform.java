/*
 * Supplies TLS setup backed by a Conscrypt provider created for each instance: SSL contexts,
 * socket factories, the platform trust manager and ALPN protocol negotiation. CONSCRYPT_AVAILABLE
 * is computed once at class load by probing for the Conscrypt version class and a supported
 * version. The ALPN methods act only on Conscrypt sockets; for other sockets they do nothing or
 * return null. Failures during socket-factory and trust-manager setup are rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;

import org.conscrypt.Conscrypt;
import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptPlatform extends Platform {
    public static final boolean CONSCRYPT_AVAILABLE;
    /**
     * Created in the field initializer, so constructing this class needs Conscrypt on the
     * classpath whatever CONSCRYPT_AVAILABLE says.
     */
    public final Provider provider = Conscrypt.newProvider();

    static {
        boolean available = false;
        try {
            // Probe for Conscrypt without initializing the class
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptSupport.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptSupport.hasSupportedVersion()) {
                available = true;
            }
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
            // Conscrypt is not on the classpath
        }
        CONSCRYPT_AVAILABLE = available;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        // getClass forces a NullPointerException when protocols is null, before any socket work
        // begins.
        protocols.getClass();
        if (Conscrypt.isConscrypt(sslSocket)) {
            // Session tickets are turned on for each Conscrypt socket before the protocol list is
            // set.
            Conscrypt.setUseSessionTickets(sslSocket, true);
            List candidates = protocols;
            ArrayList filtered = new ArrayList();
            for (Object protocol : candidates) {
                // HTTP_1_0 is dropped from the ALPN list. For example, HTTP_1_0 followed by two
                // other protocols advertises only those two names, in the given order.
                if (((HttpProtocol) protocol) != HttpProtocol.HTTP_1_0) {
                    filtered.add(protocol);
                }
            }
            ArrayList names = new ArrayList(CollectionsKt.l(filtered));
            Iterator it = filtered.iterator();
            while (it.hasNext()) {
                names.add(((HttpProtocol) it.next()).protocolName);
            }
            Object[] array = names.toArray(new String[0]);
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) array);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        if (Conscrypt.isConscrypt(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        // Non-Conscrypt sockets report no negotiated protocol.
        return null;
    }

    @Override
    public final SSLContext newSSLContext() throws NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("TLS", this.provider);
        return sslContext;
    }

    @Override
    public final SSLSocketFactory newSslSocketFactory(X509TrustManager x509TrustManager) {
        try {
            x509TrustManager.getClass();
            SSLContext sslContext = newSSLContext();
            // Null key managers and a null SecureRandom leave those to the provider's defaults;
            // only the given trust manager is installed.
            sslContext.init(null, new TrustManager[]{x509TrustManager}, null);
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            return socketFactory;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Exactly one X509TrustManager is accepted. Zero managers, several managers or a
            // manager of another type all end in throwStateError with the array's string form.
            if (trustManagers.length == 1) {
                TrustManager trustManager = trustManagers[0];
                if (trustManager instanceof X509TrustManager) {
                    X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
                    // The hostname verifier is attached to the trust manager before it is
                    // returned.
                    Conscrypt.setHostnameVerifier(x509TrustManager, (ConscryptHostnameVerifier) ConscryptHostnameVerifiers.INSTANCE);
                    return x509TrustManager;
                }
            }
            String string = Arrays.toString(trustManagers);
            ThrowingDispatcher.throwStateError(string, "Unexpected default trust managers: ");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape with no throws clause. The
        // declared RuntimeException return type only exists so that callers can write "throw".
        throw (T) thrown;
    }
}
