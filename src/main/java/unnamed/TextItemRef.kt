/*
 * Private record of one caption item's id, key, kind and time span.
 */
package unnamed

private data class TextItemRef(
    val itemId: Int,
    val key: String,
    val kind: CaptionKind,
    val startMs: Long,
    val endMs: Long,
)
