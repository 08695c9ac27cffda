/*
 * Holds the suspended state of ProjectSync.fetchTemplates: invokeSuspend stores the resume result,
 * sets the top bit of resumeLabel and calls fetchTemplates again with this object, so the call
 * continues from its saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchTemplatesContinuation(
    val owner: ProjectSync,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    var temp1: Any? = null
    var temp2: Any? = null
    var result: Result<Any?> = Result.success(null)
    var resumeLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The set top bit marks this continuation as being resumed rather than newly entered.
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return owner.fetchTemplates(this)
    }
}
