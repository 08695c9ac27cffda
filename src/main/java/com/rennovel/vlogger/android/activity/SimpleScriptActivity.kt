/*
 * Applies the default system bar styles and then shows the Compose content held in
 * UiDefaults.simpleScriptContent, with no state or intent handling.
 */
package com.rennovel.vlogger.android.activity

import android.os.Bundle
import unnamed.ComposeActivityHelper
import unnamed.SystemBarsHelper
import unnamed.UiDefaults

class SimpleScriptActivity :  BaseActivity() {
    companion object{const val ZERO:Int = 0}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        ComposeActivityHelper.setContent(this, UiDefaults.simpleScriptContent)
    }
}
