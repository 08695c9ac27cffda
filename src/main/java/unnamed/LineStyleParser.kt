/*
 * Turns a JSON object describing per-line caption styles into a list of CaptionLineStyle, or null
 * when nothing usable is present. It reads a "mode" string that defaults to "once" and reports any
 * other mode through the supplied log callback. It then maps each entry of "styles" field by
 * field, with absent or mistyped fields becoming null.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

object LineStyleParser {
        /**
         * A lenient decoder, so asset references carrying extra keys still decode.
         */
        val JSON = Json { ignoreUnknownKeys = true }

        fun parseLineStyles(element: JsonElement?, log: (String) -> Unit): List<CaptionLineStyle>? {
            val obj = element as? JsonObject ?: return null
            val mode = (obj["mode"] as? JsonPrimitive)?.contentOrNull ?: "once"
            if (mode != "once") {
                log("line_styles.mode=$mode 不认识，这条不推")
                return null
            }
            val styles = (obj["styles"] as? JsonArray)?.map { el ->
                val styleObj = el as? JsonObject ?: return@map CaptionLineStyle()
                CaptionLineStyle(
                    paintStackJson = (styleObj["paint_stack"] as? JsonObject)?.toString(),
                    fontRef = (styleObj["font_ref"] as? JsonObject)?.let {
                        // A font_ref that fails to decode gives a null fontRef instead of aborting
                        // the whole parse.
                        runCatching { JSON.decodeFromJsonElement(AssetRef.serializer(), it) }.getOrNull()
                    },
                    fontScale = (styleObj["font_size_ratio"] as? JsonPrimitive)
                        ?.content?.toFloatOrNull()?.takeIf { it > 0f },
                    bold = (styleObj["is_bold"] as? JsonPrimitive)?.booleanOrNull,
                    italic = (styleObj["is_italic"] as? JsonPrimitive)?.booleanOrNull,
                    underline = (styleObj["is_underlined"] as? JsonPrimitive)?.booleanOrNull
                )
            }.orEmpty()
            // 所有行都是空样式等于没样式
            return styles.takeIf { it.any { style -> style != CaptionLineStyle() } }
        }
}
