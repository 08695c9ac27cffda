/*
 * Keeps an analytics page stack in step with the dialog's lifecycle. onStart pushes trackingTag()
 * onto Analytics2.pageStack, and onDismiss pops it. Both steps are skipped when isPersistent() is
 * true. onStart does nothing unless a stored settings flag is true, and it tracks any pendingTerms
 * event after the push.
 */
package unnamed

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

open class BaseDialogFragment : DialogFragment() {
    var persistent = false
    var dismissListener: DialogInterface.OnDismissListener? = null
    var pendingTerms: String? = null
    var timestamp = 0L

    var dialogTag = "DismissibleDialog"

    open fun trackingTag(): String? = dialogTag

    // Persistent dialogs are not tracked on the analytics page stack
    open fun isPersistent(): Boolean = persistent

    /**
     * This is final so subclasses cannot drop the pop. The dismissListener runs before the pop,
     * and persistent dialogs skip the pop just as onStart skips their push.
     */
    final override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)

        dismissListener?.onDismiss(di)

        if (isPersistent()) return

        Analytics2.popPage()
    }

    override fun onStart() {
        super.onStart()

        if (!SettingsStore.getMmkvValue("com.rennovel.vlogger.firstOpenTermsDialog", false)) {
            return
        }

        if (!isPersistent()) {
            trackingTag()?.let { Analytics2.pageStack.add(it) }
        }

        pendingTerms?.let { Analytics2.trackEvent(it) }
    }
}
