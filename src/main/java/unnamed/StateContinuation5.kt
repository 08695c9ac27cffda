/*
 * Holds the suspended state of ScriptListViewModel.findProjectFor in its fields. invokeSuspend
 * stores the result, sets the top bit of label and calls findProjectFor again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class StateContinuation5(val owner: ScriptListViewModel, impl: ContinuationImpl?) : ContinuationImpl(impl) {
    var firstValue: Any? = null
    var secondValue: Any? = null
    var label: Int = 0
    var firstRef: Ref.ObjectRef<*>? = null
    var thirdValue: Any? = null
    var secondRef: Ref.ObjectRef<*>? = null
    var result: Any? = null

    override fun invokeSuspend(p1: Result<Any?>): Any? {
        result = p1.value
        label = label or Int.MIN_VALUE
        return owner.findProjectFor(null, this)
    }
}
