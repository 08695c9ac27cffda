package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

/**
 * Stops the active recording, if any, while holding the controller's mutex.
 *
 * Publishes the recording result (none when [keepOutput] is true, otherwise one chosen by
 * the recorded duration), resets the duration to zero and moves the state to
 * [RecorderState.Stopped].
 */
internal class RecorderStopCoroutine2(private val controller: RecordingController, private val keepOutput: Boolean) {

    /**
     * With no current recorder the call does nothing and emits nothing.
     */
    suspend fun run() = controller.mutex.withLock {
        val recorder = controller.currentRecorder ?: return@withLock
        // Cleared before stop(), so if stop or release throws, no recorder is left set.
        controller.currentRecorder = null

        recorder.stop()
        recorder.release()
        controller.saveRecording?.cancel()
        controller.saveRecording = null

        if (keepOutput) {
            controller.owner.emit(null)
        } else {
            // Read before the duration is reset to zero below, so this order must stay.
            val duration = controller.durationFlow.first()
            // Below minDuration gives an empty result, above maxDuration an overlong one,
            // otherwise a completed one. With no output file, null is emitted.
            if (duration < controller.minDuration) {
                controller.owner.emit(EmptyRecordingResult)
            } else {
                val file = controller.outputFile
                if (duration > controller.maxDuration) {
                    controller.owner.emit(file?.let { OverlongRecordingResult(it) })
                } else {
                    controller.owner.emit(file?.let { CompletedRecordingResult(it) })
                }
            }
        }

        controller.durationFlow.emit(Duration.ZERO)
        controller.state.emit(RecorderState.Stopped)
        controller.pendingRecorder = null
    }
}
