/*
 * Hides the soft keyboard on back when the root insets report it visible, picking an insets
 * controller by SDK level, then clears the prohibited-check results; otherwise it only refreshes
 * the prohibited-check state.
 */
package unnamed

import android.os.Build
import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.internal.Ref

/**
 * Back callback that hides the IME when it is visible.
 */
internal class ImeHideBackCallback(
    val viewRef: Ref.ObjectRef<ComposeView?>,
    val activity: BaseActivity,
    val prohibitedCheck: ProhibitedCheckViewModel,
) : CancellableJobHolder(true) {

    override fun execute() {
        val view = viewRef.element
        if (view != null) {
            val insets = InsetsReader.rootInsets(view)
            if (insets != null && insets.impl.isVisible(8)) {
                val window = activity.window
                val holder = ValueHolder(view)
                val sdk = Build.VERSION.SDK_INT
                // API 35 and up, 30 to 34, and older each get their own controller, all built from
                // the same window and view holder.
                val controller = if (sdk >= 35) {
                    InsetsControllerApi35(window, holder)
                } else if (sdk >= 30) {
                    InsetsControllerApi30(window, holder)
                } else {
                    InsetsControllerLegacy(window, holder)
                }
                controller.hide(8)
                prohibitedCheck.clearResults()
                // Returning here skips refreshState, so each call runs exactly one of the two
                // view-model calls.
                return
            }
        }
        prohibitedCheck.refreshState()
    }
}
