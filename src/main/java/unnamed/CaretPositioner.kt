/*
 * Works out the caret's rectangle in window coordinates for a single-line text field and reports
 * it to a listener. The selection end is mapped into transformed text and then turned into a
 * character rect. That rect's top-left corner is converted to window space, and its size is kept
 * as it is.
 */
package unnamed

internal object CaretPositioner {
    fun positionCaret(
        textFieldValue: TextFieldValue,
        session: LazyLayoutSession,
        target: BackgroundEntry,
        request: ChildLayerAccessor,
        slot: SlotNotifier,
        singleLine: Boolean,
        offsetMapping: OffsetMapping
    ) {
        // Multi-line fields return at once and report nothing.
        if (!singleLine) return
        val index = offsetMapping.originalToTransformed(textFieldValue.selection.max)
        // At the end of the text there is no character under the caret, so the previous one is
        // used: with "abc" and index 3, rect 2 is taken.
        val rect = if (index < target.value.annotatedText.text.length) {
            target.rectAt(index)
        } else if (index != 0) {
            target.rectAt(index - 1)
        } else {
            // Empty text: a one pixel wide rect as tall as the default text line
            val defaultSize = TextMeasure.measureDefaultTextSize(session.layout, session.colors, session.provider)
            // The height is the low 32 bits of the packed default size, read as an integer.
            CameraEvent(0f, 0f, 1f, (defaultSize and 0xFFFFFFFF).toInt().toFloat())
        }

        // Points travel as one Long: the x float bits sit in the high 32 bits and the y bits in
        // the low 32, and the returned window offset is unpacked the same way.
        val layerwindowOffset = request.toWindowCoordinates((rect.left.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xFFFFFFFF))
        val themeAttr = Float.fromBits((layerwindowOffset shr 32).toInt())
        val theme2Attr = Float.fromBits((layerwindowOffset and 0xFFFFFFFF).toInt())
        val caretRect = rectFromOffsetAndSize(
            (themeAttr.toRawBits().toLong() shl 32) or (theme2Attr.toRawBits().toLong() and 0xFFFFFFFF),
            ((rect.right - rect.left).toRawBits().toLong() shl 32) or ((rect.bottom - rect.top).toRawBits().toLong() and 0xFFFFFFFF)
        )
        // Reports only while this notifier is still the slot's current one, so a replaced notifier
        // stays silent.
        if (slot.slot.current.get() == slot) {
            slot.listener.onCaretChanged(caretRect)
        }
    }
}
