package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class LoginResponse(
    @SerialName("isNewUser") val isNewUser: Boolean,              // 首次登录标识（新用户）
    @SerialName("hasNickName") val hasNickName: Boolean,          // 用户昵称是否以被设置
    @SerialName("mobileNumber") val mobileNumber: String,         // 手机号
    @SerialName("accessToken") val accessToken: String,           // 登录 token
    @SerialName("refreshToken") val refreshToken: String,         // 刷新 token
    @SerialName("userId") val userId: Int,
    @Transient val referralCode: String? = null,
    @SerialName("isNewDevice") val isNewDevice: Boolean = false //是否时新设备
) : ValueProvider4 {
    override fun getLabel(): String {
        return mobileNumber
    }

    override fun getDescription(): String {
        return accessToken
    }

    override fun getCode(): Int {
        return userId
    }

    override fun getName(): String {
        return refreshToken
    }

}
