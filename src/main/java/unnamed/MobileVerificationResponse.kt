@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Response of v2/auth/mobile/verifications: the token that proves the verified number.
 */
@Serializable(with = MobileVerificationResponseSerializer::class)
data class MobileVerificationResponse(
    @JvmField val verificationToken: String,
    @JvmField val mobileNumber: String? = null,
    @JvmField val expiresIn: Int? = null,
) {
    /**
     * Constructor of MobileVerificationResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        expiresIn: Int?,
        verificationToken: String?,
        mobileNumber: String?,
    ) : this(
        verificationToken = verificationToken.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, MobileVerificationResponseSerializer.INSTANCE.descriptor) }!!,
        mobileNumber = mobileNumber,
        expiresIn = expiresIn,
    )
}
