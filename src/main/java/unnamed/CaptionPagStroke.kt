/*
 * Holds optional stroke settings and turns the ones that are set into a JSON object, leaving out
 * keys that are unset.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

@Serializable
public data class CaptionPagStroke(
    val enabled: Boolean? = null,
    val color: String? = null,
    val width: Float? = null,
    val opacity: Int? = null,
) {
    /**
     * This shorter form always enables the stroke and sets opacity to 255, taking color and width
     * as given.
     */
    public constructor(color: String?, width: Float?) : this(
        enabled = true,
        color = color,
        width = width,
        opacity = 255,
    )

    public fun toPagStroke(): JsonObject? {
        val builder = mutableMapOf<String, JsonElement>()
        // When all four fields are null the result is null, not an empty object. Otherwise each
        // non-null field becomes one key, so width 2.0 alone gives {"width":2.0}.
        if (enabled == null && color == null && width == null && opacity == null) {
            return null
        } else {
            if (enabled != null) {
                builder["enabled"] = JsonPrimitive(enabled)
            }
            if (color != null) {
                builder["color"] = JsonPrimitive(color)
            }
            if (width != null) {
                builder["width"] = JsonPrimitive(width)
            }
            if (opacity != null) {
                builder["opacity"] = JsonPrimitive(opacity)
            }
            return JsonObject(builder)
        }
    }
}
