/*
 * Returns a suspend effect body that turns the current sale state into UI state each time it runs.
 * Running marks preparation active, and every other state clears it. Succeeded stores its script
 * in saleScript and toasts success. Failed toasts failure. Idle only clears the flag.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.rennovel.vlogger.R
import kotlinx.coroutines.CoroutineScope

/**
 * Effect that mirrors the sale video script generation state into [preparingState] and
 * [saleScript], showing a toast when generation succeeds or fails.
 */
internal fun saleScriptGenerationLoop(
    context: Context,
    saleState: MutableState<SaleState>,
    preparingState: MutableState<Boolean>,
    saleScript: MutableState<String>,
): suspend CoroutineScope.() -> Unit = {
    when (saleState.value) {
        is SaleState.Idle -> preparingState.value = false

        is SaleState.Succeeded -> {
            // The explicit cast is needed because a smart cast does not apply to the interface
            // property MutableState.value.
            saleScript.value = (saleState.value as SaleState.Succeeded).script
            preparingState.value = false
            ToastHelper.showToastResource(
                context,
                R.string.sale_video_script_generation_success
            )
        }

        is SaleState.Failed -> {
            preparingState.value = false
            ToastHelper.showToastResource(
                context,
                R.string.sale_video_script_generation_failed
            )
        }

        is SaleState.Running -> {
            preparingState.value = true
        }
    }
}
