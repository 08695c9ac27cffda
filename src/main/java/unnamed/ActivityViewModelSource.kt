/*
 * Kind 0 yields the activity's default view-model factory, 1 its view-model store, and any other
 * byte its default creation extras.
 */
package unnamed

import com.rennovel.vlogger.android.dashboard.guest.GuestDashboardActivity

class ActivityViewModelSource(
    private val activity: GuestDashboardActivity,
    private val kind: Byte
) :
    () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0.toByte() -> activity.defaultViewModelProviderFactory
        1.toByte() -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
