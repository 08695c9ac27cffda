/*
 * Holds refreshPool's locals while that function is suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TextFetchContinuation(
    val viewModel: AccountWaitlistViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var callback: String? = null

    var userId: SystemUtils? = null

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    /**
     * Saves the resumed result and marks label with the sign bit. It then calls refreshPool again
     * with this continuation, so the function resumes where it stopped.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return this.viewModel.refreshPool(this as Continuation<Unit>)
    }
}
