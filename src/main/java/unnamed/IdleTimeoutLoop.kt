package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.milliseconds

/**
 * Every 200 ms while the scope is active, publishes the time elapsed since the start and
 * calls [AudioRecorder2.setPaused] with `false` once it exceeds the maximum duration.
 */
internal suspend fun CoroutineScope.idleTimeoutLoop(owner: AudioRecorder2) {
    while (isActive) {
        delay(200)
        val startMs = owner.startTimeMs
        // Until a start time is set, no elapsed time is emitted and nothing pauses.
        if (startMs != null) {
            val elapsed = (System.currentTimeMillis() - startMs).milliseconds
            owner.elapsedTime.emit(elapsed)
            if (elapsed > owner.maxDuration) {
                // This repeats on every tick while the time is still over the limit.
                owner.setPaused(false)
            }
        }
    }
}
