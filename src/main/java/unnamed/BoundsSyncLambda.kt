/*
 * Runs one of three suspend jobs, picked by a mode byte, over seven untyped slots whose meaning
 * depends on the mode. Mode 0 remembers the previously shown list item and derives selected text
 * and visibility flags from the current item's kind. Mode 1 keeps a box stored in four animated
 * values inside a frame and notifies after each write-back. Any other mode passes the slots to the
 * dismiss handler.
 */
package unnamed

import android.graphics.RectF

/**
 * Slots are cast only at invoke time, so a value of the wrong type for the chosen mode fails there
 * with a ClassCastException, not at construction.
 */
class BoundsSyncLambda(
    private val valueA: Any?,
    private val valueB: Any?,
    private val valueC: Any?,
    private val valueD: Any?,
    private val valueE: Any?,
    private val valueF: Any?,
    private val valueG: Any?,
    private val mode: Byte,
) : suspend (LaunchScope) -> Unit {

    /**
     * Fixes mode 2 and places the arguments as A=first, B=second, C=third, D=onDismiss,
     * E=keywords, F=onFirstChange, G=onSecondChange, which is the order the dismiss branch casts
     * them back from.
     */
    constructor(
        onDismiss: () -> Unit,
        first: MutableValue<Any?>,
        second: MutableValue<Any?>,
        keywords: PackagingKeywords,
        onFirstChange: (Any?) -> Unit,
        onSecondChange: (Any?) -> Unit,
        third: MutableValue<Any?>,
    ) : this(first, second, third, onDismiss, keywords, onFirstChange, onSecondChange, 2)

    override suspend fun invoke(scope: LaunchScope): Unit {
        when (this.mode.toInt()) {
            0 -> {
                val selectedText = valueD as MutableValue<String?>
                val visible = valueG as MutableValue<Boolean?>
                val current = valueA as MutableValue<ListItem?>
                val previous = valueB as MutableValue<ListItem?>
                // Keep the item that was shown before the current one.
                if (current.value != previous.value) {
                    (valueC as MutableValue<ListItem?>).value = previous.value
                    // Example: with previous X and current Y, slot C becomes X and previous
                    // becomes Y; a later run with Y still current changes nothing.
                    previous.value = current.value
                }
                when (current.value) {
                    is LabeledListItem -> {
                        selectedText.value = (current.value as LabeledListItem).text
                        (valueE as MutableValue<Boolean?>).value = true
                        (valueF as MutableValue<Boolean?>).value = false
                        visible.value = true
                    }
                    EmptyListItem -> {
                        if (selectedText.value == null) {
                            visible.value = SelectionFlags.resolve(current.value, visible.value)
                        }
                    }
                    is RetainedListItem, is PendingListItem, is LoadingListItem, is FailedListItem -> {
                        // Retained items keep the selected text, while pending, loading and failed
                        // items clear it before visibility is resolved.
                        if (current.value !is RetainedListItem) {
                            selectedText.value = null
                        }
                        visible.value = SelectionFlags.resolve(current.value, visible.value)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val onBoundsChanged = valueC as () -> Unit
                val bottom = valueG as AnimatedValue
                val right = valueF as AnimatedValue
                val top = valueE as AnimatedValue
                val left = valueD as AnimatedValue
                val frame = valueA as CameraEvent
                // A frame with zero or negative width or height, such as left 10 and right 10,
                // leaves the box untouched and sends no notification.
                if (frame.right - frame.left > 0.0f && frame.bottom - frame.top > 0.0f) {
                    val rect = RectF(left.read(), top.read(), right.read(), bottom.read())
                    // Subtitle style always writes the fitted box back and notifies; other styles
                    // write back and notify only when clampInto returns true.
                    if (valueB as TextStyle3 == TextStyle3.Subtitle) {
                        val fitted = RectFit.fitInto(rect, frame)
                        left.write(fitted.left)
                        top.write(fitted.top)
                        right.write(fitted.right)
                        bottom.write(fitted.bottom)
                        onBoundsChanged()
                    } else if (RectClamp.clampInto(rect, frame)) {
                        left.write(rect.left)
                        top.write(rect.top)
                        right.write(rect.right)
                        bottom.write(rect.bottom)
                        onBoundsChanged()
                    }
                }
            }
            else -> {
                TimelineEditorKt.handleDismiss(
                    valueD as () -> Unit,
                    valueA as MutableValue<Any?>,
                    valueB as MutableValue<Any?>,
                    valueE as PackagingKeywords,
                    valueF as (Any?) -> Unit,
                    valueG as (Any?) -> Unit,
                    valueC as MutableValue<Any?>,
                    invokesOnDismissRequest = false,
                )
            }
        }
    }
}
