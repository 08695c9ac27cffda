/*
 * Builds a video screen from five string extras of the launching intent and shows it as the
 * Compose content, together with an ExternalAppDialogController bound to this activity.
 */
package com.rennovel.vlogger.android.mine

import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.ComposableLambda2
import unnamed.ComposeActivityHelper
import unnamed.ExternalAppDialogController
import unnamed.SystemBarsHelper
import unnamed.VipDatabaseVideoContent

class VipDatabaseVideoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)

        val actions = ExternalAppDialogController(this)
        // Each missing extra becomes an empty string through orEmpty, so the screen is always
        // built, even when the intent carries none of postId, videoUrl, title, description or
        // thumbnailUrl.
        val content = VipDatabaseVideoContent(
            controller = actions,
            postId = getIntent().getStringExtra("postId").orEmpty(),
            videoUrl = getIntent().getStringExtra("videoUrl").orEmpty(),
            videoTitle = getIntent().getStringExtra("title").orEmpty(),
            videoDescription = getIntent().getStringExtra("description").orEmpty(),
            thumbnailUrl = getIntent().getStringExtra("thumbnailUrl").orEmpty(),
            context = this,
            1
        )
        ComposeActivityHelper.setComposeContent(this, ComposableLambda2(114114765, content, true))
    }
}
