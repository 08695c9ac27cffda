/*
 * Holds the state of a suspended SalesVideoViewModel2.uploadProductLogo call: a saved value, the
 * saved SalesVideoConfigUiState, the last result and the resume label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UploadProductLogoContinuation(
    val owner: SalesVideoViewModel2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var savedValue: Any? = null

    var savedUiState: SalesVideoConfigUiState? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks the call below as a resume, so its null argument is not used.
        this.label = this.label or Int.MIN_VALUE
        return owner.uploadProductLogo(null, this)
    }
}
