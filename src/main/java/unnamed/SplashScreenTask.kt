/*
 * Serves as a no-argument callback for the splash activity, with behavior chosen by kind. Kind 0
 * saves the terms flag, initializes the app once, and then posts continueAfterTerms. Any other
 * kind continues at once.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.activity.SplashScreenActivity

/**
 * 启动页闪屏的回调
 *
 * kind 为 0 时记录协议已同意、按需初始化应用并继续启动流程；其它值直接继续启动流程。
 */
class SplashScreenTask(
    val activity: SplashScreenActivity,
    val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // 关掉首次打开时的协议弹窗标记
            MmkvPrefs.putMmkvValue("com.rennovel.vlogger.firstOpenTermsDialog", true)
            // The flag is set before initializeApp runs, so a repeat call on the same activity
            // skips initialization.
            if (!activity.appInitialized) {
                activity.appInitialized = true
                RecorderApp.instance.initializeApp()
            }
            (activity.binding.contentRoot as ConstraintLayout).post { activity.continueAfterTerms() }
            // Gives this branch an explicit value, because invoke returns Any?.
            Unit
        }
        else -> activity.continueAfterTerms()
    }
}
