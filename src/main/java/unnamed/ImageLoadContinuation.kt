/*
 * Holds the state of the suspending ImageLoader.load across suspensions, with fields for its
 * locals. invokeSuspend saves the delivered value, sets the top bit of label, then calls
 * owner.load again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ImageLoadContinuation(
    private val owner: ImageLoader,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var loader: ImageLoader? = null
    var session: LoadSession? = null
    var source: ImageRequest2? = null
    var request: EmptyListener? = null
    var bitmap: Bitmap? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.load(null, 0, this)
    }
}
