/*
 * Runs a two-step request on IoDispatcher2.io. BackgroundTaskLambda produces a prompt, and
 * EditorTaskLambda then runs with input and output sources built from it. On success the result
 * URL goes to activity.runWithRetry with an upload lambda, and an ApiError is reported through
 * onAborted with its code.
 */
package unnamed

import com.rennovel.foundation.network.request.DisplayMode
import kotlinx.coroutines.withContext

class FetchRequestLambda(
    val activity: ImageGenerationController,
    val param: Long,
    val displayMode: DisplayMode,
    val aspectRatio: String,
    val imageCount: ImageCount,
    val style: String,
    val onError: LambdaDispatcher4,
    val onStatus: String,
    val onAborted: InputStateUpdater,
) {
    suspend operator fun invoke() {
        val taskResult = withContext(IoDispatcher2.io) {
            BackgroundTaskLambda(activity, param).invoke()
        }
        // A null first result ends the call with no callback.
        val prompt = taskResult ?: return

        // A non-null key takes precedence over the input media. Without a key, mediaRoot and
        // inputName must both be non-null, or !! throws.
        val metadata = if (prompt.key != null) {
            KeyedValue(prompt.key)
        } else {
            TempMediaSource(prompt.mediaRoot!!, prompt.inputName!!)
        }
        // The target is built even when a key is present, so mediaRoot and outputName are required
        // in every case.
        val target = TempMediaSource(prompt.mediaRoot!!, prompt.outputName!!)

        val result = withContext(IoDispatcher2.io) {
            EditorTaskLambda(activity, metadata, target, imageCount, displayMode, aspectRatio, style).invoke()
        }

        if (result is SuccessResult5) {
            val info = result.value
            val url = info.url

            activity.runWithRetry(
                url,
                FileUploadSuspendLambda(prompt, activity, onError, displayMode, onStatus, imageCount, style, info, onAborted, null),
                ComposeLambdaDispatcher(29, onAborted)
            )
        }

        // Results other than SuccessResult5 and ApiError produce no callback.
        if (result is ApiError) {
            onAborted.invoke("", result.error.code())
        }
    }
}
