/*
 * Reacts to tab selection by jumping the view pager straight to the tab's page without a scroll
 * animation. Selecting tab 1 while the script view model's selectedIndex is 2 hides the keyboard,
 * sets selectedIndex to 1 and shows a save-success toast. Every selection of tab 1 logs an
 * analytics event.
 */
package unnamed

import android.view.inputmethod.InputMethodManager
import com.google.android.material.tabs.TabLayout
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.ProjectEditActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event

class ProjectEditTabListener(private val activity: ProjectEditActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.binding.viewPager.setCurrentItem(tab.position, false)
        if (tab.position == 1) {
            if (activity.scriptEditViewModel.selectedIndex == 2) {
                val imm =
                    activity.getSystemService("input_method") as InputMethodManager
                imm.hideSoftInputFromWindow(
                    activity.binding.constraintLayout.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS
                )

                // Because selectedIndex is now 1, later selections of tab 1 skip the keyboard
                // hiding and the toast until selectedIndex is 2 again.
                activity.scriptEditViewModel.selectedIndex = 1
                val toast = ToastBuilder()
                toast.messageRes = R.string.toast_script_save_success
                toast.show(activity)
            }
            AnalyticsLogger.logEvent(Event.MyVideosClick)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
