package com.rennovel.vlogger.android.aiavatar.selectscene.view

import android.os.Build
import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.ComposeActivityHelper
import unnamed.SelectSceneContent
import unnamed.SystemBarsHelper
import unnamed.SystemCompat

/**
 * Activity for AiAvatar SelectScene page.
 */
class AiAvatarSelectSceneActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Apply default window insets and system bar styles
        SystemBarsHelper.applyDefaultBarStyles(this)

        // The navigation bar contrast setting exists only from API 29, so older devices skip it
        // and keep the default contrast scrim.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }

        // Set the content using ComposeActivityHelper
        ComposeActivityHelper.setComposeContent(this) {
            SelectSceneContent()
        }
    }
}
