/*
 * Carries store.get's locals, including the Mutex and the state key, across a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

class StateSaverContinuation(
    val store: ResultStore,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var state: StyleTemplateDefinitionKey? = null

    var section: Mutex? = null

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    /**
     * Records the result, flags label's sign bit as a resumption, and re-enters store.get with
     * itself as the completion.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return this.store.get(null, this as Continuation<Unit>)
    }
}
