/*
 * Keeps a suspended TaskFileSaver.saveToFile call's state between resumptions: input slots, the
 * last result and a label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation4(
    val owner: TaskFileSaver,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {

    var state: Any? = null
    var inputA: Any? = null
    var inputB: Any? = null
    var inputC: Any? = null
    var inputD: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets label's sign bit, then re-enters saveToFile with this continuation, passing null
        // and 0 for its other arguments.
        this.label = this.label or Int.MIN_VALUE
        return owner.saveToFile(
            null,
            null,
            0,
            null,
            this,
        )
    }
}
