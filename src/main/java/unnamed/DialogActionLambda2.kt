/*
 * Callback chosen by kind: kind 0 casts its argument to ComposeScope, calls show() on dialog and
 * returns ActionRunner(5, dialog); other kinds cast it to BackCallback, invoke dialog.a only when
 * dialog.b.a is true, and return Unit.
 */
package unnamed

import androidx.compose.ui.window.d
import kotlin.Unit

class DialogActionLambda2(kind: Byte, dialog: d) : Function1<Any?, Any?> {
    val kind: Byte
    val dialog: d

    init {
        this.kind = kind
        this.dialog = dialog
    }

    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            p1 as ComposeScope
            dialog.show()
            return ActionRunner(5.toByte(), dialog)
        }
        p1 as BackCallback
        if (dialog.b.a) {
            dialog.a.invoke()
        }
        return Unit
    }
}
