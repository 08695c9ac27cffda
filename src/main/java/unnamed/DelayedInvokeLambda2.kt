package unnamed

import kotlin.jvm.internal.Ref

suspend fun TouchScope.runDelayedInvoke(block: () -> Unit) {
    val line = CoroutineHelpers.awaitDown(this, 2)
    val reached = Ref.BooleanRef()
    // An up or a cancel within 1000 ms counts as a tap, and the function returns without running
    // block.
    val completed = withTimeoutOrNull(1000L) {
        // a pointer cancelled before the timeout ends the gesture
        val up = CoroutineHelpers.awaitUpOrCancel(this, DispatcherKind.Main)
        if (up == null) {
            reached.element = true
        }
        up
    }
    if (completed != null || reached.element) {
        return
    }
    // Held past the timeout: consume the down, run block, then consume the up if one arrives.
    line.consume()
    block()
    val defaultOptions = CoroutineHelpers.defaultOptions
    val polled = CoroutineHelpers.awaitUpOrCancel(this, DispatcherKind.Main)
    polled?.consume()
}
