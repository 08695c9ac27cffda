/*
 * Names the identity kinds an account uses in an auth flow.
 */
package com.rennovel.foundation.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The identity an account of an auth flow is known by: a WeChat account or a mobile number; Unknown
 * stands for one the app does not know.
 */
@Serializable
enum class AuthFlowAccountIdentity {
    @SerialName("wechat")
    WeChat,

    @SerialName("mobile")
    Mobile,

    /**
     * With the generated serializer, only the literal "__unknown__" maps to Unknown; other
     * unrecognised strings do not fall back to it on their own.
     */
    @SerialName("__unknown__")
    Unknown,
}
