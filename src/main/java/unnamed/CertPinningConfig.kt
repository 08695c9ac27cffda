@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.certpinning.CertPinningMode
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = CertPinningConfigSerializer::class)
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

    /** Element serializers for CertPinningConfigSerializer: mode, then pins. */
    @JvmField
    val serializerLazies: Array<Lazy<KSerializer<*>>> = arrayOf(
      lazy(LazyThreadSafetyMode.PUBLICATION) { CertPinningMode.serializer() },
      lazy(LazyThreadSafetyMode.PUBLICATION) { MapSerializer(String.serializer(), ListSerializer(String.serializer())) },
    )
  }

  /**
   * Constructor of CertPinningConfigSerializer: bit i of the seen mask is set when element i was
   * read; an element that was not read keeps its default, and a missing required one throws.
   */
  constructor(
      seen0: Int,
      mode: CertPinningMode?,
      pins: Map<String, List<String>>?,
      reportMaxPerSession: Int,
  ) : this(
      mode = mode.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, CertPinningConfigSerializer.descriptor) }!!,
      pins = if ((seen0 and 0x2) != 0) pins!! else emptyMap(),
      reportMaxPerSession = if ((seen0 and 0x4) != 0) reportMaxPerSession else 3,
  ) {
  }
}
