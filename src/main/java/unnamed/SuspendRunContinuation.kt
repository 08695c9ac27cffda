/*
 * Keeps the paused state of AiCoverTemplateRepository.fetchTemplateById between resumptions. On
 * resume it stores the result, flags the label and calls the static fetch again with owner, a null
 * argument and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendRunContinuation(
    @JvmField val owner: AiCoverTemplateRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField var firstArg: Any? = null
    @JvmField var secondArg: Any? = null
    @JvmField var state: DeferredValue? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Only the top bit changes; label 2 becomes 0x80000002.
        label = label or 0x80000000.toInt()
        return AiCoverTemplateRepository.fetchTemplateById(owner, null, this)
    }
}
