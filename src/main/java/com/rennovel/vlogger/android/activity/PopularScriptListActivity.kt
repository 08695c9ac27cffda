package com.rennovel.vlogger.android.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import unnamed.PopularScriptListContent
import unnamed.SystemCompat

/**
 * The hot-script library, opened for a result by the AI copy page: picking a script opens
 * [PopularScriptUseDetailActivity], and the text the user takes there ("result_text") is handed
 * back to this page's caller.
 */
class PopularScriptListActivity : BaseActivity() {

    /** Opens a script's detail; its result closes this page with the same result. */
    val scriptDetailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK, result.data)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }
        val content = PopularScriptListContent(this, 0)
        setContent {
            content.invoke(currentComposer, 0)
        }
    }

    companion object {
        const val stability: Int = 0
    }
}
