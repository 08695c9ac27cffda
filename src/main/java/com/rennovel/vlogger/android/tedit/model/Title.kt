/*
 * Holds the text, font and display settings of a title on top of Element's uuid, position, timing
 * and layer fields, and defines how kotlinx.serialization writes it. The seen-mask constructor and
 * the companion's write functions share one numbering of 22 elements, 0 to 11 from Element and 12
 * to 21 from Title, and childSerializers is indexed the same way. Defaults declared on the fields
 * are repeated as literals in write(), so the two must change together. Moshi reaches the class
 * through TitleJsonAdapter instead, which uses only the no-argument constructor.
 */
package com.rennovel.vlogger.android.tedit.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlin.time.Duration.Companion.seconds
import unnamed.TitleSerializer
import android.graphics.RectF
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.serializer

/**
 * Open so that Subtitle can reuse every property and both serialization paths, changing only its
 * starting layer.
 */
@JsonClass(generateAdapter = true)
@Deprecated("剪辑页面调整后，渲染改用 EditableTitle，持久化使用 Kmp 里的 Title")
@Serializable(with = TitleSerializer::class)
open class Title : Element {
    /**
     * Runs before any constructor body, so a subclass constructor such as Subtitle's can still
     * replace this layer.
     */
    init {
        layer = Layer.Title
    }

    var fontStyleName: String = ""

    var fontName: String = ""

    /**
     * write() treats 20f as the default and omits it; a new default here must be copied there.
     */
    var fontSize: Float = 20f

    var fontScale: Float = 1f

    var text: String = ""

    var scale: Float = 1f

    /**
     * Defaults to true, so write() encodes it only when it is false.
     */
    var valid: Boolean = true


    var renderOrder: Int = 0

    var display: Boolean = false

    var isDefault: Boolean = true

    constructor() : super()

    /**
     * Constructor of TitleSerializer and SubtitleSerializer: bit i of seen0 is set when element i
     * was read; an element that was not read keeps its default (layer keeps Layer.Title).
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
    ) : super() {
        // Example: seen0 = 0x10041 sets bits 0, 6 and 16, so only uuid, layer and text are
        // assigned and every other field keeps its declared default. Bit i is 1 shl i, matching
        // element index i in write().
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
        // Element indices 10 and 11 arrive as startIndex and endIndex but land in
        // teditStartPosition and teditEndPosition.
        if ((seen0 and 0x400) != 0) this.teditStartPosition = startIndex
        if ((seen0 and 0x800) != 0) this.teditEndPosition = endIndex
        // When the bit is set, the matching String argument must be non-null; otherwise the !!
        // throws a NullPointerException.
        if ((seen0 and 0x1000) != 0) this.fontStyleName = styleName!!
        if ((seen0 and 0x2000) != 0) this.fontName = fontName!!
        if ((seen0 and 0x4000) != 0) this.fontSize = fontSize
        if ((seen0 and 0x8000) != 0) this.fontScale = fontScale
        if ((seen0 and 0x10000) != 0) this.text = text!!
        if ((seen0 and 0x20000) != 0) this.scale = scale
        if ((seen0 and 0x40000) != 0) this.valid = valid
        if ((seen0 and 0x80000) != 0) this.renderOrder = renderOrder
        if ((seen0 and 0x100000) != 0) this.display = display
        if ((seen0 and 0x200000) != 0) this.isDefault = isDefault
    }

    companion object {
        internal val oneSecond = 1.seconds

        /** Element serializers by index for the Java serializers; only layer (6) needs one built. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<Layer>() },
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        )

        /** Writes a Title for TitleSerializer; see [write]. */
        @JvmStatic
        fun `write$Self`(self: Title, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            write(self, output, serialDesc)
        }

        /**
         * Writes Element's elements 0 to 11, then Title's 12 to 21; an element at its default is
         * skipped unless the format asks for defaults.
         */
        @JvmStatic
        fun write(self: Title, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Element's fields are written first, so elements reach the encoder in index order 0
            // to 21.
            Element.write(self, output, serialDesc)
            // Each check pairs the format's request for defaults with a comparison against the
            // field's declared default.
            if (output.shouldEncodeElementDefault(serialDesc, 12) || self.fontStyleName != "") {
                output.encodeStringElement(serialDesc, 12, self.fontStyleName)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 13) || self.fontName != "") {
                output.encodeStringElement(serialDesc, 13, self.fontName)
            }
            // Example: fontSize 24f is always written, while 20f is written only when the format
            // asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 14) || self.fontSize != 20f) {
                output.encodeFloatElement(serialDesc, 14, self.fontSize)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 15) || self.fontScale != 1f) {
                output.encodeFloatElement(serialDesc, 15, self.fontScale)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 16) || self.text != "") {
                output.encodeStringElement(serialDesc, 16, self.text)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 17) || self.scale != 1f) {
                output.encodeFloatElement(serialDesc, 17, self.scale)
            }
            // valid and isDefault default to true, so the test is negated; display defaults to
            // false, so it is tested directly.
            if (output.shouldEncodeElementDefault(serialDesc, 18) || !self.valid) {
                output.encodeBooleanElement(serialDesc, 18, self.valid)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 19) || self.renderOrder != 0) {
                output.encodeIntElement(serialDesc, 19, self.renderOrder)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 20) || self.display) {
                output.encodeBooleanElement(serialDesc, 20, self.display)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 21) || !self.isDefault) {
                output.encodeBooleanElement(serialDesc, 21, self.isDefault)
            }
        }
    }
}
