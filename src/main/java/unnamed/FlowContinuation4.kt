/*
 * Resumes RecordViewModel.loadAvatarList: invokeSuspend saves the resumed value in result, sets
 * the sign bit of label and calls loadAvatarList again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowContinuation4(private val viewModel: RecordViewModel, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var items : ArrayList<*>? = null
    var result : Any? = null
    var label = 0

    override
    fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return viewModel.loadAvatarList(this)
    }
}
