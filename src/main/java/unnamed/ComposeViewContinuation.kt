/*
 * Resumes a suspended call on an AndroidComposeView: invokeSuspend stores the raw resumed value,
 * sets bit 31 of resultState while keeping its lower bits, then re-enters view.M with this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ComposeViewContinuation(val view: AndroidComposeView, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var result: Any? = null;var resultState: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        resultState = resultState or Int.MIN_VALUE
        return view.M(null, this)
    }
}
