/*
 * Holds what the text-to-speech audio selection UI shows: the input text with its limits and
 * estimated duration, the preview and generate flags, and the callbacks the UI invokes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Nullable fields default to null, so a caller leaves out a limit, an estimate, the auto-generate
 * slot or the script action by not passing it.
 */
data class AiAudioSelectForTtsViewState(
    val inputText: String,
    val onInputTextChange: (String) -> Unit,
    val placeHolder: String,
    val characterMaxLimit: Int? = null,
    val characterMinLimit: Int? = null,
    val estimateDurationSeconds: Long? = null,
    val isPreviewingTimbre: Boolean,
    val onPreviewTimbreClick: () -> Unit,
    val onGenerateClick: () -> Unit,
    val generateEnabled: Boolean,
    val timbreSelectionState: TimbreSelectionState,
    val autoGenerateContent: (@Composable () -> Unit)? = null,
    val userRightsContent: ComposableLambda,
    val onMyScriptClick: (() -> Unit)? = null,
)
