/*
 * Declares the subtitle form of Title: it adds no fields and differs only in the layer it starts
 * with. The no-argument constructor serves the Moshi adapter. The seen-mask constructor serves
 * SubtitleSerializer. The companion hands that serializer Title's element table unchanged.
 */
package com.rennovel.vlogger.android.tedit.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import unnamed.SubtitleSerializer
import android.graphics.RectF
import kotlinx.serialization.KSerializer

/**
 * As a subclass it keeps every Title property, so Title's write() and the seen-mask rules apply to
 * it as well.
 */
@JsonClass(generateAdapter = true)
@Deprecated("改用 Kmp 里的 Caption ")
@Serializable(with = SubtitleSerializer::class)
class Subtitle : Title {
    /**
     * Title's init block sets Layer.Title while super() runs; this body runs after it, so a new
     * Subtitle ends with Layer.Subtitle.
     */
    constructor() : super() {
        layer = Layer.Subtitle
    }

    /**
     * Constructor of SubtitleSerializer, with Title's seen mask and elements; the serializer sets
     * Layer.Subtitle afterwards.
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
        startIndex: Int,
        endIndex: Int,
        styleName: String?,
        fontName: String?,
        fontSize: Float,
        fontScale: Float,
        text: String?,
        scale: Float,
        valid: Boolean,
        renderOrder: Int,
        display: Boolean,
        isDefault: Boolean,
    ) : super(
        seen0, uuid, positionX, positionY, bounds, rotationDegree, transparency, layer, order,
        displayTimestampMs, displayDurationMs, startIndex, endIndex, styleName, fontName, fontSize,
        fontScale, text, scale, valid, renderOrder, display, isDefault,
    )

    companion object {
        /** The element serializers SubtitleSerializer uses: the same table as Title's. */
        @JvmField
        val lazyProperties2: Array<Lazy<KSerializer<*>>?> = Title.childSerializers
    }
}
