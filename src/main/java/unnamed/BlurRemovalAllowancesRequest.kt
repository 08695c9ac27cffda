/*
 * Each new instance starts with blurRemovalAllowance set to 1, in a public mutable field.
 */
package unnamed

import kotlinx.serialization.Serializable

/** Asks for blur removal allowance; the serializer fills a default instance. */
@Serializable(with = BlurRemovalAllowancesSerializer2::class)
class BlurRemovalAllowancesRequest {
    @JvmField
    var blurRemovalAllowance: Int = 1
}
