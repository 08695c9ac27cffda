/*
 * Holds the state that BindingCache.prefetch keeps across suspensions: a mutex, counters and the
 * last result. invokeSuspend stores the resumed value, sets label's top bit and calls prefetch
 * again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of BindingCache.prefetch.
 */
class ProcessContinuation12(
    val owner: BindingCache,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var mutex: jv8? = null
    var processedCount: Int = 0
    var processedMask: Long = 0L
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return owner.prefetch(this)
    }
}
