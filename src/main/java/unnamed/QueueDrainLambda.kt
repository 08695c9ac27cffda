/*
 * Runs one of two coroutine jobs, chosen by mode: draining a holder's queue through its callback,
 * or sending a delayed playback position update under the project state's lock.
 */
package unnamed

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel

/** Modes 0 and 1 drain the holder's queue; any other mode updates the player position after a delay. */
class QueueDrainLambda(private val mode: Byte, private val owner: Any?, private val position: Int = 0) {
    suspend fun run() {
        when (mode.toInt()) {
            0, 1 -> {
                val mgr = owner as AppStateHolder
                val q = mgr.tertiary
                while (q.isNotEmpty()) {
                    // Items leave in FIFO order, and when the callback is null they are removed
                    // without being passed on.
                    val value = q.removeFirst()
                    mgr.quaternary?.invoke(value)
                    yieldNow()
                }
                // Secondary is cleared only after the queue is empty.
                mgr.secondary = null
            }
            else -> {
                delay(500L)
                val ps = (owner as VideoPlayerViewModel).projectState
                ps.runLocked(PositionUpdateLambda(ps, position, null))
            }
        }
    }
}
