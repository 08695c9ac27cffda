/*
 * Hosts the AI removal result screen. After the default bar styles, and on API 29 and up disabling
 * navigation bar contrast enforcement, it sets AiRemovalResultContent, built with this activity,
 * as Compose content.
 */
package com.rennovel.vlogger.android.airemoval

import android.os.Build
import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.AiRemovalResultContent
import unnamed.ComposableLambda2
import unnamed.ComposeActivityHelper
import unnamed.SystemBarsHelper
import unnamed.SystemCompat

class AiRemovalResultActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }

        ComposeActivityHelper.setContent(
            this,
            ComposableLambda2(-559353754, AiRemovalResultContent(this, 0.toByte()), true)
        )
    }
}
