package com.rennovel.vlogger.android.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import unnamed.PopularScriptDetailLambda
import unnamed.SystemCompat

/**
 * One hot script ("extra_script_id", with its label "extra_script_label") and what can be done
 * with it in the mode named by "teleprompter_mode" (ScriptDataHelper.startPopularScriptDetail).
 * The content, [PopularScriptDetailLambda], reads the extras.
 */
class PopularScriptDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }
        val content = PopularScriptDetailLambda(this, 0)
        setContent {
            content.invoke(currentComposer, 0)
        }
    }

    companion object {
        const val NO_FLAG5: Int = 0
    }
}
