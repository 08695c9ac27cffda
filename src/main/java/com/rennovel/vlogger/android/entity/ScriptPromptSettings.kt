package com.rennovel.vlogger.android.entity

import android.graphics.Color
import android.graphics.Rect
import unnamed.AdapterMarker
import unnamed.ElementMeta
import unnamed.SerializableAnnotation

@AdapterMarker(generateAdapter = true)
@SerializableAnnotation
class ScriptPromptSettings {
    /**
     * Stays null when the JSON has no "bound" key; an explicit null is kept as null too.
     */
    var bound: Rect? = null
    var fontSettings = FontSettings()
    var autoOrientationEnabled: Boolean = true
    var orientation: Int = 0

    @AdapterMarker(generateAdapter = true)
    @SerializableAnnotation
    class FontSettings {
        /**
         * Each name here must match a string in the FontSettings adapter's options list, or that
         * key is skipped when read.
         */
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

        /**
         * Null unless the JSON carries this key.
         */
        @ElementMeta(name = "ai_teleprompter_model")
        var aiTeleprompterModel: AITeleprompterModel? = null

        @ElementMeta(name = "horizontal_padding")
        var horizontalPadding: Int = DEFAULT_HORIZONTAL_PADDING

        @ElementMeta(name = "line_space")
        var lineSpace: Int = DEFAULT_LINE_SPACE

        companion object {
            private const val DEFAULT_FONT_SIZE = 25
            private const val DEFAULT_SPEED = 240
            private const val DEFAULT_TEXT_COLOR = Color.WHITE
            private const val DEFAULT_BACKGROUND_ALPHA = 60
            private val DEFAULT_MODE = TeleprompterMode.MODE_AI

            /**
             * The MIN/MAX bounds are not enforced here or by the adapters; a stored value outside
             * them is kept as-is.
             */
            const val MIN_HORIZONTAL_PADDING = 0
            const val MAX_HORIZONTAL_PADDING = 50
            const val DEFAULT_HORIZONTAL_PADDING = MIN_HORIZONTAL_PADDING

            const val MIN_LINE_SPACE = 0
            const val MAX_LINE_SPACE = 100
            const val DEFAULT_LINE_SPACE = 20
        }
    }
}
