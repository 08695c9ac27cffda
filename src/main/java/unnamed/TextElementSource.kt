/*
 * Immutable value holding a text element's kind, id, text, times, style and optional transform.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

internal data class TextElementSource(
    val kind: CaptionKind,
    val id: String,
    val text: String,
    val startMs: Long,
    val endMs: Long,
    val style: TextStyle,
    val transform: Transform?,
    val createdAtMs: Long,
)
