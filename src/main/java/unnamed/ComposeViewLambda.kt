/*
 * A zero-argument callback whose work is picked by kind: 0 returns ContextBounds.limitedRect for
 * the view, 1 handles a held hover event and returns Unit, and any other value returns
 * AndroidComposeView.e(view).
 */
package unnamed

import android.os.SystemClock
import android.view.MotionEvent

import androidx.compose.ui.platform.AndroidComposeView

import kotlin.jvm.internal.Lambda

class ComposeViewLambda(val view: AndroidComposeView, val kind: Byte) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? =
        when (kind.toInt()) {
            0 -> ContextBounds.limitedRect(view)
            1 -> {
                // Nothing happens when no event is held or its action is neither hover move nor
                // hover enter, but Unit is still returned.
                view.H1?.let { event ->
                    when (event.actionMasked) {
                        MotionEvent.ACTION_HOVER_MOVE, MotionEvent.ACTION_HOVER_ENTER -> {
                            view.I1 = SystemClock.uptimeMillis()
                            view.post(view.N1)
                        }
                    }
                }
                Unit
            }

            else -> AndroidComposeView.e(view)
        }
}
