package com.rennovel.foundation.network.response

import unnamed.DefaultEnumValue
import unnamed.Json
import unnamed.JsonClass
import unnamed.Serializable
import unnamed.VipTypeState

@JsonClass(generateAdapter = false)
@Serializable(with = VipTypeState::class)
enum class VipType(val rawValue: String) {
    /**
     * rawValue and the Json name carry the same wire string and must change together.
     */
    @DefaultEnumValue
    @Json(name = "free")
    FREE("free"),

    @Json(name = "vip")
    VIP("vip"),

    @Json(name = "svip")
    SVIP("svip"),

    @Json(name = "lite_vip")
    LITE_VIP("lite_vip"),
}
