/*
 * Holds the saved state of a suspended `owner.process` call; on resume it stores the result, sets
 * the top bit of `label` and re-enters `process` with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation34(val owner: SubtitleProjectController, impl: ContinuationImpl) :
    ContinuationImpl(impl) {
    var savedValue: Any? = null
    var savedOwner: SubtitleProjectController? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.process(null, this)
    }
}
