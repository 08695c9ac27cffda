/*
 * Shows the AI removal project screen by setting TextStyleTabs.projectContent after the default
 * bar styles. Unlike the edit and result screens, it leaves navigation bar contrast untouched.
 */
package com.rennovel.vlogger.android.airemoval

import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.ComposeActivityHelper
import unnamed.SystemBarsHelper
import unnamed.TextStyleTabs

class AiRemovalProjectActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)

        ComposeActivityHelper.setContent(this, TextStyleTabs.projectContent)
    }
}
