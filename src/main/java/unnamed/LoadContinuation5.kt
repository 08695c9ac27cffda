/*
 * Keeps a suspended SequenceLoader.load call alive: the six slots hold values across the
 * suspension, label holds the resume point, and invokeSuspend stores the outcome and re-enters
 * load with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation5(
    @JvmField
    val owner: SequenceLoader,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var fifth: Any? = null

    @JvmField
    var sixth: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resume; the low bits still name the step.
        this.label = this.label or Int.MIN_VALUE
        return owner.load(null, this)
    }
}
