/*
 * Shows the pre-removal screen by setting MiscUtils.preRemovalContent as Compose content after the
 * default bar styles.
 */
package com.rennovel.vlogger.android.airemoval

import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.ComposeActivityHelper
import unnamed.MiscUtils
import unnamed.SystemBarsHelper

class PreRemovalActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SystemBarsHelper.applyDefaultBarStyles(this)

        ComposeActivityHelper.setContent(this, MiscUtils.preRemovalContent)
    }

    /**
     * The reported view name is PreWatermarkRemovalActivity, not the class name, so anything keyed
     * on this string must use that value.
     */
    override fun getViewName(): String = "PreWatermarkRemovalActivity"
}
