/*
 * Holds the suspended state of AppStateHolder.replaceEntry between resumptions; each resume
 * records the delivered value and re-enters replaceEntry with this object, whose fields carry
 * locals across suspension points.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** A [ContinuationImpl] to implement [AppStateHolder.replaceEntry]. */
class RetryContinuation5(
    val owner: AppStateHolder,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var value: Any? = null
    var mutex: EntryLock? = null
    var state: Any? = null
    var list: List<Any?>? = null
    var stage: Int = 0
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit of label flags the following call as a resumption rather than a
        // fresh start.
        label = label or Int.MIN_VALUE
        return owner.replaceEntry(null, this)
    }
}
