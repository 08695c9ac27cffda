/*
 * Continuation object for InAppConfigManager.claimConfig, with a String slot and an object slot
 * besides the resumed value and label; on resume it stores the value, sets the sign bit of label
 * and calls claimConfig(null, this).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ForwardingContinuation(
    @JvmField val owner: InAppConfigManager,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var savedString: String? = null
    @JvmField
    var savedObject: Any? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        return this.owner.claimConfig(null, this)
    }
}
