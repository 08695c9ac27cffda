/*
 * Debounces with one timestamp per listener instance, so views sharing an instance share one 500
 * ms window.
 */
package unnamed

import android.view.View

/**
 * A view's click listener that runs [onClick] with the clicked view (the app sets its click
 * actions, which are functions of the view, through it). A click that follows the last accepted
 * one within 500 ms is dropped, so a double tap does not run an action twice.
 */
class ClickDelegate(private val onClick: (View) -> Any?) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // Only an accepted click moves the timestamp, so dropped clicks do not extend the window.
        if (now - lastClickTime < 500L) {
            return
        }
        // Starting from 0, the first click always passes; e.g. after one accepted at 1000, a click
        // at 1400 is dropped and one at 1500 runs.
        lastClickTime = now
        onClick.invoke(view)
    }
}
