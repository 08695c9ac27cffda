package com.rennovel.vlogger.android.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.rennovel.vlogger.R
import unnamed.ActionDispatcher7
import unnamed.ApiResult
import unnamed.NetworkRepository
import unnamed.PopularScript2
import unnamed.SystemCompat

/**
 * One hot script ("extra_script_id"), opened for a result from the hot-script library: the user
 * reads it and takes its text, which goes back to the library as "result_text"
 * (ActionDispatcher7 kind 14).
 */
class PopularScriptUseDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }
        // The library always passes the id of the script it lists.
        val scriptId = intent.getStringExtra("extra_script_id")!!
        val onUse = ActionDispatcher7(kind = 14.toByte(), receiver = this)
        setContent {
            var script by remember { mutableStateOf<PopularScript2?>(null) }
            LaunchedEffect(scriptId) {
                val result = NetworkRepository().service.getHotScript(scriptId)
                if (result is ApiResult.Success) {
                    script = result.value
                }
            }
            MaterialTheme {
                Column(modifier = Modifier.fillMaxSize().systemBarsPadding().padding(16.dp)) {
                    Text(text = script?.title ?: stringResource(R.string.popular_script), style = MaterialTheme.typography.titleLarge)
                    Text(
                        text = script?.text.orEmpty(),
                        modifier = Modifier.weight(1f).fillMaxWidth().padding(vertical = 16.dp).verticalScroll(rememberScrollState()),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // Until the script has loaded there is no text to take.
                    Button(
                        onClick = { onUse.invoke(script?.text.orEmpty()) },
                        enabled = script?.text != null,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(text = stringResource(R.string.edit_to_use))
                    }
                }
            }
        }
    }
}
