/*
 * Continuation for a suspending handleDrawable call that holds label, the last result, and
 * drawable and holder slots; on resume it saves the result, sets the sign bit of label, and calls
 * handleDrawable again with a null drawable and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.drawable.AnimatedImageDrawable
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation25(
    final val host: ContinuationHost, continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    var label: Int = 0

    var result: Any? = null

    var drawable: AnimatedImageDrawable? = null

    var holder: ContinuationHost? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        return host.handleDrawable(null as AnimatedImageDrawable?, this)
    }
}
