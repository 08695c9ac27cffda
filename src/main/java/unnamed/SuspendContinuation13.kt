/*
 * Continuation for SharedComponentHub.continueWith: its var fields give that method places to keep
 * values, a collection, an iterator, indexes and sheet states between suspensions, while hub is
 * the only field set at construction. On resumption invokeSuspend stores the result, sets the sign
 * bit of label, and calls continueWith again on hub with null arguments and itself as the
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation13(
    hub: SharedComponentHub,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var firstValue: Any? = null
    var secondValue: Any? = null
    var thirdValue: Any? = null
    var fourthValue: Any? = null
    var collection: Collection<*>? = null
    var iterator: Iterator<*>? = null
    var elementA: Any? = null
    var elementB: Any? = null
    var stateA: SheetGroup? = null
    var stateB: ShowQuotaSheet? = null
    var collectionB: Collection<*>? = null
    var indexA = 0
    var indexB = 0
    val hub: SharedComponentHub
    var valueResult: Any? = null
    var label = 0

    init {
        this.hub = hub
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        valueResult = result
        label = label or Int.MIN_VALUE
        return hub.continueWith(
            null as Function0<*>?,
            null as ShowDisclosureSwitchStrings?,
            this as Continuation<Any?>?
        )
    }
}
