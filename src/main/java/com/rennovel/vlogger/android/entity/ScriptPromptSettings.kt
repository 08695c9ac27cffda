/*
 * Holds teleprompter settings: an optional bound rectangle, nested font settings, an
 * auto-orientation flag and an orientation value. Both classes can be read and written through
 * Moshi adapters and through the kotlinx serializers named in their annotations. FontSettings
 * keeps its defaults and allowed ranges in its companion. The companion's write routine and the
 * mask constructor share one element order, fontSize at index 0 through lineSpace at index 7, so
 * the two stay consistent only while that order is kept.
 */
package com.rennovel.vlogger.android.entity

import android.graphics.Color
import android.graphics.Rect
import com.squareup.moshi.JsonClass
import unnamed.ElementMeta
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * The Moshi adapter builds a default instance and overwrites only the keys it reads, so the
 * initializers below are also the values used for absent JSON keys.
 */
@JsonClass(generateAdapter = true)
@Serializable(with = ScriptPromptSettingsSerializer::class)
class ScriptPromptSettings {
    /**
     * Stays null unless a "bound" key is read; an explicit JSON null also leaves it null.
     */
    var bound: Rect? = null
    @JvmField
    var fontSettings = FontSettings()
    var autoOrientationEnabled: Boolean = true
    var orientation: Int = 0

    @JsonClass(generateAdapter = true)
    @Serializable(with = FontSettingsSerializer::class)
    class FontSettings() {
        @ElementMeta(name = "font_size")
        var fontSize: Int = DEFAULT_FONT_SIZE

        @ElementMeta(name = "background_alpha")
        var backgroundAlpha: Int = DEFAULT_BACKGROUND_ALPHA

        @ElementMeta(name = "text_color")
        var textColor: Int = DEFAULT_TEXT_COLOR

        @ElementMeta(name = "speed")
        var speed: Int = DEFAULT_SPEED

        @ElementMeta(name = "mode")
        var mode: TeleprompterMode = DEFAULT_MODE

        @ElementMeta(name = "ai_teleprompter_model")
        var aiTeleprompterModel: AITeleprompterModel? = null

        /**
         * The default equals MIN_HORIZONTAL_PADDING (0); the setter does not clamp to the 0..50
         * range.
         */
        @ElementMeta(name = "horizontal_padding")
        var horizontalPadding: Int = DEFAULT_HORIZONTAL_PADDING

        /**
         * The 0..100 range in the companion is not enforced here; the default is 20.
         */
        @ElementMeta(name = "line_space")
        var lineSpace: Int = DEFAULT_LINE_SPACE

