/*
 * Continuation for a suspending dispatchPostFling call: on resume it saves the result, sets the
 * sign bit of label, and calls dispatchPostFling(0, 0) again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LongArgsContinuation(
    final val delegate: NestedScrollDelegate, continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        return delegate.dispatchPostFling(0, 0, this)
    }
}
