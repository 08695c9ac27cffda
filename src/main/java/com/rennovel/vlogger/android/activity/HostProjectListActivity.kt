package com.rennovel.vlogger.android.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import unnamed.FlowMode
import unnamed.ProjectListContent
import unnamed.SystemCompat

/**
 * The host's script projects, to pick one for the mode named in the "teleprompter_mode" extra
 * (a [FlowMode] name: teleprompter, camera recording, hover teleprompter). The list is
 * [ProjectListContent].
 */
class HostProjectListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }
        // The launchers always pass the mode; its name must be one of FlowMode's.
        val mode = FlowMode.valueOf(intent.getStringExtra("teleprompter_mode").orEmpty())
        val content = ProjectListContent(mode, 0)
        setContent {
            content.invoke(currentComposer, 0)
        }
    }
}
