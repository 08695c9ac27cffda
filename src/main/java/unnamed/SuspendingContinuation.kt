/*
 * Continuation for a suspending prepareUpload call on owner. On resume it saves the result, sets
 * the top bit of stateFlags and calls prepareUpload again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingContinuation(
    val owner: OcrRecognizer,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var key: String? = null
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateFlags = stateFlags or Integer.MIN_VALUE
        return owner.prepareUpload(null, this)
    }
}
