/*
 * Holds the suspended state of Pipeline.prepareVideoFrames: six slots for saved locals, the last
 * result and the resume label. When resumed, it stores the result and calls prepareVideoFrames
 * again, passing null and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation33(@JvmField val owner: Pipeline, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    @JvmField var `L$0`: Any? = null
    @JvmField var `L$1`: Any? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var `L$3`: Any? = null
    @JvmField var `L$4`: Any? = null
    @JvmField var `L$5`: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells the owner's state machine that it is being resumed
        this.label = label or Integer.MIN_VALUE
        return owner.prepareVideoFrames(null, this)
    }
}
