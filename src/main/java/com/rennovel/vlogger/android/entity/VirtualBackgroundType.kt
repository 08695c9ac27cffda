package com.rennovel.vlogger.android.entity

import kotlinx.serialization.SerialName
import unnamed.AdapterMarker
import unnamed.ElementMeta
import unnamed.Serializable2

@AdapterMarker(generateAdapter = false)
@Serializable2
enum class VirtualBackgroundType {
    @ElementMeta(name = "none")
    @SerialName("none")
    NONE,

    @ElementMeta(name = "image")
    @SerialName("image")
    IMAGE,

    @ElementMeta(name = "video")
    @SerialName("video")
    VIDEO,
}
