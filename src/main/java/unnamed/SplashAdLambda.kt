/*
 * Builds the splash ad Compose content from the activity's banner config and countdown. The themed
 * variant wraps a fresh variant-1 instance in AppTheme, and that instance wires three
 * SplashAdAction callbacks into SplashAdScreen.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.rennovel.vlogger.android.activity.SplashAdActivity

/**
 * Splash ad content: variant 0 wraps the ad screen in the app theme, any other variant renders the ad screen.
 */
class SplashAdLambda(
    private val activity: SplashAdActivity, private val activityClass: Class<*>, private val variant: Byte
) {

    @Composable
    fun Content() {
        when (variant) {
            // The inner instance has variant 1, so it takes the else branch and cannot recurse
            // again.
            0.toByte() -> AppTheme {
                SplashAdLambda(
                    activity, activityClass, 1
                ).Content()
            }
            else -> {
                val bannerConfig = activity.bannerConfig
                val countdown = activity.countdown.intValue
                // These actions are remembered by activity and class, so the same callback objects
                // survive recomposition. Codes 0, 1 and 2 separate close, cover click and button
                // click.
                val close = remember(activity, activityClass) {
                    SplashAdAction(activity, activityClass, 0)
                }
                val clickCover = remember(activity, activityClass) {
                    SplashAdAction(activity, activityClass, 1)
                }
                val clickButton = remember(activity, activityClass) {
                    SplashAdAction(activity, activityClass, 2)
                }
                SplashAdScreen(
                    bannerConfig,
                    countdown,
                    close,
                    clickCover,
                    clickButton,
                )
            }
        }
    }
}
