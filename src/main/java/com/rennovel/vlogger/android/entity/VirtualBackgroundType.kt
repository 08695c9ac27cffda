package com.rennovel.vlogger.android.entity

import kotlinx.serialization.SerialName
import com.squareup.moshi.JsonClass as AdapterMarker
import unnamed.ElementMeta
import kotlinx.serialization.Serializable as Serializable2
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
