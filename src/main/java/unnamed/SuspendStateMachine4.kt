/*
 * Continuation for UserApi.getReferralRewards. The spilled fields keep its locals across a
 * suspension, and label records where to resume. invokeSuspend stores the result and calls back
 * into getReferralRewards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateMachine4(
    @JvmField val owner: UserApi,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var spilledA: Any? = null
    @JvmField var spilledB: Any? = null
    @JvmField var spilledC: Any? = null
    @JvmField var spilledD: Any? = null
    @JvmField var spilledE: Any? = null
    @JvmField var spilledF: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    @Throws(ApiException::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the top bit of label tells getReferralRewards that it is resuming its own
        // continuation rather than starting a new call.
        label = label or Integer.MIN_VALUE
        return owner.getReferralRewards(null, this)
    }
}
