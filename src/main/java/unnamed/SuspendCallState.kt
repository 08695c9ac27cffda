/*
 * Holds the saved locals and label for a suspended assembleTemplate call on a TemplatePackager2.
 * When resumed, it stores the outcome, flags labelBits and re-enters assembleTemplate with
 * placeholder arguments and itself as the continuation, so the call can read its state back from
 * this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallState(
    val owner: TemplatePackager2,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    var item: Any? = null
    var source: TemplateSource? = null
    var input: Any? = null
    var dispatcher: TemplateDispatcher? = null
    var extra: Any? = null
    var flow: ValueSlider? = null
    var timestamp: Long? = null
    var payload: Any? = null
    var holder: Any? = null
    var stateIndex = 0
    var result: Any? = null
    var labelBits = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw outcome, as the suspending call reads it back from here
        this.result = result.value
        // Sets only the top bit and leaves the other label bits as they were.
        labelBits = labelBits or Integer.MIN_VALUE
        return owner.assembleTemplate(null, null, null, null, null, null, null, 0, this)
    }
}
