/*
 * Hosts the avatar video generator screen. It applies the default bar styles, calls the nav-bar
 * contrast helper on API 29 and later, and then composes AvatarVideoGeneratorContent.
 */
package com.rennovel.vlogger.android.aiavatar.avatarvideogenerate

import android.os.Build
import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.AvatarVideoGeneratorContent
import unnamed.SystemBarsHelper
import unnamed.SystemCompat
import unnamed.setComposeContent

class AvatarVideoGeneratorActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }
        setComposeContent {
            AvatarVideoGeneratorContent()
        }
    }
}
