/*
 * Holds the resume state of CallHolder.fetchSuspend: the OpenGlView in glView is kept across
 * suspension, and invokeSuspend stores the result, sets label's sign bit and re-enters
 * fetchSuspend(null, this).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import com.pedro.rtplibrary.view.OpenGlView
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ViewContinuation(
    @JvmField val owner: CallHolder,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    @JvmField var glView: OpenGlView? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return owner.fetchSuspend(null, this)
    }
}
