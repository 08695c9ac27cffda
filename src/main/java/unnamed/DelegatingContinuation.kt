/*
 * Resumes a PendingOperation: it stores the result, flags label, and calls owner.execute again
 * with this continuation as the second argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class DelegatingContinuation(@JvmField val owner: PendingOperation, completion: ContinuationImpl):
    ContinuationImpl(completion) {
    @JvmField
    var spilledA: Any? = null
    @JvmField
    var spilledB: Any? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR with Int.MIN_VALUE sets only the sign bit and keeps the low bits, so label 2 becomes
        // 0x80000002.
        label = label or Int.MIN_VALUE
        return owner.execute(null, this)
    }
}
