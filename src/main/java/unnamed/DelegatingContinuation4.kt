/*
 * Continuation that, when resumed, re-enters ListState2.a with itself, keeping the resumed value,
 * a label and two values saved across suspension.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

class DelegatingContinuation4(
    val owner: ListState2,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    // Values kept across suspension
    var parentState: Any? = null
    var suspendBlock: SuspendLambda? = null

    // State fields
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // getOrThrow rethrows a failed resumption here, before a is re-entered.
        this.result = result.getOrThrow()
        label = label or Int.MIN_VALUE
        return owner.a(null, null, this)
    }
}
