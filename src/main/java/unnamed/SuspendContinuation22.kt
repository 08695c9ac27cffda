/*
 * Resumption frame for TemplateRepositoryImpl.uploadProject, with fields for a pending result and
 * a SubmitPackagingTemplateGenerationRequest kept between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation22(
    private val owner: TemplateRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var target: SubmitPackagingTemplateGenerationRequest? = null
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Reads Result's internal value field, which the file-level suppression permits. It then
        // sets the sign bit of stateFlags and re-enters uploadProject with this frame.
        this.result = result.value
        stateFlags = stateFlags or Integer.MIN_VALUE
        return owner.uploadProject(null, this)
    }
}
