/*
 * Verifies a server's certificate chain for a host through the platform's trust manager extensions
 * and returns the chain they produce. A rejection becomes an SSLPeerUnverifiedException. Two
 * instances are equal only when they wrap the very same trust manager object.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class CertificateChainCleaner extends ChainCleaner {
public final X509TrustManager trustManager;
public final X509TrustManagerExtensions extensions;

@Override
public final List clean(String hostname, List chain) {
        List<X509Certificate> cleanedChain;

        try {
        // The list must hold only X509Certificate objects for the array copy to succeed. The auth
        // type is always passed as RSA.
        cleanedChain = this.extensions.checkServerTrusted((X509Certificate[]) chain.toArray(new X509Certificate[0]), "RSA", hostname);

        } catch (CertificateException e) {
        SSLPeerUnverifiedException unverified = new SSLPeerUnverifiedException(e.getMessage());
        unverified.initCause(e);
        // The new exception keeps the original as its cause. Writing throw before the rethrow call
        // lets the compiler see that this branch ends.
        throw rethrow(unverified);
        }

        return cleanedChain;
        }

@Override
public boolean equals(Object other) {
        // The extensions field plays no part in equality. hashCode uses the identity hash so that
        // it matches this reference comparison.
        return other instanceof CertificateChainCleaner && ((CertificateChainCleaner)other).trustManager == trustManager;
        }

@Override
public int hashCode() {
        return System.identityHashCode(trustManager);
        }

public CertificateChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.trustManager = trustManager;
        this.extensions = extensions;
        }

// Throws a checked exception without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
        }
}
