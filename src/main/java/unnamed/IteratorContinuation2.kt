/*
 * Holds the suspended state of AppSettings.iterate between resumptions: the owner, the iterator,
 * the last result and the step label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class IteratorContinuation2(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var owner: IterationTarget? = null
    @JvmField
    var iterator: Iterator<*>? = null
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`.value
        // The sign bit marks the call as a resumption
        this.label = this.label.or(Int.MIN_VALUE)
        // Re-enters iterate with null arguments, so the values it needs come from this
        // continuation's fields.
        return AppSettings.iterate(null, null, this)
    }
}
