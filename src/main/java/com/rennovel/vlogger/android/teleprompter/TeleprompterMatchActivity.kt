/*
 * Hosts a full-screen Compose teleprompter for one project, keeping the screen awake and hiding
 * the system bars each time the window gains focus. An orientation listener runs only between
 * onResume and onPause.
 */
package com.rennovel.vlogger.android.teleprompter

import android.os.Bundle
import android.view.WindowManager
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.TeleprompterMatchContent
import unnamed.TeleprompterOrientationListener
import unnamed.UiUtils
import unnamed.applyDefaultBarStyles
import unnamed.setComposeContent

class TeleprompterMatchActivity : BaseActivity() {
    override val viewName: String = "TeleprompterMatchView"

    /**
     * This is a Lazy object rather than a delegate, so the listener is first built when onResume
     * reads value.
     */
    private val orientationListener = lazy { TeleprompterOrientationListener(this, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyDefaultBarStyles()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // This is -1 when the launching intent carries no project id, and it is passed on
        // unchanged to the content.
        val projectId = intent.getLongExtra("com.rennovel.current_project_id", -1)

        setComposeContent {
            TeleprompterMatchContent(projectId)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // This runs on every focus gain, so the bars are hidden again after the window loses and
        // regains focus.
        if (hasFocus) {
            UiUtils.hideSystemBars(this)
        }
    }

    override fun onPause() {
        super.onPause()
        orientationListener.value.disable()
    }

    override fun onResume() {
        super.onResume()
        orientationListener.value.enable()
    }
}
