/*
 * Holds the saved state of a suspended fetchResources call. When resumed, it stores the result and
 * calls fetchResources again with null arguments and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeStateMachine(
    val apiClient: TemplateApiClient,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var stateA: Any? = null
    var stateB: Any? = null
    var stateC: Any? = null
    var stateD: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The top bit is set and the existing label bits are kept: label 2 becomes 0x80000002.
        this.label = label or Int.MIN_VALUE
        return apiClient.fetchResources(null, null, this)
    }
}
