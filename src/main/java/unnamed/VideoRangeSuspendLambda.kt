/*
 * When invoked, passes rangeStart, rangeEnd and two VideoPlayerViewModelAction objects for the
 * held view model, built with 15 and 16, to Antigravity.awaitTimeoutThenRun.
 */
package unnamed

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel

class VideoRangeSuspendLambda(
    val rangeStart: Long,
    val rangeEnd: Long,
    val viewModel: VideoPlayerViewModel
) {
    suspend fun invokeSuspend() {
        Antigravity.awaitTimeoutThenRun(
            rangeStart, rangeEnd,
            VideoPlayerViewModelAction(viewModel, 15),
            VideoPlayerViewModelAction(viewModel, 16)
        )
    }
}
