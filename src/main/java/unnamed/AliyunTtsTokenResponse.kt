@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AliyunTtsTokenResponseSerializer::class)
data class AliyunTtsTokenResponse(
    @JvmField
    val token: String,
    @JvmField
    val expireTime: Long
) {
    /**
     * The serialization plugin adds the generated serializer() to this companion.
     */
    /**
     * Constructor of AliyunTtsTokenResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        expireTime: Long,
        seen0: Int,
        token: String?,
    ) : this(
        token = token.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, AliyunTtsTokenResponseSerializer.INSTANCE.descriptor) }!!,
        expireTime = expireTime,
    ) {
    }

    companion object
}
