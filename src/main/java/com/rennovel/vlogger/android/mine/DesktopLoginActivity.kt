/*
 * Shows the desktop-login screen for a QR identifier or a known error taken from the launching
 * intent, and closes itself when neither is usable. The chosen result and a UserCenterController
 * are passed to LoginScreenContent, which becomes the Compose content.
 */
package com.rennovel.vlogger.android.mine

import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.ComposableLambda2
import unnamed.ComposeActivityHelper
import unnamed.DesktopLoginError
import unnamed.ErrorResult
import unnamed.LoginScreenContent
import unnamed.QrCodeResult
import unnamed.SystemBarsHelper
import unnamed.UserCenterController

class DesktopLoginActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)

        val intent = getIntent()
        val qrId = intent.getStringExtra("qr_id")
        // A present qr_id wins even when an error extra is also set.
        val content = if (qrId != null) {
            QrCodeResult(qrId)
        } else {
            // The error extra must equal an entry name exactly, so an unknown or differently cased
            // name gives null and the activity finishes.
            val error = intent.getStringExtra("error")
                ?.let { DesktopLoginError.entries.find { entry -> entry.name == it } }
            if (error != null) ErrorResult(error) else null
        }
        if (content == null) {
            finish()
            return
        }

        val actions = UserCenterController(this)
        val composable = LoginScreenContent(actions = actions, content = content, context = this, 0)
        ComposeActivityHelper.setComposeContent(this, ComposableLambda2(744220089, composable, true))
    }
}
