package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.ranges.coerceIn
import kotlinx.coroutines.isActive

// Reports the horizontal pointer position as a fraction of the width, on press and while dragging.
internal fun trackHorizontalFraction(callback: (Float) -> Unit): suspend TouchScope.() -> Unit = {
    val scope = this
    val first = awaitFirstEvent()
    first.consume()

    // Horizontal position as a fraction of the width
    val width = (scope.parentScope.size shr 32).toInt().toFloat()
    val x = Float.fromBits((first.position shr 32).toInt()).div(width).coerceIn(0f, 1f)
    callback(x)

    dragHorizontally(first.id) { change ->
        val dragWidth = (scope.parentScope.size shr 32).toInt().toFloat()
        // Width is read again on every move, so a resize during the drag is used; the clamp
        // reports 0 or 1 once the pointer passes an edge.
        callback(Float.fromBits((change.position shr 32).toInt()).div(dragWidth).coerceIn(0f, 1f))
    }
}

// Clears the pressed state once no pointer is pressed any more.
internal fun releaseWhenAllUp(first: PressState, second: PressState): suspend TouchScope.() -> Unit = {
    awaitFirstEvent(false, DispatcherKind.Initial)
    do {
        // Polls on the Final pass until no pointer in the event is pressed, so a second finger
        // still down keeps the state pressed.
        val events = awaitPointerEvent(DispatcherKind.Final).list
    } while (events.any { it.pressed })
    setPressed(first, second, false)
}

// Runs the block for each gesture while the context is active and waits for all pointers to be up in between.
internal fun eachGesture(
    context: CoroutineContext,
    block: suspend TouchScope.() -> Unit,
): suspend TouchScope.() -> Unit = {
    while (context.isActive) {
        // A cancellation while the context is still active ends only this gesture; after all
        // pointers lift, the loop starts the next one.
        try {
            block()
            // Waiting for every pointer to lift stops a finger left down from starting a new
            // gesture.
            awaitAllPointersUp(DispatcherKind.Final)
        } catch (e: CancellationException) {
            // Only cancellation of the context itself ends the loop.
            if (!context.isActive) {
                throw e
            }
            awaitAllPointersUp(DispatcherKind.Final)
        }
    }
}

internal fun tapOnRelease(action: () -> Unit): suspend TouchScope.() -> Unit = {
    val down = awaitFirstEvent(false)
    down.consume()

    // Wait for the first up event
    val up = awaitUpEvent(DispatcherKind.Main)
    if (up != null) {
        // Consumed before the action so that other handlers skip this release; no up event means
        // no action.
        up.consume()
        action()
    }
}

internal fun trackPress(callback: TransferCallback): suspend TouchScope.() -> Unit = {
    val first = awaitFirstEvent(false)
    val start = first.position

    callback.onStart()

    // Wait until the first pointer is no longer pressed
    do {
        // Only the first pointer's release ends the press; other pointers coming or going are
        // ignored.
        val events = awaitPointerEvent(DispatcherKind.Main).list
    } while (events.any { it.id == first.id && it.pressed })
    callback.onFinish()
}
