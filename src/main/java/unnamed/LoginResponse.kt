/*
 * Models a login result whose serial form is handled by LoginResponseSerializer. It exposes four
 * of its fields through the ValueProvider4 getters. The secondary constructor takes a seen-element
 * bitmask with raw values, checks that every required element arrived, and then delegates to the
 * primary constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = LoginResponseSerializer::class)
data class LoginResponse(
    @JvmField
    @SerialName("isNewUser") val isNewUser: Boolean,              // 首次登录标识（新用户）
    @SerialName("hasNickName") val hasNickName: Boolean,          // 用户昵称是否以被设置
    @JvmField
    @SerialName("mobileNumber") val mobileNumber: String,         // 手机号
    @SerialName("accessToken") val accessToken: String,           // 登录 token
    @JvmField
    @SerialName("refreshToken") val refreshToken: String,         // 刷新 token
    @SerialName("userId") val userId: Int,
    @Transient val referralCode: String? = null,
    @JvmField
    @SerialName("isNewDevice") val isNewDevice: Boolean = false //是否时新设备
) : ValueProvider4 {
    /**
     * These getters expose login fields under the ValueProvider4 names: label is the mobile
     * number, description the access token, code the user id and name the refresh token.
     */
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


    /**
     * Constructor of LoginResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        isNewUser: Boolean,
        hasNickName: Boolean,
        mobileNumber: String?,
        accessToken: String?,
        refreshToken: String?,
        userId: Int,
        isNewDevice: Boolean,
    ) : this(
        isNewUser = isNewUser.also { if ((seen0 and 0x3f) != 0x3f) throwMissingFieldException(seen0, 0x3f, LoginResponseSerializer.INSTANCE.descriptor) },
        hasNickName = hasNickName,
        mobileNumber = mobileNumber!!,
        accessToken = accessToken!!,
        refreshToken = refreshToken!!,
        userId = userId,
        isNewDevice = if ((seen0 and 0x40) != 0) isNewDevice else false,
    )
}
