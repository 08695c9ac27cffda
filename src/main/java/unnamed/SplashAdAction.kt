/*
 * Handles taps on the splash-ad screen, with the action byte choosing the case. Action 0 is a
 * skip: it cancels the pending load job, reports a skip event unless navigation is already under
 * way, and then navigates. Action 1 is a banner tap: if the user, the user id or the token is
 * missing, it logs out and opens login; otherwise it reports a click, stores the banner in
 * SplashBannerState and navigates. Any other action navigates straight away.
 */
package unnamed

import android.app.Activity
import com.rennovel.vlogger.android.activity.SplashAdActivity
import com.rennovel.vlogger.android.bi.SplashClick
import com.rennovel.vlogger.android.bi.SplashSkipClick

class SplashAdAction(private val activity: SplashAdActivity, val targetClass: Class<out Activity>?, val action: Byte) : Function0<Unit> {
    override fun invoke() {
        when (action.toInt()) {
            0 -> {
                activity.loadJob?.cancel(null)
                activity.loadJob = null
                if (!activity.isNavigating) {
                    // Milliseconds since the screen started; for example, a start of 1000 and a
                    // current time of 3500 give 2500.
                    val elapsed = System.currentTimeMillis() - activity.startTimeMillis
                    BiEventReporter.sendEvent(
                        SplashSkipClick(elapsed, activity.bannerConfig.eventId, SplashAdActivity.getVipTypeName()),
                        SplashSkipClick::class.java
                    )
                }
                activity.navigateTo(targetClass)
            }
            1 -> {
                // Unlike a skip, a banner tap while navigation is under way does nothing at all,
                // not even navigate.
                if (!activity.isNavigating) {
                    val currentUser = AuthManager.currentUser
                    val token = ApiConfig.instance.token
                    if (currentUser == null || currentUser.userId.isNullOrEmpty() || token.isNullOrEmpty()) {
                        // The flag is set first, so further banner taps return at the check above.
                        activity.isNavigating = true
                        activity.loadJob?.cancel(null)
                        activity.loadJob = null
                        SplashBannerState.isNavigating = false
                        AuthManager.logout(null)
                        AppNavigator.startLoginDefault(activity, 2)
                    } else {
                        val bannerConfig = activity.bannerConfig
                        // "<imageUrl>-<action value>", empty for other action kinds
                        val linkValue = when (val bannerAction = bannerConfig.action) {
                            is BannerPageAction -> "${bannerConfig.imageUrl}-${bannerAction.page}"
                            is BannerUrlAction -> "${bannerConfig.imageUrl}-${bannerAction.url}"
                            is BannerRouteAction -> "${bannerConfig.imageUrl}-${bannerAction.route}-${bannerAction.argument}"
                            else -> ""
                        }
                        BiEventReporter.sendEvent(
                            SplashClick(bannerConfig.eventId, bannerConfig.imageUrl, linkValue, SplashAdActivity.getVipTypeName()),
                            SplashClick::class.java
                        )
                        SplashBannerState.importBuffer = bannerConfig
                        SplashBannerState.hasChecked = true
                        activity.navigateTo(targetClass)
                    }
                }
            }
            else -> {
                activity.navigateTo(targetClass)
            }
        }
    }
}
