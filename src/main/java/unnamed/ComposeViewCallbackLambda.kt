/*
 * Gives an AndroidComposeView four callbacks, chosen by the id byte set at construction. They
 * answer an input-mode request, move focus, run a block on the view's looper, or start a text
 * input session bound to a coroutine scope. Each call casts its argument to the type its branch
 * expects.
 */
package unnamed

import android.os.Handler
import android.os.Looper

import androidx.compose.ui.platform.AndroidComposeView

class ComposeViewCallbackLambda(private val view: AndroidComposeView, private val id: Byte) :
    Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        val e = this.view
        return when (id.toInt()) {
            0 -> {
                val a = (p as InputSourceType).value
                when (a) {
                    1 -> e.isInTouchMode
                    // For value 2 outside touch mode no focus is requested and true is returned.
                    2 -> if (e.isInTouchMode) e.requestFocusFromTouch() else true
                    else -> false
                }
            }

            1 -> {
                (e.focusOwner as FocusManager).moveFocus((p as FocusEventData).value, false)
                Unit
            }

            2 -> {
                val function = p as Function0<*>
                val handler: Handler? = e.handler
                // Runs at once on the view's own looper, otherwise posts to it
                if (handler?.looper == Looper.myLooper()) {
                    function.invoke()
                } else {
                    // If the view has no handler, nothing is posted and the function never runs.
                    e.handler?.post(FunctionRunnable(function, 1))
                }
                Unit
            }

            else -> {
                // Any id other than 0, 1 and 2 ends here and needs a CoroutineScope argument.
                ComposeTextInputSession(e, e.textInputService, (p as CoroutineScope))
            }
        }
    }
}
