/*
 * Holds resumption state for a suspended store.loadInitialState call. invokeSuspend records the
 * delivered result, sets the label's sign bit, then calls loadInitialState again with this object,
 * so that call can pick up result and label from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadInitialStateContinuation(
    @JvmField val store: TeditProjectStore,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    @JvmField var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit marks a call resumed through this continuation
        label = label or Int.MIN_VALUE
        return store.loadInitialState(0L, null, this)
    }
}
