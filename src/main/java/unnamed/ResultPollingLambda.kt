/*
 * Builds a pointer-input loop that waits for the end of a long press and stores the outcome in
 * result. The outcome is released when every pointer goes up, success on a deep-press
 * classification, and canceled when a change is consumed or leaves the bounds widened by
 * extendedTouchPadding. Each event is checked on the given pass and again on the Final pass, and
 * the loop stops at the first outcome.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastAny
import kotlin.jvm.internal.Ref

fun ResultPollingLambda(
    pass: PointerEventPass,
    result: Ref.ObjectRef<Any>
): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        val event = awaitPointerEvent(pass)
        if (event.changes.fastAll { it.changedToUp() }) {
            // Only the first change is carried in the released result.
            result.element = LongPressReleased(event.changes[0])
            break
        }
        // A deep press ends the wait successfully
        if (event.classification == MotionEvent.CLASSIFICATION_DEEP_PRESS) {
            result.element = LongPressSuccess
            break
        }
        if (event.changes.fastAny { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
            result.element = LongPressCanceled
            break
        }
        // Consumption by other handlers shows up on the final pass
        val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
        // Consumption by a later handler makes the press count as canceled, even if it passed
        // every earlier check.
        if (consumeCheck.changes.fastAny { it.isConsumed }) {
            result.element = LongPressCanceled
            break
        }
    }
}
