package com.rennovel.vlogger.android.tedit.model

import android.graphics.Color
import android.graphics.RectF
import com.squareup.moshi.JsonClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import unnamed.ArtisticTextSerializer

@JsonClass(generateAdapter = true)
@Serializable(with = ArtisticTextSerializer::class)
class ArtisticText : Element {

    @JvmField
    var borderColor: Int = Color.TRANSPARENT

    @JvmField
    var borderWidth: Int = 0

    @JvmField
    var fillColor: Int = Color.WHITE


    /**
     * Every instance starts on the ArtisticText layer, which JSON may later overwrite.
     */
    constructor() : super() {
        layer = Layer.ArtisticText
    }

    /**
     * Constructor of ArtisticTextSerializer for Element's elements 0 to 11: bit i of the seen mask is
     * set when element i was read, and an element that was not read keeps Element's default.
     */
    constructor(
        seen0: Int,
        uuid: String?,
        positionX: Float?,
        positionY: Float?,
        bounds: RectF?,
        rotationDegree: Float,
        transparency: Double,
        layer: Layer?,
        order: Int,
        displayTimestampMs: Int,
        displayDurationMs: Int,
        teditStartPosition: Int,
        teditEndPosition: Int,
    ) : super() {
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
    }

    companion object {
        /** Serializers of the elements that need one made on first use, by element index: 6 is layer. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<Layer>() },
            null, null, null, null, null, null, null, null,
        )
    }
}
