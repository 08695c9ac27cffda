/*
 * Wraps the caller's continuation d as a coroutine stack frame, reporting d as the caller frame
 * and no stack element. m passes state converted by dr3.a, with d's intercepted continuation, to
 * zag.c. p resumes d directly with the same converted result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class zrb<T>(
    @JvmField val d: Continuation<T>,
    context: CoroutineContext
) : t8<T>(context, true), CoroutineStackFrame {

    final override val callerFrame: CoroutineStackFrame? get() = d as? CoroutineStackFrame
    final override fun getStackTraceElement(): StackTraceElement? = null

    final override fun S(): Boolean = true

    override fun m(state: Any?) {
        val continuation = d.intercepted()
        zag.c(dr3.a(state), continuation)
    }

    override fun p(state: Any?) {
        d.resumeWith(dr3.a(state))
    }

    open fun j0() {
    }
}
