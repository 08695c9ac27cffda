/*
 * Holds the resume state for VideoPlayerViewModel.commitProject. On resumption it stores the
 * result, sets the sign bit of label to mark re-entry, and calls commitProject again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class VideoPlayerContinuation3 constructor(
    private val viewModel: VideoPlayerViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return viewModel.commitProject(this)
    }
}
