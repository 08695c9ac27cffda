/*
 * Creates a background-replacement task for a source. A custom background is uploaded first and
 * sent by bucket and path; a preset one is sent by its id. The request also carries the
 * transform's scale, rotation and position. On success the view model gets the response, an
 * analytics event is logged, and a task-created event fires. On failure the code shows either a
 * toast or a quota dialog. The outer finally clears the loading flag on every exit, including
 * early returns and thrown exceptions.
 */
package unnamed

import com.rennovel.foundation.network.request.bgreplace.BackgroundMediaType
import com.rennovel.foundation.network.request.bgreplace.BackgroundType
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgReplaceCreateEvent
import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundMediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AiAvatarBgReplaceTask(
    private val config: AvatarBgConfig,
    private val viewModel: BackgroundViewModel,
    private val sourceId: String,
    private val transform: NumberingStyle,
    private val tokenKey: String,
    private val promptText: String,
) {
    suspend fun execute() {
        try {
            val backgroundType: BackgroundType
            val assetId: String?
            val userUploadBucket: String?
            val userUploadPath: String?
            var mediaTypeValue: BackgroundMediaType? = null
            if (config.isCustom) {
                viewModel.isUploading.l(true)
                // The inner finally resets the uploading flag even when the upload throws, so the
                // flag is already false before the null check runs.
                val uploadResult: OssUploadResult? = try {
                    (viewModel.userServiceLazy.value as CustomBackgroundManager).uploadBackground(config)
                } finally {
                    viewModel.isUploading.l(false)
                }
                if (uploadResult == null) {
                    viewModel.toastEvent.b("\u80cc\u666f\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
                    // Returning here still runs the outer finally, so loading is cleared and no
                    // request is sent.
                    return
                }
                backgroundType = BackgroundType.UserUpload
                assetId = null
                userUploadBucket = uploadResult.bucket
                userUploadPath = uploadResult.path
                val mediaType = config.mediaType
                // A custom background with no media type defaults to Image, while the preset
                // branch leaves the media type null.
                mediaTypeValue = if (mediaType == null) {
                    BackgroundMediaType.Image
                } else {
                    when (mediaType) {
                        AiAvatarBackgroundMediaType.Video -> BackgroundMediaType.Video
                        AiAvatarBackgroundMediaType.Image -> BackgroundMediaType.Image
                    }
                }
            } else {
                backgroundType = BackgroundType.Asset
                assetId = config.id
                userUploadBucket = null
                userUploadPath = null
            }

            val request = VideoBackgroundReplacementTaskCreateRequest(
                sourceId,
                backgroundType,
                assetId,
                userUploadBucket,
                userUploadPath,
                mediaTypeValue,
                transform.scale.toDouble(),
                transform.rotation.toDouble(),
                transform.positionX,
                transform.positionY.toDouble(),
            )

            val result = (viewModel.pageServiceLazy.value as PageServiceImpl).api.createBgReplaceTask(request)
            if (result is SuccessResult5) {
                val taskId = (result.data as BackgroundReplacementTaskCreateResponse).taskId
                viewModel.replaceBackground(sourceId, result.data as BackgroundReplacementTaskCreateResponse, tokenKey)
                // The duration lookup runs on the IO dispatcher and may yield null, which is
                // passed to the event unchanged.
                val sourceDuration: Long? = withContext(Dispatchers.IO) {
                    AigcSourceRepository.getSourceDuration(sourceId)
                }

                val bgConfig = transform.config
                val bgId = bgConfig?.id
                val mediaTypeString = BackgroundHelpers.mediaTypeKey(bgConfig)
                // Category is reported only for non-custom backgrounds, so a custom or missing
                // config gives null.
                val category = if (bgConfig?.isCustom != true) bgConfig?.category else null
                // Example: position (0, 0) with scale 1 and rotation 0 makes both flags false,
                // while scale 1.5 alone sets only hasTransform.
                val hasRelocate = transform.positionX != 0.0f || transform.positionY != 0.0f
                val hasTransform = transform.scale != 1.0f || transform.rotation != 0.0f
                val event = AIAvatarBgReplaceCreateEvent(
                    bgId,
                    mediaTypeString,
                    category,
                    hasRelocate,
                    hasTransform,
                    taskId,
                    promptText,
                    sourceDuration,
                )
                AnalyticsLogger.logEvent(event)
                // The same event goes to both AnalyticsLogger and BiEventReporter.
                BiEventReporter.sendEvent(event, AIAvatarBgReplaceCreateEvent::class.java)
                viewModel.taskCreatedEvent.b(Unit)
            } else if (result is ApiError) {
                val errorCode = result.error.code
                // Error code 104 shows a quota dialog built from a limit count read on the IO
                // dispatcher, and any other code shows a toast.
                if (errorCode == 104) {
                    val limitCount: Int = withContext(Dispatchers.IO) {
                        AiAvatarBgReplaceUsesQuotaLimitConfig.getLimitTip(viewModel, sourceId)
                    }
                    viewModel.quotaDialogEvent.b(AiAvatarDialogs.createQuotaLimitDialog(limitCount))
                } else {
                    viewModel.toastEvent.b("\u80cc\u666f\u66ff\u6362\u4efb\u52a1\u521b\u5efa\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
                }
            }
        } finally {
            viewModel.isLoading.l(false)
        }
    }
}
