/*
 * Shows a spinner with a percentage while the speech models for an entry and a language are
 * checked for or downloaded, then calls onReady. A LaunchedEffect keyed on the entry, the language
 * and an attempt counter does the work. A failure flips a flag that swaps in an error text and a
 * retry button, and retry bumps the counter to run the effect again. Progress comes from
 * AsrAssetManager's shared flow.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.rennovel.vlogger.R

/**
 * The screen of AiModelInitializationActivity: it fetches the speech models that [entry]'s surface
 * needs to follow [language] (a supplier of the AlignerLanguage) and shows the download's
 * progress; once they are in place it calls [onReady], which forwards to the target. A failed
 * download offers a retry.
 */
object AiModelInitScreen {
    @Composable
    @JvmStatic
    fun content(modifier: Modifier?, entry: InitializationEntry, language: () -> Any?, onReady: () -> Unit) {
        // Casts on every recomposition; a supplier that returns anything other than an
        // AlignerLanguage throws ClassCastException.
        val alignerLanguage = language() as AlignerLanguage
        // Only the retry button raises it; each new value is a new effect key, so going from 0 to
        // 1 runs the check and the download again.
        var attempt by remember { mutableIntStateOf(0) }
        var failed by remember { mutableStateOf(false) }
        val progress by AsrAssetManager.mainProgressState.collectAsState()
        // A change in any key cancels a running check and starts a new one.
        LaunchedEffect(entry, alignerLanguage, attempt) {
            // Cleared first, so a retry shows the progress view again while it waits.
            failed = false
            // Models already in place forward at once; otherwise this waits for the download.
            val ready = AsrAssetManager.isAssetDeliveryComplete(entry.source, alignerLanguage) ||
                AsrAssetManager.awaitAsrModels(entry.source, alignerLanguage.toProjectLanguage())
            // onReady runs once per successful run; if a key changes afterwards, a new run may
            // call it again.
            if (ready) onReady() else failed = true
        }
        Column(
            modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (failed) {
                Text(stringResource(R.string.error_download_failed))
                Spacer(Modifier.height(16.dp))
                Button(onClick = { attempt++ }) {
                    Text(stringResource(R.string.general_retry))
                }
            } else {
                // Only progress of this language's download counts; another language's run may
                // report on the same flow.
                val percent = (progress as? DownloadProgress)
                    ?.takeIf { it.language == alignerLanguage.toProjectLanguage() }
                    ?.percent ?: 0
                // The spinner is indeterminate; the percentage appears only in the text below it.
                CircularProgressIndicator()
                Spacer(Modifier.height(16.dp))
                // Shows 0 when the flow holds no DownloadProgress or holds one for another
                // language; a reading of 40 for another language still shows 0.
                Text(stringResource(R.string.ai_model_loading_progress, percent))
                Spacer(Modifier.height(8.dp))
                Text(stringResource(R.string.ai_model_loading_tip))
            }
        }
    }
}
