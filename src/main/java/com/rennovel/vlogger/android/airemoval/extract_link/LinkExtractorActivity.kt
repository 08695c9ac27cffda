/*
 * Hosts the link extractor screen. onCreate applies the default bar styles and sets
 * LinkExtractorComposable, built with this activity, as Compose content; navigation bar contrast
 * is left at the platform default.
 */
package com.rennovel.vlogger.android.airemoval.extract_link

import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.ComposableLambda2
import unnamed.ComposeActivityHelper
import unnamed.LinkExtractorComposable
import unnamed.SystemBarsHelper

class LinkExtractorActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)

        ComposeActivityHelper.setContent(
            this,
            ComposableLambda2(-1075865838, LinkExtractorComposable(this, 0.toByte()), true)
        )
    }
}
