/*
 * Handles broadcasts by switching on kind and casting receiver to the type that case expects. Kind
 * 1 forwards to a speech recognizer. Kind 2 reacts to headset plug changes in a camera fragment.
 * Kind 0 pastes text into an AR edit fragment. Any other kind passes battery, screen-off and
 * shutdown events to a shared callback list. If kind and receiver do not match, the cast throws.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

/** Dispatches a broadcast to [receiver], whose type is selected by [kind]. */
class RoutingBroadcastReceiver(
    val kind: Byte,
    val receiver: Any
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            1.toByte() -> (receiver as SpeechRecognizeImpl).handleBroadcast()
            2.toByte() -> {
                // Other actions are ignored. If the "state" extra is missing it reads as -1, which
                // then fails the 0-or-1 check.
                if (intent.action == Intent.ACTION_HEADSET_PLUG) {
                    val state = intent.getIntExtra("state", -1)
                    logger.logf(CameraRecordFragment.logCategory, "on headset changed state: %s", state)
                    if (state == 0 || state == 1) {
                        val fragment = receiver as CameraRecordFragment
                        logger.log(CameraRecordFragment.logCategory, "on AudioDeviceChanged")
                        // Recording is stopped only in the Recording, ResumeCountdown or Pause
                        // states. Any other state, or null, leaves it running.
                        val recordingState = fragment.viewModel.recordState.current() as RecordingState?
                        if (recordingState == RecordingState.Recording || recordingState == RecordingState.ResumeCountdown || recordingState == RecordingState.Pause)
                            fragment.stopRecord(false, true, false)
                    }
                }
            }
            0.toByte() -> {
                // Every "@" becomes a newline, so "a@b" becomes "a\nb". If the "text" extra is
                // missing, the !! throws.
                val text = "@".toRegex().replace(intent.getStringExtra("text")!!, "\n")
                logger.logf(ArProjectEditFragment.logCategory, "Receive text: '%s'", text)
                val fragment: ArProjectEditFragment = receiver as ArProjectEditFragment
                if (fragment.binding.bodyContainer.hasFocus()) {
                    // Targets the last subtitle item: with 3 items the index is 2. The range 0 to
                    // text.length spans the new text.
                    fragment.projectViewModel.replaceSubtitleText(text, fragment.projectViewModel.subtitleRepository.items.size - 1, 0, 0, text.length)
                } else {
                    if (fragment.binding.titleInput.isFocused)
                        fragment.binding.titleInput.setText(text)
                    else logger.warn(ArProjectEditFragment.logCategory, "Please focus on the title/body!")
                }
            }
            else -> {
                // The receiver's payload must be the CopyOnWriteArrayList of ServiceCallbacks.
                var callbacks = (receiver as SharedStateHolder).payload as CopyOnWriteArrayList<ServiceCallbacks>
                val action = intent.action
                when (action) {
                    Intent.ACTION_BATTERY_CHANGED -> {
                        // Integer division drops the fraction, so a reading of 357 becomes 35.
                        // Both extras default to 0.
                        val temperature = (intent.getIntExtra("temperature", 0) / 10)
                        val level = intent.getIntExtra("level", 0)
                        // Iterates over a snapshot, so callbacks added or removed during the loop
                        // do not affect this pass.
                        for (callback in ArrayList(callbacks))
                            callback.onProgress(temperature, level)
                        // Returning here means battery changes are never logged, unlike the other
                        // actions.
                        return
                    }
                    Intent.ACTION_SCREEN_OFF -> {
                        for (callback in ArrayList(callbacks))
                            callback.onStop()
                    }
                    Intent.ACTION_SHUTDOWN -> {
                        for (callback in ArrayList(callbacks))
                            callback.onStart()
                    }
                }
                // Any non-null action is logged, including ones no branch above matched.
                if (action != null) {
                    logger.logf(LogCategory.Intelligence, "Broadcast event %s", action)
                }
            }
        }
    }

}
