/*
 * Stops and releases the active recorder while holding the state's `events` lock. It then
 * publishes the outcome through `errorState` and resets the timing and recording state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration

internal suspend fun CoroutineScope.stopRecorder(recorderState: AudioRecorder2, keepFiles: Boolean) {
    recorderState.events.withLock {
        val recorder = recorderState.recorder
        // The field is cleared before stopping. A second call therefore finds null and does
        // nothing at all.
        recorderState.recorder = null
        recorder?.let {
            recorder.stop()
            recorder.release()
            recorderState.currentJob?.cancel()
            recorderState.currentJob = null
            if (keepFiles) {
                recorderState.errorState.value = null
            } else {
                // `first()` suspends until `elapsedTime` yields a value. That duration is compared
                // with the bounds: shorter than `minDuration` gives `AudioRecordingResult`, longer
                // than `maxDuration` gives `ExceedMaxDuration`, and anything else, including a
                // duration exactly on either bound, gives success.
                val duration = recorderState.elapsedTime.first()
                val outputFile = recorderState.outputFile
                if (duration < recorderState.minDuration) {
                    recorderState.errorState.value = AudioRecordingResult
                } else if (duration > recorderState.maxDuration) {
                    // If `outputFile` is null, `errorState` becomes null instead of a result.
                    recorderState.errorState.value = outputFile?.let { ExceedMaxDuration(it) }
                } else {
                    recorderState.errorState.value = outputFile?.let { AudioRecordingSuccess(it) }
                }
            }
            // The reset comes after the duration is read above, so the outcome is judged on the
            // real elapsed time.
            recorderState.elapsedTime.value = Duration.ZERO
            recorderState.recordingState.value = RecordingState.Stopped
            recorderState.startTimeMs = null
        }
    }
}
