/*
 * Keeps the suspended state of TemplateRepositoryImpl.updateProject: savedState, the latest result
 * and the step label survive between suspensions, and each resume calls updateProject again with
 * this object as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessingContinuation(
    val owner: TemplateRepositoryImpl,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var savedState: ProjectUpdateState? = null

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the call as a resumption of the suspended state machine.
        this.label = this.label or Int.MIN_VALUE
        return this.owner.updateProject(null, this)
    }
}
