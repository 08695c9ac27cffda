/*
 * An Element subtype that adds six clip fields and starts with layer set to Layer.ClipArt. Its
 * secondary constructor takes a seen mask and applies only the elements whose bits are set, on top
 * of the defaults from this().
 */
package com.rennovel.vlogger.android.tedit.model

import com.squareup.moshi.JsonClass
import unnamed.ClipArtSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.Serializable
@Serializable(with = ClipArtSerializer::class)
@JsonClass(generateAdapter = true)
class ClipArt() : Element() {
    @JvmField
    var clipIndex: Int = 0

    @JvmField
    var clipOrder: Int = 0

    /**
     * Starts at -1, unlike clipIndex and clipOrder, so a ClipArt whose zIndex was never read or
     * set keeps -1.
     */
    @JvmField
    var zIndex: Int = -1

    @JvmField
    var clipName: String? = null

    @JvmField
    var clipPath: String? = null

    @JvmField
    var visible: Boolean = true

    /**
     * Runs before any secondary-constructor body, because that constructor delegates to this().
     * Bit 0x40 then replaces the layer only when it was read.
     */
    init {
        layer = Layer.ClipArt
    }

    /**
     * Constructor of ClipArtSerializer: bit i of the seen mask is set when element i was read; an
     * element that was not read keeps its default. Elements 12-17 (border_color, border_width,
     * fill_color, remote_url, local_path, valid) carry clipIndex, clipOrder, zIndex, clipName,
     * clipPath and visible, as ClipArtSerializer writes them.
     */
    constructor(
        seen0: Int,
        uuid: String?,
        positionX: Float?,
        positionY: Float?,
        bounds: android.graphics.RectF?,
        rotationDegree: Float,
        transparency: Double,
        layer: Layer?,
        order: Int,
        displayTimestampMs: Int,
        displayDurationMs: Int,
        teditStartPosition: Int,
        teditEndPosition: Int,
        clipIndex: Int,
        clipOrder: Int,
        zIndex: Int,
        clipName: String?,
        clipPath: String?,
        visible: Boolean,
    ) : this() {
        // Example: seen0 = 0x1041 applies uuid, layer and clipIndex and leaves the other fifteen
        // elements at their defaults. For uuid, bounds and layer, a set bit with a null argument
        // throws NullPointerException through !!, so these three must be non-null whenever they
        // are marked as read.
        if ((seen0 and 0x1) != 0) this.uuid = uuid!!
        if ((seen0 and 0x2) != 0) this.positionX = positionX
        if ((seen0 and 0x4) != 0) this.positionY = positionY
        if ((seen0 and 0x8) != 0) this.bounds = bounds!!
        if ((seen0 and 0x10) != 0) this.rotationDegree = rotationDegree
        if ((seen0 and 0x20) != 0) this.transparency = transparency
        if ((seen0 and 0x40) != 0) this.layer = layer!!
        if ((seen0 and 0x80) != 0) this.order = order
        if ((seen0 and 0x100) != 0) this.displayTimestampMs = displayTimestampMs
        if ((seen0 and 0x200) != 0) this.displayDurationMs = displayDurationMs
        if ((seen0 and 0x400) != 0) this.teditStartPosition = teditStartPosition
        if ((seen0 and 0x800) != 0) this.teditEndPosition = teditEndPosition
        if ((seen0 and 0x1000) != 0) this.clipIndex = clipIndex
        if ((seen0 and 0x2000) != 0) this.clipOrder = clipOrder
        if ((seen0 and 0x4000) != 0) this.zIndex = zIndex
        if ((seen0 and 0x8000) != 0) this.clipName = clipName
        if ((seen0 and 0x10000) != 0) this.clipPath = clipPath
        if ((seen0 and 0x20000) != 0) this.visible = visible
    }

    /**
     * The array has 18 entries, one per element after seen0, and all but one are null.
     */
    companion object {
        /** Serializers made on first use, by element index: 6 is layer. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<Layer>() },
            null, null, null, null, null, null, null, null, null, null, null,
        )
    }
}
