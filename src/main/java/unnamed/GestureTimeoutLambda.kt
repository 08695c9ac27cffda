/*
 * Suspends until the pointer changes or the timeout passes, then classifies the gesture as a drag,
 * a release or a cancel.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal object GestureTimeoutLambda {

    suspend fun invoke(touchScope: TouchScope, timeout: Long, offsetRef: Ref.LongRef): GestureResult {
        val updateLambda = UpdateLambda(27.toByte(), offsetRef)
        // offsetRef is handed to the update callback. A non-null result with a specified offset
        // means the gesture is a Drag.
        val timeoutResult = GestureRunner.awaitChangeWithTimeout(touchScope, timeout, updateLambda)

        if (timeoutResult != null) {
            // The offset is specified unless both halves hold the unspecified NaN marker
            val isNotUnspecified =
                ((offsetRef.element and 9223372034707292159L) != 9205357640488583168L)
            if (isNotUnspecified) {
                return GestureResult.Drag
            }
        }

        // Otherwise the first pointer change decides: a released pointer is consumed and reported
        // as Up, and anything else is Cancel.
        val gestureState = touchScope.viewDependencyRef.currentEvent.changes.first()

        if (ItemFilter.changedToUp(gestureState)) {
            gestureState.consume()
            return GestureResult.Up
        } else {
            return GestureResult.Cancel
        }
    }

}
