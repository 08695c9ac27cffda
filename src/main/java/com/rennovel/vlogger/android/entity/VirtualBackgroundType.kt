/*
 * Enumerates the background source kinds none, image and video. Each uses the same lowercase name
 * for kotlinx serialization and for ElementMeta, and unlike the mode enum it carries no extra
 * value.
 */
package com.rennovel.vlogger.android.entity

import kotlinx.serialization.SerialName
import com.squareup.moshi.JsonClass
import unnamed.ElementMeta
import kotlinx.serialization.Serializable
@JsonClass(generateAdapter = false)
@Serializable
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
