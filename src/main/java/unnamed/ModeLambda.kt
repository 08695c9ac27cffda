/*
 * Wraps three actions behind one function type; the mode byte picks the action, and all of them
 * use the single stored string.
 */
package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class ModeLambda(
    private val argument: String?,
    private val mode: Byte
) : (Any?) -> Any {
    /**
     * Mode 1 returns a Boolean. Every other mode returns Unit, and its !! throws if argument is
     * null.
     */
    override fun invoke(p: Any?): Any = when (mode.toInt()) {
        0 -> {
            (p as SemanticsPropertyReceiver).contentDescription = argument!!
            p.role = Role.Image
            Unit
        }
        1 -> (p as String) == argument
        else -> {
            (p as SemanticsPropertyReceiver).contentDescription = argument!!
            Unit
        }
    }
}
