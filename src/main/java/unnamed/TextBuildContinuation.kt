/*
 * Holds the suspended state of MediaLoader.collectText: a saved StringBuilder, the label and the
 * resumed result. invokeSuspend records the result, sets the label's high bit and calls
 * collectText again with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TextBuildContinuation(continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    var `L$0`: StringBuilder? = null
    // Holds the raw resumed value, unboxed, as the resumed function reads it.
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return MediaLoader.collectText(null, 0, this)
    }
}
