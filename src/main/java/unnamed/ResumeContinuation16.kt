/*
 * Continuation that, on resume, stores the result, sets label's sign bit and re-enters
 * outer.process with argument 0 and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation16(
    val outer: ResourceCloser,
    impl: ContinuationImpl,
) : ContinuationImpl(impl) {
    var savedIndex: Int = 0
    var result: Any? = null
    var label: Int = 0
    var owner: ResourceCloser? = null

    override fun invokeSuspend(r: Result<Any?>): Any? {
        result = r.value
        label = label or Int.MIN_VALUE.toInt()
        return outer.process(0, this)
    }
}
