/*
 * Keeps the locals of UriResolver.resolveUri across suspensions. On resume it records the result,
 * sets the sign bit in resultFlags and re-enters resolveUri with null arguments and itself, so the
 * saved fields supply the state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResolveUriContinuation(val owner: UriResolver, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var savedA: Any? = null
    var uri: Uri? = null
    var savedD: Any? = null
    var savedC: Any? = null
    var savedE: Any? = null
    var result: Any? = null
    var resultFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.resultFlags = this.resultFlags or Int.MIN_VALUE
        return this.owner.resolveUri(null, null, null, this as Continuation<Unit>)
    }
}
