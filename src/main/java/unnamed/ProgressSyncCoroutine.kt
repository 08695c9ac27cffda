/*
 * Runs one of two pointer-input gestures chosen by kind. Its callbacks and state holders come from
 * four untyped captured slots, and each slot means something different in each branch. Kind 0
 * follows a drag along the x axis, updates a rotation and reports the final value on release. Any
 * other kind surrounds a press with a started job and channel lambdas, then reports where the
 * pointer lifted.
 */
package unnamed

internal class ProgressSyncCoroutine(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val kind: Byte,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun PointerAwaitScope.invoke() {
        when (this@ProgressSyncCoroutine.kind) {
                0.toByte() -> {
                    val onValue = captured0 as (Float, Boolean) -> Unit
                    val isDragging = captured1 as MutableValue
                    val dragAngle = captured2 as MutableValue
                    val dragStartRotation = captured3 as MutableValue
                    val event = awaitFirstPress(2)
                    isDragging.value = true
                    // The upper 32 bits of a packed Compose offset hold the x coordinate as float
                    // bits, so only the horizontal position drives the rotation.
                    DragValue.update(dragAngle, dragStartRotation, Float.fromBits((event.position shr 32).toInt()))
                    event.consume()

                    while (true) {
                        val frame = suspendUntilFrame(DispatcherKind.Main)
                        // Follow the pointer that started the drag
                        val change = frame.changes.firstOrNull { PointerIdSupport.sameId(it.id, event.id) }
                        // The tracked pointer no longer appears, so the drag ends without passing
                        // any value to onValue.
                        if (change == null) {
                            isDragging.value = false
                            return
                        }

                        val position: Long = change.position
                        change.consume()
                        if (change.pressed) {
                            DragValue.update(dragAngle, dragStartRotation, Float.fromBits((position shr 32).toInt()))
                        } else {
                            // On release the last position gives the final rotation, which is
                            // passed to onValue together with true.
                            val finalRotation: Float =
                                DragValue.update(dragAngle, dragStartRotation, Float.fromBits((position shr 32).toInt()))
                            onValue(finalRotation, true)
                            isDragging.value = false
                            return
                        }
                    }
                }
                else -> {
                    val scope = captured0 as CoroutineScope
                    val channel = captured3 as Collector
                    // The job starts before the wait for a press, and every later launch in this
                    // branch receives it.
                    val animationJob = CoroutineStarter.startUndispatched(scope, null, SuspendUnitAction(channel, null, 0), 1)
                    val downChange = awaitFirstPress(3)
                    downChange.consume()
                    val onDragBegin = captured1 as Function3<Any?, Any?, Any?, Any?>
                    // This is an identity comparison, so the begin lambda is launched only when it
                    // is not the defaultOptions object itself.
                    if (onDragBegin !== defaultOptions) {
                        launchCoroutine(scope, animationJob, TimedSuspendLambda(onDragBegin, channel, downChange, null, 0))
                    }

                    val upChange = waitForStableState(DispatcherKind.Main)
                    // A null result launches the stop lambda with 0 and skips onDragEnd. Otherwise
                    // the lift is consumed, the stop lambda runs with 1, and onDragEnd receives
                    // the lift position.
                    if (upChange == null) {
                        launchCoroutine(scope, animationJob, ChannelStopLambda(channel, null, 0))
                    } else {
                        upChange.consume()
                        launchCoroutine(scope, animationJob, ChannelStopLambda(channel, null, 1))
                        val onDragEnd = captured2 as (Offset) -> Any?
                        onDragEnd(Offset(upChange.position))
                    }
                }
            }
    }
}
