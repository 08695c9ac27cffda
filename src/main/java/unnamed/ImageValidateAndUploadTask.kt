/*
 * Validates one or two picked images, uploads them (or uses a preset in place of the first) and
 * submits an editor task for the pair. A successful task is handed to a retried photo-blend job.
 * Steps run strictly in order and stop at the first failure, reporting through errorCallback:
 * either a message string for a failed check or upload, or an empty message with the API error
 * code. The image checks and the editor task run on Dispatchers.IO.
 */
package unnamed

import android.net.Uri
import com.rennovel.foundation.network.request.DisplayMode
import com.rennovel.vlogger.android.orm.model.User
import com.rennovel.vlogger.android.shoppinghost.photoblend.SelectedPresetAnchor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageValidateAndUploadTask(
    private val primaryUri: Uri?,
    private val repository: ImageGenerationController,
    private val errorCallback: InputStateUpdater,
    private val secondaryUri: Uri?,
    private val presetAnchor: SelectedPresetAnchor?,
    private val displayMode: DisplayMode,
    private val config: SwitchLambda5,
    private val user: User?,
) {
    /**
     * 验证并上传图片
     */
    suspend fun run(coroutineScope: CoroutineScope) {
        // Shared message for a failed image check; the upload failures below report a different
        // string.
        val errorMsg = "\u56FE\u7247\u89C4\u683C\u4E0D\u7B26\u5408\u8981\u6C42\uFF0C\u8BF7\u4F7F\u7528\u5927\u5C0F\u4E0D\u8D85\u8FC7100MB\u3001\u5206\u8FA8\u7387\u5C0F\u4E8E6000\u00D76000\uFF0C\u4E14\u957F\u8FB9\u4E0E\u77ED\u8FB9\u6BD4\u4F8B\u4E0D\u8D85\u8FC716:1\u7684\u56FE\u7247\u3002"

        val uri: Uri? = primaryUri
        // With no primary image the first check is skipped, while the secondary image is checked
        // even when its Uri is null.
        if (uri != null) {
            // The job's result is cast to Boolean; false reports errorMsg and ends the task before
            // any upload starts.
            val isValid = withContext(Dispatchers.IO, CheckConnectionJob(uri, repository, null, 11)) as Boolean
            if (!isValid) {
                errorCallback.invoke(errorMsg, null)
                return
            }
        }
        val uri2: Uri? = secondaryUri
        val isValid2 =
            withContext(Dispatchers.IO, CheckConnectionJob(uri2, repository, null, 11)) as Boolean
        if (!isValid2) {
            errorCallback.invoke(errorMsg, null)
        } else {
            // A preset anchor stands in for the first image, so the primary upload is skipped and
            // only the preset's id is sent.
            val source: MediaSource6? = if (presetAnchor != null) {
                KeyedValue(presetAnchor.id)
            } else {
                val uploadHelper: ImageUploadHelper = repository.uploadHelper
                // A failed upload turns into null through getOrNull and is reported below instead
                // of being thrown.
                val uploadedKey: String? = uploadHelper.uploadPrimaryImage(uri!!).getOrNull()
                if (uploadedKey != null) {
                    TempMediaSource("cnvb-tmp", uploadedKey)
                } else null
            }
            if (source == null) {
                val buffer: String = "\u56FE\u7247\u4E0A\u4F20\u5931\u8D25"
                errorCallback.invoke(buffer, null)
            } else {
                // The secondary upload starts only once the first source is known; its key is
                // wrapped with the same cnvb-tmp prefix as an uploaded primary.
                val secondKey: String? = repository.uploadHelper.uploadSecondaryImage(uri2).getOrNull()
                if (secondKey == null) {
                    val buffer2 = "\u56FE\u7247\u4E0A\u4F20\u5931\u8D25"
                    errorCallback.invoke(buffer2, null)
                } else {
                    val tempMediaSource: MediaSource6 = TempMediaSource("cnvb-tmp", secondKey)
                    val editorTaskLambda: ApiResult =
                        withContext(
                            Dispatchers.IO,
                            EditorTaskLambda(
                                repository,
                                source,
                                tempMediaSource,
                                null,
                                displayMode,
                                null,
                                null,
                                null,
                                6
                            )
                        ) as ApiResult
                    // On success the MediaInfo id keys a retried job that receives every original
                    // input plus both sources, and DispatchingLambda3 is also given errorCallback.
                    if (editorTaskLambda is SuccessResult5) {
                        val data: MediaInfo = editorTaskLambda.value as MediaInfo
                        val id: String = data.id
                        val job: PhotoBlendUploadJob = PhotoBlendUploadJob(
                            repository,
                            config,
                            primaryUri,
                            secondaryUri,
                            presetAnchor,
                            displayMode,
                            data,
                            errorCallback,
                            user,
                            source,
                            tempMediaSource,
                            null
                        )
                        val dispatchingLambda3: DispatchingLambda3 =
                            DispatchingLambda3(0, errorCallback)
                        repository.runWithRetry(id, job, dispatchingLambda3)
                    }
                    // An API error is reported with an empty message and its code; any other
                    // ApiResult type reports nothing at all.
                    if (editorTaskLambda is ApiError) {
                        errorCallback.invoke("", editorTaskLambda.error.code())
                    }
                }
            }
        }
    }
}
