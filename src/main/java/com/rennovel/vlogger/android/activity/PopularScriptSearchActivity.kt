package com.rennovel.vlogger.android.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import unnamed.PopularScriptSearchContent
import unnamed.SystemCompat

/**
 * Searches the hot scripts for the mode named by "teleprompter_mode"; the content is
 * [PopularScriptSearchContent].
 */
class PopularScriptSearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }
        val content = PopularScriptSearchContent(this, 0)
        setContent {
            content.invoke(currentComposer, 0)
        }
    }

    companion object {
        const val NO_FLAG: Int = 0
    }
}
