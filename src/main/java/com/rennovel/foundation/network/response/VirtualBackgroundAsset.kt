/*
 * Holds one virtual background as plain mutable properties, each starting at a default, so an
 * instance can be created empty and then filled in. Its JSON goes through
 * VirtualBackgroundAssetSerializer, while the nested Type carries both kotlinx and Moshi names, so
 * either library reads "images" and "videos" the same way.
 */
package com.rennovel.foundation.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.DefaultEnumValue
import unnamed.VirtualBackgroundAssetSerializer

/**
 * A virtual background the server offers (v1/assets/backgrounds, v1/assets/sys_canvases): an image
 * or a video under host + asset_path, its thumbnail, category and size. isSelected, isFavorite and
 * viewed are the screen's own state; they are not sent or read.
 */
@Serializable(with = VirtualBackgroundAssetSerializer::class)
class VirtualBackgroundAsset {
    var assetId: String = ""
    var name: String = ""
    var host: String = ""
    var assetPath: String = ""
    var assetName: String = ""
    var thumbnail: String = ""
    var category: String = ""
    var isNew: Boolean = false
    /**
     * The type is nullable but the default is not null: a new asset counts as an image, yet null
     * can still be assigned, so readers need a null branch.
     */
    var mediaType: Type? = Type.IMAGE
    /**
     * A width and height of 0 mean no size is known yet; they are not a real size.
     */
    var width: Int? = 0
    var height: Int? = 0
    var videoDuration: Float? = 0.0f
    var isLandscape: Boolean = false
    var thumbnailUrl: String? = ""
    var url: String = ""
    var index: Int = 0
    var isSelected: Boolean = false
    var isFavorite: Boolean = false
    var viewed: Boolean = false

    @JsonClass(generateAdapter = false)
    @OptIn(ExperimentalSerializationApi::class)
    @Serializable(with = VirtualBackgroundAssetTypeSerializer::class)
    @KeepGeneratedSerializer
    enum class Type {
        @DefaultEnumValue
        @SerialName("images")
        @Json(name = "images")
        IMAGE,

        @SerialName("videos")
        @Json(name = "videos")
        VIDEO,
    }
}
