/*
 * A Background subtype whose only added behaviour is that each instance starts with layer set to
 * Layer.CanvasBackground. For kotlinx.serialization it reuses Background's element list and its
 * read logic through setRead and childSerializers.
 */
package com.rennovel.vlogger.android.tedit.model

import android.graphics.RectF
import com.rennovel.foundation.network.response.VirtualBackgroundAsset
import kotlinx.serialization.KSerializer

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import unnamed.CanvasBackgroundSerializer

@Serializable(with = CanvasBackgroundSerializer::class)
@JsonClass(generateAdapter = true)
class CanvasBackground() : Background() {
    /**
     * Runs for both constructors, because the secondary one delegates to this(). The layer is
     * therefore already set before setRead runs.
     */
    init {
        layer = Layer.CanvasBackground
    }

    /**
     * Constructor of CanvasBackgroundSerializer, with the same 20 elements as Background's; an
     * element that was not read keeps its default, the layer included.
     */
    constructor(
        seen0: Int, uuid: String?, positionX: Float?, positionY: Float?, bounds: RectF?, rotationDegree: Float,
        transparency: Double, layer: Layer?, order: Int, displayTimestampMs: Int, displayDurationMs: Int,
        teditStartPosition: Int, teditEndPosition: Int, assetId: String?, assetUrl: String?, previewUrl: String?,
        assetPath: String?, backgroundType: VirtualBackgroundAsset.Type?, blurLevel: Int, blurAmount: Int, isMirrored: Boolean,
    ) : this() {
        setRead(
            seen0, uuid, positionX, positionY, bounds, rotationDegree, transparency, layer, order, displayTimestampMs,
            displayDurationMs, teditStartPosition, teditEndPosition, assetId, assetUrl, previewUrl, assetPath,
            backgroundType, blurLevel, blurAmount, isMirrored,
        )
    }

    /**
     * Only an alias: the array is the same object as Background.childSerializers, so both types
     * share the same lazily made serializers.
     */
    companion object {
        /** Element serializers of CanvasBackgroundSerializer: the same as Background's. */
        @JvmField
        val childSerializers7: Array<Lazy<KSerializer<*>>?> = Background.childSerializers
    }
}
