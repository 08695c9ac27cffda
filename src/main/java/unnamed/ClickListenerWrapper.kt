/*
 * Adapts a no-argument action to a (View) -> Unit listener: invoke ignores the clicked view and
 * runs action on every call, while kind is never read here.
 */
package unnamed

import android.view.View

/**
 * A click action of the record remaining-time dialog (kind 3: its title icon runs the edit-media
 * action) and of the membership paid-tips dialog (kind 4: its positive button runs the
 * return-to-paid-page action). The clicked view is not used; the dialogs wrap this in a
 * [ClickDelegate].
 */
class ClickListenerWrapper(@JvmField val action: () -> Unit, @JvmField val kind: Byte) : (View) -> Unit {
    override fun invoke(view: View) {
        action.invoke()
    }
}
