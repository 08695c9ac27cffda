package com.rennovel.vlogger.android.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import unnamed.AppIconSwitcher

/**
 * Switches the launcher icon to the one due (AppIconSwitcher enables its activity-alias and
 * disables the current one) from a task of its own, without showing anything, then starts the
 * screen the splash screen chose ("launchActivityClassType").
 */
class ChangeAppIconActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppIconSwitcher.changeIcon(this)
        @Suppress("DEPRECATION")
        val target = intent.getSerializableExtra("launchActivityClassType") as? Class<*>
        if (target != null) {
            startActivity(Intent(this, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION))
        }
        finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    companion object {
        /** Set by the splash screen when it starts this activity: the switch is made once per process. */
        @JvmStatic
        var hasLaunched = false
    }
}
