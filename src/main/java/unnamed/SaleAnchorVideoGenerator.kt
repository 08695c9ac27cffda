/*
 * Turns a project name and a voice mode into a submitted sale-anchor video task. It uploads the
 * product image plus an optional logo and avatar, builds a creation request, and on success tracks
 * the event, stores the task locally and opens the dashboard. generateVideo maps the generate way
 * to a voice mode and hands off to startGeneration, which launches runGeneration on scope and
 * drops TaskCreationException. Progress is published through generateStateFlow, generatingFlow and
 * progressFlow, while voiceModeState and videoModelState hold the mode and quality for a run.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.rennovel.foundation.network.request.saleanchor.DrivingType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo
import com.rennovel.vlogger.android.bi.AnalyticsTracker
import com.rennovel.vlogger.android.orm.model.User
import com.rennovel.vlogger.android.shoppinghost.data.bi.SaleAvatarV2VideoProjectCreateEvent
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoGenerateWay
import com.rennovel.vlogger.android.shoppinghost.video.editor.usecase.SalesVideoGenerateState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.ceil
import kotlin.time.Duration.Companion.seconds

class SaleAnchorVideoGenerator : SalesVideoGeneratorImpl() {

    /**
     * Overwritten by startGeneration before each run, so it holds the most recently requested
     * mode.
     */
    val voiceModeState: MutableStateFlow<VoiceMode> = MutableStateFlow(VoiceMode.AiAuto)
    /**
     * Read once per run in runGeneration to pick both the model string and the tracked quality
     * name; starts at Standard.
     */
    val videoModelState: MutableStateFlow<QualityLevel> = MutableStateFlow(QualityLevel.Standard)

    override fun generateVideo(
        context: Context,
        way: SalesVideoGenerateWay,
        projectName: String?,
    ) {
        // Every way other than Auto, for example TextToSpeech, is treated as custom TTS.
        val voiceMode = when (way) {
            SalesVideoGenerateWay.Auto -> VoiceMode.AiAuto
            else -> VoiceMode.CustomTts
        }
        // A null project name ends the call before voiceModeState changes or any coroutine is
        // launched.
        projectName ?: return
        startGeneration(context, projectName, voiceMode)
    }

    fun startGeneration(
        context: Context,
        projectName: String,
        voiceMode: VoiceMode,
    ) {
        voiceModeState.value = voiceMode
        // The work runs asynchronously, so this method returns before uploads or the request
        // finish.
        scope.launch {
            // Only TaskCreationException is caught; IllegalStateException from error() calls in
            // runGeneration is not caught here.
            try {
                runGeneration(context, projectName, voiceMode)
            } catch (e: TaskCreationException) {
                // Already reported and shown to the user in runGeneration.
            }
        }
    }

    @Throws(TaskCreationException::class)
    suspend fun runGeneration(context: Context, projectName: String, voiceMode: VoiceMode) {
        // Called before any of the early-return checks, so it runs even when no task is created.
        AnimatorHolder.AmV2.stop()

        // A missing user or missing source info returns silently, before any state flow is set, so
        // no failure state is shown.
        val user: User = AuthApiClient.currentUser ?: return
        val aspectRatio: String? = null
        val info = AvatarListLoader.firstValue(sourceInfoFlow) ?: return
        val timbre: AudioTimbreInfo? = AvatarListLoader.latestValue(timbreFlow)
        // AI auto mode needs no timbre; custom TTS without one shows a toast and stops before
        // uploading.
        if (voiceMode == VoiceMode.CustomTts && timbre == null) {
            Toast.makeText(context, R.string.general_please_select_the_timbre, Toast.LENGTH_SHORT).show()
            return
        }

        generateStateFlow.value = SalesVideoGenerateState.Uploading
        generatingFlow.value = true

        val logoImage: Uri? = info.logoImage
        // Needs both image mode "image" and a logo URI; a logo in any other mode is not uploaded.
        val isAlbumImage = info.imageMode == "image" && logoImage != null
        // Order is fixed: product first, then logo when isAlbumImage, then avatar when present.
        // With both, the list has 3 entries and the avatar is at index 2; without a logo, the
        // avatar is at 1.
        val uploadInputs = buildList {
            add(info.productImage)
            if (isAlbumImage && logoImage != null) add(logoImage)
            val avatarImage: Uri? = info.avatarImage
            if (avatarImage != null) add(avatarImage)
        }
        val uploadCount = uploadInputs.size
        val progressByIndex = LinkedHashMap<Int, Float>()
        // The lookups below treat uploaded as matching uploadInputs index by index.
        val uploaded = coroutineScope { uploadAll(uploadInputs, progressByIndex, uploadCount) }
        val productImageUrl = uploaded[0].getOrNull()
        var idx = 1
        // idx moves past the logo only when one was uploaded, so the avatar lookup lands on index
        // 2 or 1 as traced above.
        val logoUploaded = if (isAlbumImage) uploaded[idx++] else null
        val avatarUploaded = info.avatarImage?.let { uploaded[idx] }
        // Set to 1 whether or not the uploads succeeded.
        progressFlow.value = 1f

        // Fails when the product upload failed or when a present optional upload failed; an absent
        // logo or avatar is null and passes.
        if (productImageUrl == null || logoUploaded?.isSuccess == false || avatarUploaded?.isSuccess == false) {
            generateStateFlow.value = SalesVideoGenerateState.Failed
            generatingFlow.value = false
            Toast.makeText(context, R.string.general_creation_failed_please_click_retry, Toast.LENGTH_SHORT).show()
            return
        }

        // A failed or null balance fetch becomes 0; balance is only used in the failure report.
        val balance = runCatching { BalanceRepository.fetchBalance() }.getOrNull() ?: 0
        val drivingType = when (voiceMode) {
            VoiceMode.AiAuto -> DrivingType.Auto
            VoiceMode.CustomTts -> DrivingType.Text
        }
        val generateWay = when (voiceMode) {
            VoiceMode.AiAuto -> SalesVideoGenerateWay.Auto
            VoiceMode.CustomTts -> SalesVideoGenerateWay.TextToSpeech
        }
        // Estimated at five characters per second of speech.
        val totalDuration = ceil(projectName.length / 5f).toInt().seconds.inWholeSeconds.toInt()
        // The bucket is set only when a logo was uploaded; the avatar bucket below follows the
        // same rule.
        val logoBucket = if (logoUploaded != null) "cnvb-tmp" else null
        // Reached only after the failure check, so getOrThrow returns the uploaded value here.
        val logoUrl = logoUploaded?.getOrThrow()
        // The description goes in only for "text" mode and the asset id only for "preset" mode;
        // both are null otherwise.
        val textPrompt = if (info.imageMode == "text") info.description else null
        val assetId = if (info.imageMode == "preset") info.assetId else null
        val quality = videoModelState.value
        val model = when (quality) {
            QualityLevel.Standard -> "seedance-2.0"
            QualityLevel.Light -> "seedance-mini"
        }
        // The timbre is already non-null in custom mode because of the earlier check.
        val timbreId = if (voiceMode == VoiceMode.CustomTts && timbre != null) timbre.timbreId else null
        val avatarBucket = if (avatarUploaded != null) "cnvb-tmp" else null
        val avatarUrl = avatarUploaded?.getOrThrow()

        // Arguments are positional, so their order must match the constructor parameters.
        val request = SaleAnchorVideoV2Request(
            productImageUrl,
            info.productName,
            textPrompt,
            logoBucket,
            logoUrl,
            avatarBucket,
            avatarUrl,
            drivingType,
            projectName,
            timbreId,
            aspectRatio,
            totalDuration,
            info.imageMode,
            assetId,
            model,
        )
        Logger.d(LogModule.SaleAnchor, "create request: $request")

        // Success stores the task, ApiError reports and throws TaskCreationException, and any
        // other result throws IllegalStateException.
        when (val result = videoRepository.api.createTask(request)) {
            is Success -> {
                val taskId = result.data.taskId
                // An empty task id throws before any tracking or saving, and the state flows are
                // not set to Failed.
                if (taskId.isEmpty()) {
                    error("taskId is empty")
                }
                // Text mode maps to a null upload method.
                val uploadMethod = when (info.imageMode) {
                    "preset" -> "preset"
                    "image" -> "album_upload"
                    else -> null
                }
                val presetName = info.presetName
                // The preset name is tracked only when the upload method is "preset".
                val trackedPresetName = if (presetName != null && uploadMethod == "preset") presetName else null
                val voiceModeName = when (voiceMode) {
                    VoiceMode.AiAuto -> "ai_auto"
                    VoiceMode.CustomTts -> "custom_tts"
                }
                // The product URL falls back to an empty string, while the model and logo URLs may
                // stay null.
                val productUrl = StorageUrls.toPublicUrl(request.productImage) ?: ""
                val modelUrl = StorageUrls.toPublicUrl(request.modelImage)
                val logoImageUrl = StorageUrls.toPublicUrl(request.logoImage)
                Logger.d(
                    LogModule.SaleAnchor,
                    "\uD83D\uDCCA SaleAvatarV2VideoProjectCreateEvent BI urls: projectId=" + taskId +
                        " product=" + productUrl + " model=" + modelUrl + " logo=" + logoImageUrl +
                        " uploadMethod=" + uploadMethod + " voiceMode=" + voiceModeName,
                )
                val qualityName = when (quality) {
                    QualityLevel.Standard -> "standard"
                    QualityLevel.Light -> "light"
                }
                val trackingRecord = SaleAvatarV2VideoProjectCreateEvent(
                    taskId,
                    productUrl,
                    request.productName,
                    modelUrl,
                    totalDuration,
                    logoImageUrl,
                    request.script,
                    uploadMethod,
                    trackedPresetName,
                    voiceModeName,
                    qualityName,
                )
                AnalyticsTracker.track(trackingRecord)
                // The same event record is sent to both AnalyticsTracker and BiEventReporter.
                BiEventReporter.sendEvent(trackingRecord, SaleAvatarV2VideoProjectCreateEvent::class.java)

                // The cover is saved on the IO dispatcher, and the returned path is stored on the
                // record below.
                val coverPath = withContext(Dispatchers.IO) {
                    CoverCache.save(context, taskId, info.productImage)
                }

                // Store the submitted task locally so it shows up in the task list.
                val record = SalesTaskRecord()
                record.taskId = taskId
                record.taskType = 3
                record.text = projectName
                record.generateWay = generateWay.rawValue
                record.coverPath = coverPath
                record.localId = SalesTaskRepository.generateLocalId()
                record.user = user
                record.status = "preprocessing"
                record.createdAt = System.currentTimeMillis()
                record.updatedAt = System.currentTimeMillis()
                record.imageMode = info.imageMode
                record.assetId = info.assetId
                record.presetName = info.presetName
                record.logoBucket = logoBucket
                record.logoUrl = logoUrl
                record.avatarBucket = avatarBucket
                record.avatarUrl = avatarUrl
                // Converts the estimate to milliseconds, so 3 seconds becomes 3000.
                record.durationMs = totalDuration * 1000L
                record.aspectRatio = aspectRatio
                record.model = model
                SalesTaskDb.insert(SalesTaskDao(), record)

                ToastHelper.show(context, R.string.talking_photo_generate_task_submitted_successfully)
                DashboardNavigator.open(context, 2, DashboardFilter.ALL)
            }

            is ApiError -> {
                val errorCode = result.error.code
                // Receives the balance fetched before the request and the duration as a Duration.
                reportCreateFailure(
                    errorCode,
                    balance,
                    projectName,
                    info.imageMode,
                    totalDuration.seconds,
                    model,
                )
                ToastHelper.showMessage(
                    context,
                    context.getString(R.string.general_generation_failed_with_error_code, errorCode),
                )
                generateStateFlow.value = SalesVideoGenerateState.Failed
                generatingFlow.value = false
                // Thrown after the failure state and toast are already set, so startGeneration can
                // drop it without further handling.
                throw TaskCreationException()
            }

            else -> error("Unknown error when creating task")
        }
    }
}
