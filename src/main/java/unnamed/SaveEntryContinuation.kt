/*
 * Holds the state of a suspended TitleGenerator.saveEntry call in three object slots and one Long
 * slot. Resuming stores the result, sets label's sign bit and calls saveEntry again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SaveEntryContinuation(val generator: TitleGenerator, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null

    var savedLong = 0L
    var result: Any? = null

    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return generator.saveEntry(null, null, 0L, this)
    }
}
