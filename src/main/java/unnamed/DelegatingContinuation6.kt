/*
 * Forwards every result unchanged to the wrapped continuation while supplying its own coroutine
 * context. Stack walking sees the delegate as the caller frame and no element for this one.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class DelegatingContinuation6(
    val delegate: Continuation<Any?>,
    override val context: CoroutineContext,
) : Continuation<Any?>, CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame
    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(result: Result<Any?>) {
        delegate.resumeWith(result)
    }
}
