/*
 * Long-press detector in a pointer input scope. It waits for a first down, even an already
 * consumed one, and runs block only if neither an up nor a cancellation arrives within 1000 ms. It
 * then consumes that down and the up that follows.
 */
package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun AwaitPointerEventScope.runDelayedInvoke(block: () -> Unit) {
    val line = awaitFirstDown(requireUnconsumed = false)
    val reached = Ref.BooleanRef()
    val completed = withTimeoutOrNull(1000L) {
        // a pointer cancelled before the timeout ends the gesture
        val up = waitForUpOrCancellation(PointerEventPass.Main)
        if (up == null) {
            reached.element = true
        }
        up
    }
    // An up inside the window gives a non-null result, and a cancellation sets reached; either way
    // the press counts as too short and block is skipped.
    if (completed != null || reached.element) {
        return
    }
    line.consume()
    block()
    val polled = waitForUpOrCancellation(PointerEventPass.Main)
    polled?.consume()
}
