/*
 * Continuation for VideoPlayerViewModel.prepareVideo, keeping a File field next to result and
 * label. Each resume stores the result, sets label's sign bit to flag a resumption, and re-enters
 * prepareVideo with false and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class VideoPlayerContinuation(
    private val viewModel: VideoPlayerViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var file: File? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return viewModel.prepareVideo(false, this)
    }
}
