/*
 * Holds the suspended state of one submitDetection call on owner; invokeSuspend keeps the outcome
 * in result, sets labelBits' sign bit and calls submitDetection again, passing itself as
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes PhotoWizardApi.submitDetection with the stored result.
internal class CallContinuation(
    @JvmField val owner: PhotoWizardApi,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField var spilled: Any? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only bit 31 is added and lower bits stay, e.g. 1 becomes -2147483647.
        labelBits = labelBits or Int.MIN_VALUE
        return owner.submitDetection(null, this)
    }
}
