package com.rennovel.foundation.network.response

import unnamed.DefaultEnumValue
import unnamed.Json
import unnamed.JsonClass
import unnamed.Serializable
import unnamed.UserTypeSerializer

@JsonClass(generateAdapter = false)
@Serializable(with = UserTypeSerializer::class)
enum class UserType(val rawValue: String) {
    /**
     * rawValue repeats each Json name. A rename must change both, or the two wire spellings drift
     * apart.
     */
    @DefaultEnumValue
    @Json(name = "free")
    FREE("free"),

    @Json(name = "beta_vip")
    BETA("beta_vip"),

    @Json(name = "paid_vip")
    VIP("paid_vip"),

    @Json(name = "trial_vip")
    TRIAL_VIP("trial_vip"),

    @Json(name = "gift_vip")
    GIFT_VIP("gift_vip"),

    @Json(name = "r_gift_vip")
    R_GIFT_VIP("r_gift_vip"),

    @Json(name = "cancelled_vip")
    CANCELLED_VIP("cancelled_vip"),

    @Json(name = "expired_vip")
    EXPIRED_VIP("expired_vip"),

    @Json(name = "grayscale_vip")
    GRAYSCALE_VIP("grayscale_vip"),

    @Json(name = "paused_vip")
    PAUSED_VIP("paused_vip"),
}
