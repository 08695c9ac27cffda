/*
 * A composable content lambda for DashboardActivity whose output depends on mode. Mode 0 draws
 * HomeBottomNav for the selected tab and passes the view pager only when that tab is not 4. Any
 * other mode wraps a new mode-0 instance in ToggleWrapper.content. Both branches call composer.V()
 * instead when composer.S returns false.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.rennovel.vlogger.android.dashboard.DashboardActivity

class DashboardContentLambda(
    val activity: DashboardActivity,
    val mode: Byte
) : Function2<cv3, Int, Unit> {
    override fun invoke(composer: cv3, changed: Int) {
        when (mode) {
            0.toByte() -> {
                val logCategory = DashboardActivity.logCategory
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val selectedTab = activity.getSelectedTab()
                    val viewPager = activity.binding.viewPager
                    val pagerView: ViewPager2? = if (activity.getSelectedTab() != 4) viewPager else null
                    val activityChanged = composer.h(activity)
                    var handler = composer.P()
                    // A new DashboardEventHandler with mode 5 replaces the stored value only when
                    // composer.h(activity) is true or the stored value is vu3.a; otherwise the
                    // earlier handler is reused.
                    if (activityChanged || handler === vu3.a) {
                        handler = DashboardEventHandler(activity, 5.toByte())
                        composer.l0(handler)
                    }
                    HomeBottomNav.render(selectedTab, handler as Function1<Int, Unit>, pagerView, composer, 0)
                } else {
                    composer.V()
                }
            }
            else -> {
                val logCategory = DashboardActivity.logCategory
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    ToggleWrapper.content(
                        false,
                        sbg.g(-610141628, DashboardContentLambda(activity, 0.toByte()), composer),
                        composer,
                        48,
                        1
                    )
                } else {
                    composer.V()
                }
            }
        }
    }

}
