/*
 * Holds the suspended state of resumeMagnifierTask: the locals and the MagnifierHolder saved
 * across suspension, the resumed result and the label. On resumption, invokeSuspend stores the
 * result, sets the sign bit of label and calls resumeMagnifierTask again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation20(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    @JvmField
    var local0: Any? = null
    @JvmField
    var magnifierHolder: MagnifierHolder? = null
    @JvmField
    var local1: Any? = null
    @JvmField
    var local2: Any? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return resumeMagnifierTask(null, null, this)
    }
}
