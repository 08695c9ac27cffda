package unnamed

import android.os.Looper
import androidx.compose.ui.window.PopupLayout

/**
 * Popup callbacks selected by [kind]: 0 tracks the parent coordinates, 1 applies a new
 * content size, anything else runs a command on the popup's handler thread.
 */
class PopupLayoutCallback(
    private val layout: PopupLayout,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0.toByte() -> {
                val coords = value as lo7
                // Throws if L() returns null, so coordinates must be available whenever this
                // callback fires.
                layout.l(coords.L()!!)
            }
            1.toByte() -> {
                val size = value as Size4
                layout.popupContentSize = size
                layout.m()
            }
            else -> {
                val runnable = value as () -> Unit
                // Runs the command directly when already on the handler's looper, otherwise posts
                // it there; a null handler makes the post a no-op.
                if (layout.handler?.looper == Looper.myLooper()) {
                    runnable.invoke()
                } else {
                    layout.handler?.post(ActionRunner(runnable, 6.toByte()))
                }
            }
        }
    }
}
