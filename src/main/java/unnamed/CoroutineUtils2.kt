/*
 * Pointer-input helpers: runAll suspends until no change is pressed, and runScoped runs a block
 * inside a pointer-event scope.
 */
package unnamed

import androidx.compose.runtime.Composable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

object CoroutineUtils2 {
    val lock = Any()
    var counter = 0
    var debugEnabled = false

    // Renders nothing.
    @Composable
    fun wrapWith(
        block: () -> Unit,
        block2: () -> Unit,
    ) {
    }

    suspend fun runAll(
        ne: TouchScope,
        vo: DispatcherKind,
    ) {
        var changes = ne.parentScope.currentEvent.list
        // Returns at once if nothing is pressed; otherwise each pass waits for the next frame's
        // changes.
        while (changes.firstOrNull { it.pressed } != null) {
            changes = ne.suspendUntilFrame(vo).list
        }
    }

    suspend fun runScoped(
        scope: CacheHeaderMarker,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        val context = coroutineContext
        val ne = scope as PointerInputNode
        ne.awaitPointerEventScope {
            // Checks the caller's context, captured before entering the scope, so a cancelled
            // caller skips block; a scope that is not a PointerInputNode fails the cast above.
            if (context.isActive) {
                block()
            }
        }
    }
}
