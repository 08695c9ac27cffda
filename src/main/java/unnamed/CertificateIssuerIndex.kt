/*
 * Indexes certificates by subject name and, for a given certificate, returns the first certificate
 * under its issuer name whose public key verifies its signature.
 */
package unnamed

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 *  Index of certificates by subject, used to find the issuer certificate that verifies the signature over a certificate
 */
class CertificateIssuerIndex(
  vararg certificate: X509Certificate
): CertificateIssuerLookup {

  /**
   * Insertion-ordered map and sets keep candidates in constructor order, and a certificate passed
   * twice is stored once.
   */
  private val certificatesBySubject = LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>>()

  init {
    for (cert in certificate) {
      certificatesBySubject.getOrPut(cert.subjectX500Principal) {
        LinkedHashSet()
      }.add(cert)
    }
  }

  override fun findIssuerCertificate(certificate: X509Certificate): X509Certificate? {
    val candidates = certificatesBySubject[certificate.issuerX500Principal]
    if (candidates != null) {
      var issuerCert: X509Certificate? = null
      for (candidate in candidates) {
        try {
          // verify throws when the key does not match; any exception moves on to the next
          // candidate, and null results when none verifies.
          certificate.verify(candidate.publicKey)
          issuerCert = candidate
          break
        } catch (ex: Exception) {
          continue
        }
      }
      return issuerCert
    }

    return null
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    return other is CertificateIssuerIndex &&
            other.certificatesBySubject == certificatesBySubject
  }

  override fun hashCode(): Int {
    return certificatesBySubject.hashCode()
  }
}
