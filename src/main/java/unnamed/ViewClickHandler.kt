/*
 * One listener object serves as a View click listener, a pull-to-refresh listener and a Kotlin
 * (View) -> Unit function, so the same instance can be handed to any of the three APIs. Every
 * entry point ends in onClick's switch on kind, except onRefresh, which runs the kind 5 reload
 * directly; kind 5 clicks reach it through onClick too.
 */
package unnamed

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputEditText
import com.rennovel.vlogger.android.desktopqr.DesktopQrScannerActivity
import com.rennovel.vlogger.android.view.customview.CustomWebViewGroup
import com.rennovel.vlogger.android.view.fragment.UserCenterFeedbackFragment

/**
 * The click (and pull-to-refresh) actions of several screens, [kind] selecting the action and
 * [receiver] the screen it acts on:
 * - 1: the AR project edit page's background takes the focus off the title field;
 * - 3: the hover bottom sheet's background closes the sheet;
 * - 5: pulling the cloud space list reloads it;
 * - 6: the web page's back button closes the page, natively unless the page asked to decide itself;
 * - 7: a button runs the function it was given;
 * - 9: the desktop QR scanner's close button leaves the scanner;
 * - 13: the rename dialog's clear button empties the field;
 * - 19: the promotion dialog's close button closes it;
 * - 24: the contact page's save button saves the QR code to the gallery.
 * The receiver must be of the type its kind acts on, or the cast throws.
 */
class ViewClickHandler(@JvmField val kind: Byte, @JvmField val receiver: Any?) :
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, (View) -> Unit {

    override fun onClick(view: View) {
        // An unlisted kind throws IllegalStateException instead of ignoring the click, so a wrong
        // kind fails on the first tap.
        when (kind.toInt()) {
            1 -> (receiver as ArProjectEditFragment).binding.textInputEditTextProjectTitle.clearFocus()
            3 -> (receiver as HoverBottomDialog).dismiss()
            5 -> onRefresh()
            6 -> {
                val page = receiver as CustomWebViewGroup
                // shouldClosePageByNative picks the path: true closes through the listener at
                // once, false hands the quit decision to the page through requestQuit.
                if (page.shouldClosePageByNative) {
                    page.listener.onClose()
                } else {
                    page.requestQuit()
                }
            }
            // The receiver is cast to a no-argument function and its result is dropped.
            7 -> (receiver as () -> Any?).invoke()
            9 -> (receiver as DesktopQrScannerActivity).finish()
            // The dialog binding's third view is typed View, so it is cast to TextInputEditText
            // before being cleared.
            13 -> ((receiver as RenameCloudVideoDialogFragment).binding.third as TextInputEditText).setText("")
            19 -> (receiver as PromotionDialogFragment).dismiss()
            24 -> MultiTaskRunner(14, receiver as UserCenterFeedbackFragment).invoke()
            else -> throw IllegalStateException("No click action for kind $kind")
        }
    }

    /** Kind 5: the cloud space list was pulled down. */
    override fun onRefresh() {
        (receiver as CloudSpaceFragment).loadVideoList()
    }

    /**
     * Lets Kotlin code pass the handler where a (View) -> Unit is expected; it behaves exactly
     * like a click.
     */
    override fun invoke(view: View) {
        onClick(view)
    }
}
