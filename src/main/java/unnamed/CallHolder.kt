/*
 * Generic two-view binding: the constructor stores root in first and child in second, and every
 * named accessor reads second back, so content, recordButton, button and viewPager all give the
 * same child. The casts in button and getRoot cannot fail, because the constructor accepts both
 * values only as non-null Views.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The view binding of the layouts that hold a root and one child view: [kind] 0 the customer
 * service bubble (its button), 3 the user feedback activity (its toolbar), 21 the template project
 * detail (its pager), 27 the countdown view (its text) and 29 the screen record control (its stop
 * button). Readers cast the views to the type the layout holds.
 */
class CallHolder(root: View, child: View, @JvmField val kind: Byte) : ViewBinding {
    /** The root view. */
    @JvmField
    val first: Any? = root

    /** The child view. */
    @JvmField
    val second: Any? = child

    /** The child view (the countdown text or the stop button). */
    val content: Any?
        get() = second

    /** The child view of the screen record control: its stop button, which shows the time recorded. */
    val recordButton: Any?
        get() = second

    /** The child view of the customer service bubble: its button. */
    val button: View
        get() = second as View

    /** The child view of the template project detail: its pager. */
    val viewPager: Any?
        get() = second

    override fun getRoot(): View = first as View
}
