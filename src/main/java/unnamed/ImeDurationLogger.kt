/*
 * Coroutine body that logs imeBottom and panelHeight under the EditorWorkspace tag; the two
 * variant branches differ only in the panel word of the message.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/** Logs the IME inset while a duration panel is open; variant 0 is the keyword panel, others the title panel. */
class ImeDurationLogger constructor(
    val imeBottom: Float,
    val panelHeight: Float,
    val variant: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                // Logs only for an inset above 0 dp; 0 or a negative value writes nothing, in both
                // branches.
                if (ComposeJvm.Dp.compareTo_0680j_4(imeBottom, 0.0f) > 0) {
                    Log.d("EditorWorkspace", "[BUGFIX-DELIVERY:210] keyword duration IME bottom=${ComposeJvm.Dp.toString_impl(imeBottom)} panelHeight=${ComposeJvm.Dp.toString_impl(panelHeight)}")
                }
            }
            else -> {
                if (ComposeJvm.Dp.compareTo_0680j_4(imeBottom, 0.0f) > 0) {
                    Log.d("EditorWorkspace", "[BUGFIX-DELIVERY:210] title duration IME bottom=${ComposeJvm.Dp.toString_impl(imeBottom)} panelHeight=${ComposeJvm.Dp.toString_impl(panelHeight)}")
                }
            }
        }
    }
}
