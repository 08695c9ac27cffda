/*
 * Holds the locals of AiAvatarDialogs.calculateEquityInsufficientInfo, such as the index, the
 * count and the VipType, while that function is suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.rennovel.foundation.network.response.VipType
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class VipStatusContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var startIndex: Int = 0
    var count: Int = 0
    var callback: VipType? = null
    var userId: Any? = null

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    /**
     * Stores the resumed result and sets label's sign bit to signal a resumption. It then calls
     * calculateEquityInsufficientInfo again with itself as the continuation.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return AiAvatarDialogs.calculateEquityInsufficientInfo(
            0,
            this as Continuation<Unit>
        )
    }
}
