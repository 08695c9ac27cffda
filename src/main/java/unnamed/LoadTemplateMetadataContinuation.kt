/*
 * Re-enters loadTemplateMetadata on the owner with this object, which keeps the resume result, an
 * input slot and the step label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of ProjectViewModel3.loadTemplateMetadata and resumes it.
class LoadTemplateMetadataContinuation(
    @JvmField val owner: ProjectViewModel3,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    @JvmField var result: Any? = null
    @JvmField var input: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is set, so the step number in the low bits survives.
        this.label = this.label or Int.MIN_VALUE
        return owner.loadTemplateMetadata(null, this)
    }
}
