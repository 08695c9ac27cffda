/*
 * Returns a suspend block that reads the current audio selection once when run and, if one is
 * present, reports its duration to the view model.
 */
package unnamed

import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoAudioSelectInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 音频时长：选中音频后，把它的时长交给 [viewModel]。
 */
internal fun audioDurationUpdater(
    viewModel: TalkingPhotoViewModel2,
    audioSelectState: qu8<TalkingPhotoAudioSelectInfo?>,
): suspend CoroutineScope.() -> Unit = {
    if (audioSelectState.value != null) {
        val audioDurationInMillis = audioSelectState.value?.durationInMs ?: 0L
        // The first argument is passed as null, so only the audio duration is supplied here.
        viewModel.updateDurations(
            null,
            audioDurationInMillis.toDuration(DurationUnit.MILLISECONDS)
        )
    }
}
