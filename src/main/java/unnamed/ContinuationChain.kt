// ContinuationImpl and the debug probes are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineSuspended

/**
 * Runs interceptors in list order over a shared result, and each one receives the chain, the
 * current result and the scope, and may suspend. Each runNext call that still has interceptors
 * left pushes a continuation on resumeStack. It is popped either by runNext, when the rest finish
 * without suspending, or by resumeTop, when a later pass finishes or fails. With two interceptors
 * that both return at once, startWith pushes one entry, runs both, pops it and returns the result.
 */
class ContinuationChain(
    initialResult: Any,
    context: Any,
    private val interceptors: List<(ContinuationChain, Any?, StackFrameContinuation) -> Any?>,
) : BaseInterceptor(context) {
    /**
     * Index of the next interceptor to run; it equals interceptors.size once all have run.
     */
    private var completedCount: Int = 0
    private var result: Any = initialResult
    private val scope: StackFrameContinuation = StackFrameContinuation(this)
    /**
     * Holds one slot per interceptor for pending continuations, and stackTop is -1 when it is
     * empty.
     */
    private val resumeStack: Array<Continuation<Any?>?> = arrayOfNulls(interceptors.size)
    private var stackTop = -1

    override fun getResult(): Any = result

    override fun runNext(continuation: Continuation<Any?>): Any? {
        // When all interceptors are done, the current result is returned without touching the
        // stack.
        val invokeNext = if (completedCount != interceptors.size) {
            val intercepted = continuation.intercepted()
            val i = this@ContinuationChain.stackTop
            stackTop = i + 1
            resumeStack[stackTop] = intercepted
            // true means the remaining interceptors all finished without suspending, so this call
            // pops its own entry and returns the result.
            if (invokeNextInterceptor(true)) {
                val top = stackTop
                if (top < 0) {
                    Logger3.illegalState("No more continuations to resume")
                    return null
                }
                stackTop = top - 1
                resumeStack[top] = null
                result
            } else {
                COROUTINE_SUSPENDED
            }
        } else result
        if (invokeNext === COROUTINE_SUSPENDED) {
            probeCoroutineSuspended(continuation)
        }
        return invokeNext
    }
    override fun resumeWithValue(value: Any, continuation: Continuation<Any?>): Any? {
        result = value
        return runNext(continuation)
    }

    /**
     * The counter is reset on each start, and a non-empty stack means a run is still pending,
     * which is reported as already started.
     */
    override fun startWith(initialResult: Any, continuation: ContinuationImpl): Any? {
        completedCount = 0
        if (interceptors.size == 0) {
            return initialResult
        }
        result = initialResult
        if (stackTop < 0) {
            return runNext(continuation)
        }
        Logger3.illegalState("Already started")
        return null
    }

    override val coroutineContext: CoroutineContext
        get() = scope.context

    fun invokeNextInterceptor(repeat: Boolean): Boolean {
        while (true) {
            val index = completedCount
            if (index == interceptors.size) {
                // With repeat false, the finished result is delivered to the top continuation
                // instead of being returned.
                if (!repeat) {
                    val outcome = Result.success<Any?>(result)
                    resumeTop(outcome)
                    return false
                } else {
                    return true
                }
            }
            completedCount = index + 1
            val interceptor = interceptors[index]
            val next = try {
                val subject = result
                val scope = this@ContinuationChain.scope
                interceptor.invoke(this@ContinuationChain, subject, scope)
            } catch (it: Throwable) {
                val outcome = Result.failure<Any?>(it)
                resumeTop(outcome)
                return false
            }
            if (next === COROUTINE_SUSPENDED) {
                // A suspending interceptor ends the pass with false and leaves the pushed
                // continuation on the stack.
                break
            }
        }
        return false
    }

    private fun resumeTop(result: Result<Any?>) {
        val i = stackTop
        if (i >= 0) {
            val next = resumeStack[i]!!
            resumeStack[i] = null
            stackTop--
            if (result.isSuccess) {
                next.resumeWith(result)
            } else {
                val thrown = result.exceptionOrNull()!!
                // The cause is only read; the original exception is resumed unchanged.
                try {
                    thrown.cause
                } catch (e: Throwable) {
                }
                next.resumeWith(Result.failure(thrown))
            }
        } else {
            Logger3.illegalState("No more continuations to resume")
        }
    }
}
