/*
 * Applies the default system bar styles, then shows VipDatabaseContent as the Compose content,
 * giving it this activity and a UserCenterController; nothing is read from the intent.
 */
package com.rennovel.vlogger.android.mine

import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.ComposableLambda2
import unnamed.ComposeActivityHelper
import unnamed.SystemBarsHelper
import unnamed.UserCenterController
import unnamed.VipDatabaseContent

class VipDatabaseActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)

        val actions = UserCenterController(this)
        val composable = VipDatabaseContent(context = this, actions = actions, 1)
        ComposeActivityHelper.setComposeContent(this, ComposableLambda2(-1712399485, composable, true))
    }
}
