package com.rennovel.foundation.network.response

import unnamed.DefaultEnumValue
import unnamed.DefaultVirtualBackgroundType
import unnamed.Json
import unnamed.JsonClass
import unnamed.Serializable

@JsonClass(generateAdapter = false)
@Serializable(with = DefaultVirtualBackgroundType::class)
enum class `VirtualBackgroundAsset$Type` {
    @DefaultEnumValue
    @Json(name = "images")
    IMAGE,

    @Json(name = "videos")
    VIDEO,
}