        companion object {
            private const val DEFAULT_FONT_SIZE = 25
            private const val DEFAULT_SPEED = 240
            /**
             * Color.WHITE is an ARGB Int constant, so it can be a const and is compared with !=
             * like the other Int defaults.
             */
            private const val DEFAULT_TEXT_COLOR = Color.WHITE
            private const val DEFAULT_BACKGROUND_ALPHA = 60
            /**
             * Not const because it is an enum value; write$Self compares mode against it.
             */
            private val DEFAULT_MODE = TeleprompterMode.MODE_AI

            /**
             * The range bounds are public while the defaults above are private; nothing in this
             * file clamps values to them.
             */
            const val MIN_HORIZONTAL_PADDING = 0
            const val MAX_HORIZONTAL_PADDING = 50
            const val DEFAULT_HORIZONTAL_PADDING = MIN_HORIZONTAL_PADDING

            const val MIN_LINE_SPACE = 0
            const val MAX_LINE_SPACE = 100
            const val DEFAULT_LINE_SPACE = 20
            /**
             * Holds one slot per element index; only slots 4 (mode) and 5 (AI model) hold
             * serializers, and write$Self force-unwraps those two, so they must stay non-null.
             * PUBLICATION mode lets concurrent first reads each build a serializer, with one value
             * kept.
             */
            @JvmField
            val `$childSerializers`: Array<Lazy<KSerializer<*>>?> = arrayOf(
                null, null, null, null,
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<TeleprompterMode>() },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<AITeleprompterModel>() },
                null, null,
            )
            /**
             * Writes the elements for FontSettingsSerializer; as in generated code, a value equal to its default is
             * written only when the format encodes defaults.
             */
            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            fun `write$Self$app_chinaRelease`(self: FontSettings, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                // Example: with fontSize 25 and a format that does not encode defaults, element 0
                // is skipped; with fontSize 30 it is written.
                if (output.shouldEncodeElementDefault(serialDesc, 0) || self.fontSize != DEFAULT_FONT_SIZE) {
                    output.encodeIntElement(serialDesc, 0, self.fontSize)
                }
                if (output.shouldEncodeElementDefault(serialDesc, 1) || self.backgroundAlpha != DEFAULT_BACKGROUND_ALPHA) {
                    output.encodeIntElement(serialDesc, 1, self.backgroundAlpha)
                }
                if (output.shouldEncodeElementDefault(serialDesc, 2) || self.textColor != DEFAULT_TEXT_COLOR) {
                    output.encodeIntElement(serialDesc, 2, self.textColor)
                }
                if (output.shouldEncodeElementDefault(serialDesc, 3) || self.speed != DEFAULT_SPEED) {
                    output.encodeIntElement(serialDesc, 3, self.speed)
                }
                if (output.shouldEncodeElementDefault(serialDesc, 4) || self.mode != DEFAULT_MODE) {
                    output.encodeSerializableElement(serialDesc, 4, (`$childSerializers`[4]!!.value as KSerializer<TeleprompterMode>), self.mode)
                }
                // The default for this element is null, so the test is non-null rather than a
                // comparison with a constant.
                if (output.shouldEncodeElementDefault(serialDesc, 5) || self.aiTeleprompterModel != null) {
                    output.encodeNullableSerializableElement(serialDesc, 5, (`$childSerializers`[5]!!.value as KSerializer<AITeleprompterModel>), self.aiTeleprompterModel)
                }
                if (output.shouldEncodeElementDefault(serialDesc, 6) || self.horizontalPadding != DEFAULT_HORIZONTAL_PADDING) {
                    output.encodeIntElement(serialDesc, 6, self.horizontalPadding)
                }
                if (output.shouldEncodeElementDefault(serialDesc, 7) || self.lineSpace != DEFAULT_LINE_SPACE) {
                    output.encodeIntElement(serialDesc, 7, self.lineSpace)
                }
            }
        }

        /**
         * Constructor of FontSettingsSerializer: bit i of the seen mask is set when element i was
         * read; an element that was not read keeps its default, and a missing required one throws.
         */
        @Suppress("DEPRECATION_ERROR")
        constructor(
            seen0: Int,
            fontSize: Int,
            backgroundAlpha: Int,
            textColor: Int,
            speed: Int,
            mode: TeleprompterMode?,
            aiTeleprompterModel: AITeleprompterModel?,
            horizontalPadding: Int,
            lineSpace: Int,
            serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ) : this() {
            // Example: seen0 = 0x11 sets bits 0 and 4, so only fontSize and mode are copied and
            // the other six keep their initializers; mode!! throws if bit 0x10 is set with a null
            // mode.
            if ((seen0 and 0x1) != 0) this.fontSize = fontSize
            if ((seen0 and 0x2) != 0) this.backgroundAlpha = backgroundAlpha
            if ((seen0 and 0x4) != 0) this.textColor = textColor
            if ((seen0 and 0x8) != 0) this.speed = speed
            if ((seen0 and 0x10) != 0) this.mode = mode!!
            if ((seen0 and 0x20) != 0) this.aiTeleprompterModel = aiTeleprompterModel
            if ((seen0 and 0x40) != 0) this.horizontalPadding = horizontalPadding
            if ((seen0 and 0x80) != 0) this.lineSpace = lineSpace
        }
    }
}
