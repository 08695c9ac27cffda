/*
 * Resume state for TakeableSource.takeItems on an InMemoryMessageStore, keeping one spilled value
 * and a flag byte across a suspension and re-entering takeItems with this object on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class TakeItemsContinuation(
    val owner: InMemoryMessageStore,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var spilledFirst: Any? = null
    var spilledFlag: Byte = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(input: Result<Any?>): Any? {
        this.result = input.value
        label = label or Int.MIN_VALUE
        return TakeableSource.takeItems(owner, 0, 0, this)
    }
}
