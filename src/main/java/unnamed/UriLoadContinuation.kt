/*
 * Resumes a suspended UriLoader.load call. invokeSuspend stores the result, sets the sign bit of
 * stateBits and re-enters load with null arguments and this object, whose fields hold the call's
 * values. The suppression allows extending the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.net.Uri
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UriLoadContinuation(
    val owner: UriLoader,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var uri: Uri? = null
    var input: Any? = null
    var data: Any? = null
    var source: Any? = null
    var suspendResult: Result<Any?> = Result.success(null)
    var stateBits = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        suspendResult = value
        stateBits = stateBits or Int.MIN_VALUE
        return owner.load(null, null, null, this)
    }
}
