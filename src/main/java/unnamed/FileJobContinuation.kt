@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for a suspended [VideoDownloader.getOrDownloadVideo] call.
 */
class FileJobContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var label: Int = 0
    var result: Any? = null
    var firstState: Any? = null
    var secondState: Any? = null
    var thirdState: Any? = null
    var byteOffset: Long = 0L
    var file: File? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw result value, not a boxed Result
        this.result = result.value
        // The sign bit marks resumption, so getOrDownloadVideo continues from label using the
        // fields saved here.
        label = label or Int.MIN_VALUE
        // Re-enters with this continuation so the call resumes at its saved label.
        return VideoDownloader.getOrDownloadVideo(null, 0L, null, this)
    }
}
