/*
 * Suspend callback that processes one audio track. It dispatches the track's id to the view model
 * as an AudioId event and reports the track's pts through onStart. It then awaits the preview mix
 * prepared with the given callback, if one is returned, logs the covered interval and passes the
 * track to onComplete.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel

/** Adds a new audio track to the preview mix and reports its start and completion. */
class AudioTrackPreviewJob(
    private val viewModel: VideoPlayerViewModel,
    private val onStart: (startTime: Long) -> Unit,
    private val onComplete: (EditableAudio) -> Unit,
) : suspend (EditableAudio, (Any?) -> Unit) -> Unit {

    override suspend fun invoke(track: EditableAudio, previewCallback: (Any?) -> Unit) {
        val viewModel = viewModel
        val audioId = track.id
        viewModel.dispatchEvent(AudioId(audioId), null)
        val startTime = track.pts
        onStart(startTime)
        VideoPlayerViewModel.preparePreviewMix(viewModel, previewCallback, 1)
            ?.awaitCompletion()
        // Example: pts 2000 and a resolved duration of 3500 log the interval 2000..5500.
        val to = startTime + track.resolveDurationMs()
        Log.d(
            "packaging_template_audio",
            StringBuilder()
                .append("新增音频 ")
                .append(audioId)
                .append(" 已加入预览混音，区间 ")
                .append(startTime)
                .append("..")
                .append(to)
                .toString()
        )
        onComplete(track)
    }
}
