@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serialized with kotlinx.serialization under the key referralCode.
 */
@Serializable(with = ReferralCodeRequestSerializer::class)
data class ReferralCodeRequest(@JvmField val referralCode: String) {
    /**
     * Constructor of ReferralCodeRequestSerializer: bit 0 of the seen mask is set when "code" was
     * read; without it the required field is missing and this throws.
     */
    constructor(
        seen0: Int,
        referralCode: String?,
    ) : this(
        referralCode = referralCode.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, ReferralCodeRequestSerializer.INSTANCE.descriptor) }!!,
    )
}
