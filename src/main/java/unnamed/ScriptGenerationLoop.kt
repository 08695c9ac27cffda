/*
 * Builds a suspend effect body. Each time it runs, it maps the current generation state onto
 * preparingState: only Running sets it to true. Done also copies the generated script into script
 * and shows a success toast. Failed shows a failure toast and leaves script unchanged.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.rennovel.vlogger.R
import kotlinx.coroutines.CoroutineScope

/**
 * Effect that mirrors the script generation state into [preparingState] and [script],
 * showing a toast when generation succeeds or fails.
 */
internal fun scriptGenerationLoop(
    context: Context,
    generationState: MutableState<State>,
    preparingState: MutableState<Boolean>,
    script: MutableState<String>,
): suspend CoroutineScope.() -> Unit = {
    when (generationState.value) {
        is State.NotStarted -> preparingState.value = false

        is State.Done -> {
            // The value is read again and cast because MutableState.value is an interface
            // property, so the when branch gives no smart cast.
            script.value = (generationState.value as State.Done).script
            preparingState.value = false
            ToastHelper.showToastResource(
                context,
                R.string.sale_video_script_generation_success
            )
        }

        is State.Failed -> {
            preparingState.value = false
            ToastHelper.showToastResource(
                context,
                R.string.sale_video_script_generation_failed
            )
        }

        is State.Running -> {
            preparingState.value = true
        }
    }
}
