/*
 * Names the gift kind of an auth flow, with "__unknown__" as its catch-all literal.
 */
package com.rennovel.foundation.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of gift an auth flow grants: points or a coupon.
 */
@Serializable
enum class AuthFlowGiftType {
    @SerialName("points")
    Points,

    @SerialName("coupon")
    Coupon,

    @SerialName("__unknown__")
    Unknown,
}
