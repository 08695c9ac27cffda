/*
 * Holds one preset background for replacement as mutable properties, each starting at a default,
 * serialized through BackgroundAssetResponseSerializer.
 */
package com.rennovel.foundation.network.response.bgreplace

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.BackgroundAssetResponseSerializer

/**
 * A preset background for background replacement (v1/assets/sys_bg_replace_backgrounds): an image
 * or a video under host + asset_path, with its thumbnail, category and size.
 */
@Serializable(with = BackgroundAssetResponseSerializer::class)
class BackgroundAssetResponse {
    var assetId: String = ""
    var name: String = ""
    var host: String = ""
    var assetPath: String = ""
    var assetName: String = ""
    var thumbnail: String = ""
    var category: String = ""
    var isNew: Boolean = false
    /**
     * The type is nullable with an IMAGE default, so callers must still handle null. Type here
     * carries only kotlinx serial names and has no Moshi annotations.
     */
    var mediaType: Type? = Type.IMAGE
    var width: Int? = 0
    var height: Int? = 0
    var videoDuration: Float? = 0.0f
    var thumbnailUrl: String? = ""
    var url: String = ""
    var index: Int = 0

    @Serializable
    enum class Type {
        @SerialName("images")
        IMAGE,

        @SerialName("videos")
        VIDEO,
    }
}
