package unnamed

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import javax.net.ssl.SSLPeerUnverifiedException

/** A certificate chain cleaner that uses a [CertificateIssuerLookup] to find trusted issuers and build the chain up to a trusted root. */
class CertChainCleaner internal constructor(
  private val rootFinder: CertificateIssuerLookup,
) : ChainCleaner() {
  override fun cleanChain(
    hostname: String,
    chain: MutableList<Certificate>,
  ): MutableList<Certificate> {
    // Certificates not yet placed in the result. An empty chain throws here, because removeFirst
    // needs a leaf.
    val queue = ArrayDeque<Certificate>(chain)
    val result = mutableListOf<Certificate>()
    result.add(queue.removeFirst())
    var foundTrustedCa = false

    // The result gains at most nine certificates before the chain is rejected as too long.
    loop@ for (c in 0..8) {
      val toVerify = result[result.size - 1] as X509Certificate

      // If this cert has been signed by a trusted cert, use that. Add the trusted certificate to
      // the end of the chain unless it's already present. (That would happen if the first
      // certificate in the chain is itself a self-signed and trusted CA certificate.)
      val trustedCert = rootFinder.findIssuer(toVerify)
      if (trustedCert != null) {
        // The trusted cert is not added again when the leaf is that trusted cert.
        if (result.size > 1 || toVerify != trustedCert) {
          result.add(trustedCert)
        }

        // Only a trusted cert that verifies itself ends the chain. Otherwise the search continues
        // from it.
        if (trustedCert.issuerDN == trustedCert.getSubjectDN()) {
          try {
            trustedCert.verify(trustedCert.publicKey)
            return result
          } catch (e: GeneralSecurityException) {
          }
        }

        foundTrustedCa = true // Discovered the trusted root CA for this cert.
        continue
      }

      // Search for a certificate in the connection that's signed by the trusted CA. We use the
      // first certificate that verifies.
      val i = queue.iterator()
      while (i.hasNext()) {
        val signingCert = i.next() as X509Certificate
        if (toVerify.issuerDN != signingCert.getSubjectDN()) continue // Keep searching.
        try {
          toVerify.verify(signingCert.publicKey)
        } catch (e: GeneralSecurityException) {
          continue // Keep searching.
        }

        // Removing the used cert stops it from matching again higher up.
        i.remove()
        result.add(signingCert)
        continue@loop
      }
      // Running out of signers ends the chain only if a trusted CA was already reached.
      if (!foundTrustedCa) {
        throw SSLPeerUnverifiedException("Failed to find a trusted cert that signed $toVerify")
      }
      return result
    }

    throw SSLPeerUnverifiedException("Certificate chain too long: $result")
  }

  /**
   * Two cleaners are equal when their lookups are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    return other is CertChainCleaner && other.rootFinder == rootFinder
  }

  override fun hashCode(): Int = rootFinder.hashCode()
}
