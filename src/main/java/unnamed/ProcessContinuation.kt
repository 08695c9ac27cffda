/*
 * Keeps the suspended state of Processor.process: source, item, otherItem and result carry values
 * across suspension, and label records where to resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessContinuation(
    @JvmField
    val owner: Processor,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var source: ProcessSource? = null

    @JvmField
    var item: ProcessItem? = null

    @JvmField
    var otherItem: ProcessItem? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit flags this call as a resumption. process is re-entered with null
        // arguments, and the state it needs comes from this object's fields.
        this.label = this.label or Int.MIN_VALUE
        return owner.process(null, null, this)
    }
}
