/*
 * Applies a composing-text edit to an EditBuffer. The new text replaces the active composition, or
 * the selection when there is none, and becomes the new composition. A collapsed cursor is then
 * placed relative to the text by newCursorPosition. Equality and hashing use only the plain text
 * and that position.
 */
package unnamed

class SetComposingTextCommand(
    text: String,
    val newCursorPosition: Int
) : FileEventListener {

    val composingText = AnnotatedString(text)

    override fun onFileEvent(editBuffer: EditBuffer) {
        val finalText = composingText.text

        val compositionStart = editBuffer.compositionStart
        // A compositionStart of -1 means no composition is active.
        if (compositionStart != -1) {
            // If composition is active, replace the existing composition region
            val compositionEnd = editBuffer.compositionEnd
            editBuffer.replace(compositionStart, compositionEnd, finalText)
            // Empty text still deletes the old region, but it leaves no composition set by this
            // call.
            if (finalText.isNotEmpty()) {
                editBuffer.setComposition(compositionStart, compositionStart + finalText.length)
            }
        } else {
            // If no composition, replace the selection or insert at the cursor
            val selectionStart = editBuffer.cursorStart
            val selectionEnd = editBuffer.cursorEnd

            editBuffer.replace(selectionStart, selectionEnd, finalText)

            // After setComposingText, the text becomes composing
            if (finalText.isNotEmpty()) {
                editBuffer.setComposition(selectionStart, selectionStart + finalText.length)
            }
        }

        // Handle newCursorPosition; -1 when the selection is not collapsed
        val currentCursor =
            (if (editBuffer.cursorStart == editBuffer.cursorEnd) editBuffer.cursorEnd else -1)

        // With currentCursor 8 and text "abc", newCursorPosition 1 gives 8, 2 gives 9, 0 gives 5
        // and -1 gives 4. A currentCursor of -1 usually clamps to 0.
        val newPos = if (newCursorPosition > 0) {
            currentCursor + newCursorPosition - 1
        } else {
            currentCursor + newCursorPosition - finalText.length
        }

        // Both ends get the same clamped value, so the result is always a collapsed cursor inside
        // the buffer.
        editBuffer.setSelection(newPos.coerceIn(0, editBuffer.buffer.length()), newPos.coerceIn(0, editBuffer.buffer.length()))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false
        // Styling on the AnnotatedString is ignored, and hashCode uses the same two values to stay
        // consistent with this.
        return composingText.text == other.composingText.text && newCursorPosition == other.newCursorPosition
    }

    override fun hashCode(): Int = composingText.text.hashCode() * 31 + newCursorPosition

    override fun toString(): String =
        "SetComposingTextCommand(text='${composingText.text}', newCursorPosition=$newCursorPosition)"
}
