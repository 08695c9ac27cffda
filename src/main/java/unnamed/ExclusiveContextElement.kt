/*
 * Suspends the caller and hands a holder with the continuation and block, plus the dispatcher, to
 * the gate's runOnce; cancelling the coroutine disposes the handle that runOnce returned.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class ExclusiveContextElement(
    val dispatcher: ActionCallback,
) : SuspendableElement {
    private val mutex = InitOnceGate()

    override suspend fun runSuspending(block: (Any?) -> Any?): Any? =
        suspendCancellableCoroutine { cont ->
            val handle = mutex.runOnce(
                holder = CancellableContinuationHolder().also {
                    it.continuation =  cont
                    it.onCancel = block
                },
                dispatcher = dispatcher,
            )
            cont.invokeOnCancellation { handle.dispose() }
        }
}
