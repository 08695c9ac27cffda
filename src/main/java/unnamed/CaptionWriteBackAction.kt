/*
 * Writes an edited caption's text back to its row in a caption list. Before looking up the row, it
 * calls onMatch when triggerIndex equals the revision holder's current value. It then finds the
 * row by the target's listId. It calls onRewrite only when the text differs, so an unchanged edit
 * causes no write.
 */
package unnamed

class CaptionWriteBackAction(
    val triggerIndex: Int,
    val onMatch: (CaptionTextValue) -> Unit,
    val captions: List<CaptionTrack>,
    val target: CaptionTrack,
    val onRewrite: (row: Int, text: String) -> Unit,
    val revisionProvider: IntValueHolder,
) : (CaptionTextValue) -> Unit {
    override fun invoke(value: CaptionTextValue) {
        val listId = target.listId
        // This runs before the lookup, so onMatch still fires when the caption has been removed
        // and the write is dropped.
        if (triggerIndex == revisionProvider.currentValue()) {
            onMatch(value)
        }
        // indexOfFirst gives -1 when no caption has this listId, so getOrNull returns null and the
        // edit is logged and discarded.
        val row = captions.indexOfFirst { it.listId == listId }
        val caption = captions.getOrNull(row)
        if (caption == null) {
            Logger5.warn(
                LogTag.View,
                "[caption_editor] 写回文案找不到字幕 listId=$listId，本次改动丢弃",
            )
            return
        }
        val newText = value.annotated.text
        if (newText != caption.text) {
            Logger5.info(
                LogTag.View,
                "[caption_editor] 写回文案 row=$row listId=${caption.listId} len=${newText.length}",
            )
            onRewrite(row, newText)
        }
    }
}
