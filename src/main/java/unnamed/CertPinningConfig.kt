package unnamed

import com.rennovel.foundation.network.certpinning.CertPinningMode
import kotlinx.serialization.Serializable

@Serializable
data class CertPinningConfig(
  val mode: CertPinningMode,
  val pins: Map<String, List<String>> = emptyMap(),
  val reportMaxPerSession: Int = 3,
) {
  companion object {
    /**
     * Pinning off, with no pins and a limit of 3 reports per session, the same as the constructor
     * defaults.
     */
    val DEFAULT: CertPinningConfig = CertPinningConfig(CertPinningMode.Off, emptyMap(), 3)
  }
}
