package unnamed

import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement

/**
 * A reusable text look: font, colors and text effects.
 *
 * Layered editor state (paint stack, state stacks, line styles) is kept as raw
 * [JsonElement] values rather than typed fields.
 */
@Serializable
data class Style(
    val id: String,
    val createTime: Long = Clock.System.now().toEpochMilliseconds(),
    val updateTime: Long = Clock.System.now().toEpochMilliseconds(),
    val fontName: String,
    val fontSize: Int,
    val textColors: List<JsonElement>,
    val stroke: Stroke? = null,
    val background: Background? = null,
    val shadow: Shadow? = null,
    val glow: Glow? = null,
    val isBold: Boolean = false,
    val isItalic: Boolean = false,
    val isUnderlined: Boolean = false,
    val letterSpacingPercent: Int = 0,
    val textTemplate: TextTemplateState? = null,
    val artText: ArtTextState? = null,
    /** null = system font. */
    val fontRef: AssetRef? = null,
    val paintStack: JsonElement? = null,
    val stateStacks: JsonElement? = null,
    // Not serialized; always null.
    @Transient
    val decorativeTextId: String? = null,
    @Transient
    val textCompositionTemplateId: String? = null,
    val animationClipIds: Map<String, String>? = null,
    val lineStyles: JsonElement? = null,
)
