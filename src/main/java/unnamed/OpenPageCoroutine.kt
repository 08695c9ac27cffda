/*
 * Captures the page's context, activity, view model and five mutable Compose states, plus a key
 * and video metadata, so that a coroutine can later start video import preparation with a single
 * call. The helper receives the state objects themselves, so its writes are seen by anything else
 * holding them.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * Starts the video import preparation with the captured page state.
 */
internal class OpenPageCoroutine(
    private val key: String,
    private val metrics: VideoMetadata,
    private val context: Context,
    private val helper: AiRemovalViewModel,
    private val pickerState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val activity: Activity,
    private val resultState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val dialogState: MutableState<Any?>,
) {
    /**
     * Key and metrics come last, after the states, matching the helper's parameter order.
     */
    suspend fun run() {
        VideoImportHelper.prepareVideoImport(
                context,
                helper,
                pickerState,
                loadingState,
                activity,
                resultState,
                errorState,
                dialogState,
                key,
                metrics
        )
    }
}
