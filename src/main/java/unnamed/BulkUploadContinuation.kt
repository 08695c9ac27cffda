/*
 * Resume state for BulkUploads.upload: invokeSuspend saves the outcome in result, sets the sign
 * bit of label and re-enters upload with null arguments, so firstArg and secondArg must hold them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BulkUploadContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var firstArg: UploadTaskSource? = null
    var secondArg: BulkUploadTaskCache? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        return BulkUploads.upload(null, null, this)
    }
}
