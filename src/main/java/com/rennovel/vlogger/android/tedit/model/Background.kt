package com.rennovel.vlogger.android.tedit.model

import com.rennovel.foundation.network.response.VirtualBackgroundAsset
import unnamed.DefaultVirtualBackgroundType
import unnamed.JsonClass
import unnamed.SerializableAnnotation

@JsonClass(generateAdapter = true)
@SerializableAnnotation
open class Background : Element() {

    /**
     * Every background, subclasses included, starts on the Background layer.
     */
    init {
        layer = Layer.Background
    }

    var assetUrl: String? = null

    var previewUrl: String? = null

    var assetId: String? = null

    var assetPath: String? = null

    /**
     *  the type [VirtualBackgroundAsset.Type]
     */
    @SerializableAnnotation(DefaultVirtualBackgroundType::class)
    var backgroundType: VirtualBackgroundAsset.Type = VirtualBackgroundAsset.Type.IMAGE

    var _blurLevel = 0

    var blurAmount: Int = 0

    var isMirrored = false

    @JsonClass(generateAdapter = false)
    enum class BlurEffectStrength(val value: Int, val biName: String, val strength: Int) {
        NONE(0, "original", 0),
        WEAK(1, "low", 8),
        MEDIUM(2, "medium", 15),
        STRONG(3, "high", 25);

        companion object
    }

}
