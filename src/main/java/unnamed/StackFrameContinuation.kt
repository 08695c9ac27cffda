/*
 * Stands in for a chain of continuations held in owner.resumeStack. callerFrame walks down that
 * stack one slot per read, and context borrows the context of the nearest other non-null
 * continuation. resumeWith passes failures to owner.resumeTop and, on success, tells the owner to
 * run its next interceptor.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class StackFrameContinuation(val owner: ContinuationChain) : Continuation<Any?>, CoroutineStackFrame {

    /**
     * Int.MIN_VALUE means the walk has not started, so the next read begins at stackTop. Example:
     * with stackTop 2 and a non-null slot 2, the read returns slot 2 and leaves the index at 1.
     */
    var index: Int = Int.MIN_VALUE

    override val callerFrame: CoroutineStackFrame?
        get() {
            var cont: Continuation<*>? = FallbackFrame.frame
            var current = index
            if (current == Int.MIN_VALUE) {
                current = owner.stackTop
                index = current
            }
            // Below zero, the walk resets to its starting value and returns null, so a later walk
            // begins again from the top.
            if (current < 0) {
                index = Int.MIN_VALUE
                cont = null
            } else {
                // A null slot does not move the index, and an index error is caught; in both cases
                // FallbackFrame.frame is returned.
                try {
                    val continuation = owner.resumeStack[current]
                    if (continuation != null) {
                        current--
                        index = current
                        cont = continuation
                    }
                } catch (e: Throwable) {
                    // ignored; the fallback frame is returned instead
                }
            }
            return cont as? CoroutineStackFrame
        }

    override val context: CoroutineContext
        get() {
            val stack = owner.resumeStack
            var top = owner.stackTop
            val continuation = stack[top]
            // This continuation is skipped so the getter never asks for its own context.
            if (continuation != this && continuation != null) {
                return continuation.context
            }
            top--
            while (top >= 0) {
                val previous = stack[top]
                if (previous != this && previous != null) {
                    return previous.context
                }
                top--
            }
            Logger3.fail("Not started")
            throw IllegalStateException("Not started")
        }

    override val stackTraceElement: StackTraceElement?
        get() = null

    override fun resumeWith(result: Result<Any?>) {
        if (result.isFailure) {
            val e = result.exceptionOrNull()
            // A failed Result always carries an exception, so the non-null assertion holds.
            owner.resumeTop(Result.failure(e!!))
            return
        }
        // The success value itself is not used; only the signal to continue is passed on.
        owner.invokeNextInterceptor(false)
    }
}
