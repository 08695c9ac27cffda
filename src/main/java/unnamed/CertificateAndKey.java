/*
 * Abstract pairing of an X.509 certificate with a key; subclasses supply both through the two
 * getters.
 */
package unnamed;

import java.security.Key;
import java.security.cert.X509Certificate;

public abstract class CertificateAndKey extends PackagingTutorialUi {

    public abstract X509Certificate getCertificate();

    public abstract Key getPrivateKey();
}
