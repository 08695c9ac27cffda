/*
 * Hosts TeditProjectSearchScreen as the activity's Compose content after applying the default
 * system bar styles.
 */
package com.rennovel.vlogger.android.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.SystemBarsHelper
import unnamed.TeditProjectSearchScreen
import unnamed.setComposeContent

class TeditProjectSearchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        setComposeContent(this) {
            TeditProjectSearchScreen()
        }
    }
}
