/*
 * Runs task once after delayMillis on a daemon Timer thread. Returns a function that cancels both
 * the task and the timer, which ends the timer's thread.
 */
package unnamed

import java.util.Timer
import kotlin.concurrent.timerTask

internal object ProjectAutoSaveScheduler : Function2<Long, () -> Unit, () -> Unit> {
    override fun invoke(delayMillis: Long, task: () -> Unit): () -> Unit {
        val timer = Timer("tedit-project-autosave", true)
        val timerTask = timerTask { task() }
        timer.schedule(timerTask, delayMillis)
        return {
            timerTask.cancel()
            timer.cancel()
        }
    }
}
