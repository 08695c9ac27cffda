/*
 * Holds Compose-observable running, enabled and paused flags, and maps coordinates through the
 * supplied listener. runExclusive suspends until an AnimationJob built from this state finishes
 * inside a coroutineScope.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

class ObservableRunState(
    val listener: (Float) -> Float,
) : RunStateContract {
    val scope = RunStateScope(this)
    val mutex = MutationCoordinator()
    private val running = mutableStateOf(false)
    /**
     * Read-only view of running, which is private to this class.
     */
    override val isRunning: Boolean
        get() = running.value
    val enabled = mutableStateOf(false)
    val paused = mutableStateOf(false)

    override suspend fun runExclusive(
        context: InputSource2,
        listenerToUse: Function2<*, *, *>,
    ) {
        coroutineScope(AnimationJob(this@ObservableRunState, context, listenerToUse, null, 2))
    }

    override fun transform(coordinate: Float): Float = listener(coordinate)
}
