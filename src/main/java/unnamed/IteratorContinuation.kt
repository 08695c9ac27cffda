/*
 * Keeps the suspended state of SequenceSource.process: the collection, its iterator and the
 * current element survive between resumptions, and invokeSuspend stores the result, sets label's
 * sign bit and calls process(null, this) again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class IteratorContinuation(
    @JvmField val owner:SequenceSource,
    impl:Continuation<Any?>?,
) : ContinuationImpl(impl) {
    @JvmField var collection:Any?   = null
    var input:Result<Any?>          = Result.success(null)
    @JvmField var label:Int         = 0
    @JvmField var iterator:Iterator<*>? = null
    @JvmField var element:Any?      = null
    override fun invokeSuspend(result:Result<Any?>):Any? {
        this.input = result; this.label = label or Integer.MIN_VALUE
        return owner.process(null, this)
    }
}
