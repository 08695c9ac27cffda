/*
 * Saved frame of the suspending CacheDatabaseAccess.queryUser call. The state fields keep its
 * locals across suspension, and invokeSuspend re-enters queryUser with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class QueryUserContinuation2(@JvmField val owner: CacheDatabaseAccess, impl: ContinuationImpl?) :
    ContinuationImpl(impl) {
    @JvmField var stateA: Any? = null
    @JvmField var stateB: Any? = null
    @JvmField var stateC: Any? = null
    @JvmField var stateD: Any? = null
    @JvmField var deferred: DeferredValue? = null
    @JvmField var result: Any? = null
    @JvmField var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored so queryUser can read the resumed value when it continues.
        this.result = result
        // Setting the sign bit marks a resumed call, so queryUser continues from the saved state
        // rather than starting over.
        labelBits = labelBits or Int.MIN_VALUE
        return CacheDatabaseAccess.queryUser(owner, null, null, this)
    }
}
