/*
 * Holds the suspended state of PhotoWizardApi.submitRewrite: L$0 keeps one saved value, result
 * keeps the resumed outcome and label keeps the resume point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SubmitRewriteContinuation(val project: PhotoWizardApi, continuation: ContinuationImpl?) :
    ContinuationImpl(continuation) {
    var `L$0`: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(input: Result<Any?>): Any? {
        this.result = input.value
        // The sign bit marks the re-entry below as a resumption.
        this.label = this.label or Int.MIN_VALUE
        return this.project.submitRewrite(null, this)
    }
}
