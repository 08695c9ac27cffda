package unnamed

import kotlinx.serialization.Serializable

@Serializable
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
}
