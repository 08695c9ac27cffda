@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchContinuation6(@JvmField val owner: AvatarVideoExporter2, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    /**
     * Slots keep fetchConfig's values across a suspension, and label records where to continue.
     */
    @JvmField var `L$0`: Any? = null
    @JvmField var `L$1`: Any? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells the owner's state machine that it is being resumed
        this.label = label or Integer.MIN_VALUE
        // Re-enters fetchConfig with this object holding its stored state.
        return owner.fetchConfig(this)
    }
}
