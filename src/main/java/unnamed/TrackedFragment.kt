/*
 * Reports page leaves and entries to BiEventReporter around the fragment's pause and resume,
 * unless trackingDisabled is set.
 */
package unnamed

import androidx.fragment.app.Fragment

open class TrackedFragment(
    @JvmField val trackingDisabled: Boolean = false
) : Fragment() {

    @JvmField
    val screenName: String = javaClass.simpleName

    open fun pageName(): String? = screenName

    override fun onPause() {
        if (!trackingDisabled) {
            BiEventReporter.leavePage()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (!trackingDisabled) {
            // If pageName returns null, which an override may do, nothing is added to pageStack.
            pageName()?.let { BiEventReporter.pageStack.add(it) }
        }
    }
}
