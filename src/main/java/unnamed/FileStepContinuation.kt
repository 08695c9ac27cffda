/*
 * Holds the suspended progress of TalkingPhotoExportManager.prepareVideoFile. Each resume stores
 * the incoming result, sets the resuming bit on resumeState and re-enters prepareVideoFile with
 * this object and null for every input argument. Any values carried between steps therefore live
 * in the step result, file and result fields here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FileStepContinuation(
    private val owner: TalkingPhotoExportManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var stepOneResult: Any? = null
    var stepTwoResult: Any? = null
    var stepThreeResult: Any? = null
    var file: File? = null
    var result: Result<Any?> = Result.success(null)
    var resumeState: Int= 0


    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspending call that it is being resumed
        val flag = 1 shl 31
        this.resumeState = this.resumeState or flag
        return owner.prepareVideoFile(
            voiceSource = null,
            jobId = null,
            videoSource = null,
            continuation = this,
        )
    }
}
