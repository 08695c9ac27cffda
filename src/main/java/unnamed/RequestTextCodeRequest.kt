@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serialized request body holding the mobile number for a text code.
 */
@Serializable(with = RequestTextCodeRequestSerializer::class)
data class RequestTextCodeRequest(
    @JvmField
    val mobileNumber: String
) {
    /**
     * Constructor of RequestTextCodeRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        mobileNumber: String?,
    ) : this(
        mobileNumber = mobileNumber.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, RequestTextCodeRequestSerializer.INSTANCE.descriptor) }!!,
    ) {
    }
}
