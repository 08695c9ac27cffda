/*
 * Single-method contract mapping one X.509 certificate to another certificate.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateInterceptor {
    X509Certificate intercept(X509Certificate certificate);
}
