/*
 * Holds the state of a suspended FileDownloader.download call: two strings, a file, the last
 * result and a label, and re-enters download to resume it.
 */
package unnamed

import java.io.File
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation6(
    @JvmField val `this$0`: FileDownloader,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var `L$0`: String? = null
    @JvmField
    var `L$1`: String? = null
    @JvmField
    var `L$2`: File? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resumption of the suspended download.
        this.label = this.label or Int.MIN_VALUE
        // The null arguments are passed because the call resumes from the locals saved in this
        // object.
        return `this$0`.download(null, null, this)
    }
}
