/*
 * Draws the guest dashboard's bottom navigation from the activity's selected tab and pager.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.rennovel.vlogger.android.dashboard.guest.GuestDashboardActivity

@Composable
fun GuestDashboardContent(mode: Byte, activity: GuestDashboardActivity) {
    // Mode 0 re-enters with mode 1 inside AppHelpers.ToggleWrapper, so the navigation is built
    // once, inside the wrapper.
    if (mode != 0.toByte()) {
        val selectedTab by activity.viewModel
        val binding = activity.binding
        // Tab 4 passes a null viewPager to HomeBottomNav.
        val viewPager = if (selectedTab == 4) null else binding.viewPager
        // Keyed on activity, the same callback is kept across recompositions until the activity
        // changes.
        val onTabChange = remember(activity) { TaggedCallback(29, activity) }
        HomeNavigation.HomeBottomNav(selectedTab = selectedTab, onTabChange = onTabChange, viewPager = viewPager)
    } else {
        AppHelpers.ToggleWrapper {
            GuestDashboardContent(mode = 1, activity = activity)
        }
    }
}
