@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = WeChatRegisterRequestSerializer::class)
data class WeChatRegisterRequest(
    val mobileNumber: String,
    val textCode: String,
    val openId: String,
    val deviceId: String = "",
    val channel: String = "",
    val platform: String = "android",
)
{
    /**
     * openId is left empty and platform is fixed to "android".
     */
    public constructor(
        mobileNumber: String,
        textCode: String,
        deviceId: String,
        channel: String
    ) : this(mobileNumber, textCode, "", deviceId,
        channel, "android"
    )

    /**
     * Constructor of WeChatRegisterRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        mobileNumber: String?,
        textCode: String?,
        openId: String?,
        deviceId: String?,
        channel: String?,
        platform: String?,
    ) : this(
        mobileNumber = mobileNumber.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, WeChatRegisterRequestSerializer.descriptor) }!!,
        textCode = textCode!!,
        openId = openId!!,
        deviceId = if ((seen0 and 0x8) != 0) deviceId!! else "",
        channel = if ((seen0 and 0x10) != 0) channel!! else "",
        platform = if ((seen0 and 0x20) != 0) platform!! else "android",
    )
}
