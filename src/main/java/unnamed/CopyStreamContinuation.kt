/*
 * Holds the suspended state of SourceCopier.copyTo, including the offset, the output stream and
 * the producer, across its suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CopyStreamContinuation(cont: Continuation<Any?>?) : ContinuationImpl(cont) {

    var label: Int = 0
    var offset: Long = 0L
    var output: OutputStream? = null
    var request: StreamProducer? = null
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of label, then re-enters copyTo with this object, passing null, null
        // and 0 for the other arguments.
        this.label = label or Int.MIN_VALUE
        return SourceCopier.copyTo(null, null, 0L, this)
    }
}
