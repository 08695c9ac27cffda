/*
 * Continuation for ScriptRepository.loadAll: on resume it stores the result, sets label's top bit
 * and calls loadAll again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation6(
    val owner: ScriptRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var collected: ArrayList<Any?>? = null
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = (label or Integer.MIN_VALUE)
        return owner.loadAll(this)
    }
}
