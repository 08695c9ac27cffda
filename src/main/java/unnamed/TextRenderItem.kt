/*
 * Immutable text item with start and end times in milliseconds, a style, and an optional
 * transform, highlights and blocks.
 */
package unnamed

data class TextRenderItem(
    val kind: CaptionKind,
    val id: String?,
    val elementId: String,
    val text: String,
    val startMs: Long,
    val endMs: Long,
    val style: Style,
    val transform: Transform?,
    val words: List<Any?>,
    val highlights: List<*> = emptyList<Any?>(),
    val highlightStyle: Style? = null,
    val blocks: List<Any?>? = null,
    val createdAtMs: Long = 0,
)
