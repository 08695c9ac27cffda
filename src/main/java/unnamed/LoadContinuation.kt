/*
 * Holds the suspended state of a ResultLoader.load call (three saved slots, the last result and a
 * label) and resumes that call when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation(@JvmField val loader: ResultLoader, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var savedSecond: Any? = null

    @JvmField
    var savedThird: Any? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The highest bit of label is set before load is re-entered with this same continuation,
        // which is how the coroutine convention marks a resumption.
        label = label or Int.MIN_VALUE
        return loader.load(null, this)
    }
}
