/*
 * Drives sales-video generation by keeping the user's image, source, timbre and audio choices and
 * the UI state in flows, uploading the media, sending a task-creation request, and turning API
 * errors into dialog or limit-popup events. generateVideo and scheduleRetry both launch on one
 * main scope, and destroy() cancels that scope. generateSalesVideo reads the current flow values,
 * validates them, uploads while writing progress to progressFlow, then builds the request and,
 * when it succeeds, reports analytics and opens the dashboard. retryTask reloads a stored project
 * by id, queries its task, and either marks it preprocessing or sends the error by project type to
 * emitLimitPopup, checkLimit or handleGenerateError.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.rennovel.foundation.network.request.AudioMode
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoAudioSelectInfo
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoDialogInfo
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoGenerateWay
import com.rennovel.vlogger.android.shoppinghost.video.editor.usecase.SalesVideoGenerateState
import kotlin.math.ceil
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * Implements AudioTimbreRepository by handing out its mutable flows directly, so setters, getters
 * and outside collectors all share the same flow instances.
 */
open class SalesVideoGeneratorImpl : AudioTimbreRepository {

    /**
     * Every launch in this class goes through this scope, so after destroy() cancels it,
     * generateVideo and scheduleRetry start coroutines that never run.
     */
    private val scope = MainScope()
    /**
     * Lazy, so the task service is first resolved only when a create or query call reads value.
     */
    private val repositoryLazy = ServiceLocator.lazyService(TaskService::class.java)
    private val projectStore = ProjectStore()

    /**
     * Set to true only for the TextToSpeech and Auto ways, after input validation passes.
     */
    private val generatingFlow = MutableStateFlow(false)
    /**
     * Starts at NONE and becomes Uploading once generateSalesVideo's input passes validation.
     */
    private val generateState = MutableStateFlow(SalesVideoGenerateState.NONE)
    private val imageInfoFlow = MutableStateFlow<InputImageInfoV3?>(null)
    private val sourceInfoFlow = MutableStateFlow<SourceInfo?>(null)
    private val errorFlow = MutableStateFlow<Any?>(null)
    /**
     * Holds 0..1; for AudioFileUpload the image upload fills 0 to 0.5 and the audio upload fills
     * 0.5 to 1.
     */
    private val progressFlow = MutableStateFlow(0f)
    /**
     * A MutableSharedFlow with no replay or buffer: emit suspends until current collectors take
     * the value, and with no collector the dialog is dropped.
     */
    private val dialogEvents =
        MutableSharedFlow<SalesVideoDialogInfo>()
    /**
     * Same no-replay behaviour as dialogEvents; a limit popup emitted while nothing collects is
     * lost.
     */
    private val limitEvents =
        MutableSharedFlow<LimitPopupInfo>()
    private val timbreFlow = MutableStateFlow<AudioTimbreInfo?>(null)
    private val audioSelectFlow = MutableStateFlow<SalesVideoAudioSelectInfo?>(null)

    /**
     * Returns the mutable flow itself, so a caller can also write the value without going through
     * setTimbreInfo.
     */
    override fun getTimbreFlow(): MutableStateFlow<AudioTimbreInfo?> {
        return timbreFlow
    }

    override fun setTimbreInfo(
        info: AudioTimbreInfo?,
    ) {
        timbreFlow.value = info
    }

    override fun getAudioSelectFlow(): MutableStateFlow<SalesVideoAudioSelectInfo?> {
        return audioSelectFlow
    }

    override fun setAudioSelectInfo(
        info: SalesVideoAudioSelectInfo?,
    ) {
        audioSelectFlow.value = info
    }

    override fun getProgressFlow(): MutableStateFlow<Float> {
        return progressFlow
    }


    override fun setImageInfo(info: InputImageInfoV3?) {
        imageInfoFlow.value = info
    }

    override fun getImageInfoFlow(): MutableStateFlow<InputImageInfoV3?> {
        return imageInfoFlow
    }

    override fun getSourceInfoFlow(): MutableStateFlow<SourceInfo?> {
        return sourceInfoFlow
    }

    override fun setSourceInfo(info: SourceInfo?) {
        sourceInfoFlow.value = info
    }

    override fun getGenerateState(): MutableStateFlow<SalesVideoGenerateState> {
        return generateState
    }

    override fun getErrorFlow(): MutableStateFlow<Any?> {
        return errorFlow
    }

    /**
     * Cancels pending retries and any running generateSalesVideo coroutine launched by
     * generateVideo; work already handed to BackgroundScope is not tied to this scope.
     */
    override fun destroy() {
        scope.cancel()
    }

    /**
     * This runs on the main scope, so destroy() cancels any retry that is still waiting. It passes
     * no Context, so no error toast is shown.
     */
    override fun scheduleRetry(dbId: String?, startDelay: Duration?) {
        scope.launch {
            // A null delay runs the retry at once.
            if (startDelay != null) {
                delay(startDelay)
            }
            retryTask(context = null, dbId = dbId)
        }
    }

    /**
     * Returns quietly, with only a warning log, when the project row is missing or has no task id,
     * so a retry on a stale id has no visible effect.
     */
    private suspend fun retryTask(
        context: Context?,
        dbId: String?,
    ) {
        val projectItem = SalesProjectRepository.dao.findById(dbId)
        if (projectItem == null) {
            Logger.warn(LogTag.SaleAnchor, "doRetryTask: projectItem is null, dbId = ${dbId}")
            return
        }
        val taskId = projectItem.taskId
        if (taskId.isNullOrEmpty()) {
            Logger.warn(LogTag.SaleAnchor, "doRetryTask: taskId is null or empty, dbId = ${dbId}")
            return
        }
        // A failed or null points fetch becomes 0, so the error popups still show, with a zero
        // balance, instead of aborting the retry.
        val fetchCount = runCatching {
            PointsRepository.fetchPoints()
        }.getOrNull() ?: 0
        // Project types 2 and 3 query through queryTaskAlt and every other type through queryTask;
        // the same type value picks the error branch below.
        val response = when (projectItem.projectType) {
            2,
            3 -> {
                repositoryLazy.value.api().queryTaskAlt(taskId)
            }

            else -> {
                repositoryLazy.value.api().queryTask(taskId)
            }
        }
        // On success the stored project is marked "preprocessing" and saved; no event is emitted.
        if (response is SuccessResult) {
            projectItem.status = "preprocessing"
            SalesProjectRepository.update(projectItem)
            return
        }
        // A response that is neither SuccessResult nor ApiError ends the retry with nothing
        // changed.
        if (response is ApiError) {
            when (projectItem.projectType) {
                // Type 2 passes the stored duration as is, so a stored 0 ms reaches emitLimitPopup
                // as zero seconds.
                2 -> {
                    emitLimitPopup(
                        errorCode = response.info.code,
                        duration = projectItem.videoDurationMs.milliseconds,
                        mode = projectItem.videoMode,
                        points = fetchCount,
                        modelName = projectItem.modelName,
                    )
                }

                3 -> {
                    val errorCode = response.info.code
                    val script = projectItem.script ?: ""
                    // takeIf makes zero or negative stored durations count as missing, which sends
                    // them to the script estimate.
                    val videoDurationMs = projectItem.videoDurationMs.takeIf { it > 0L }
                    // Without a stored duration, estimate it from the script length.
                    val duration = if (videoDurationMs != null) {
                        videoDurationMs.milliseconds
                    } else {
                        // Worked example: a 23-character script gives ceil(23 / 5.0) = ceil(4.6) =
                        // 5 seconds; an empty script gives 0 seconds.
                        ceil(script.length / 5.0f).toInt().seconds
                    }
                    checkLimit(
                        errorCode = errorCode,
                        points = fetchCount,
                        text = script,
                        mode = projectItem.videoMode,
                        duration = duration,
                        modelName = projectItem.modelName,
                    )
                }

                else -> {
                    // Maps the stored raw value back to the enum; an unknown value ends the retry
                    // with no toast or dialog.
                    val generateWay = when (projectItem.generateWay) {
                        SalesVideoGenerateWay.TextToSpeech.rawValue -> SalesVideoGenerateWay.TextToSpeech
                        SalesVideoGenerateWay.AudioFileUpload.rawValue -> SalesVideoGenerateWay.AudioFileUpload
                        SalesVideoGenerateWay.Auto.rawValue -> SalesVideoGenerateWay.Auto
                        else -> null
                    } ?: return
                    // From scheduleRetry the context is null, so non-104 errors show nothing,
                    // while code 104 still emits the points dialog.
                    handleGenerateError(
                        context = context,
                        error = response,
                        way = generateWay,
                        pointCost = fetchCount,
                        text = projectItem.script,
                        duration = projectItem.audioDurationMs?.milliseconds,
                    )
                }
            }
        }
    }

    override fun getLimitEvents(): MutableSharedFlow<LimitPopupInfo> {
        return limitEvents
    }

    override fun getGeneratingFlow(): MutableStateFlow<Boolean> {
        return generatingFlow
    }

    override fun getDialogEvents(): MutableSharedFlow<SalesVideoDialogInfo> {
        return dialogEvents
    }

    suspend fun generateSalesVideo(
        context: Context,
        way: SalesVideoGenerateWay,
        text: String?,
    ) {
        // Stops any playing audio before the checks, so playback stops even when generation then
        // returns early.
        AudioPlayback.player.stop()
        // Without a signed-in user or chosen image info the call returns before any state or
        // progress changes.
        val user = AuthManager.currentUser ?: return
        // first() on a StateFlow returns its current value at once, so these lines take a snapshot
        // of the selections; later changes to the flows do not affect this run.
        val imageInfo = imageInfoFlow.first() ?: return
        val timbreInfo = timbreFlow.first()
        val localAudioInfo = audioSelectFlow.first()
        val memberType = UserSession.user.value?.let { UserVipResolver.resolve(it) } ?: VipType.FREE
        Logger.info(
            LogTag.SaleAnchor,
            "imageInfo = $imageInfo, selectedAudioTimbreId = $timbreInfo, localAudioInfo = $localAudioInfo"
        )
        // Validation shows its own toast on failure, so this only needs to stop.
        val canContinue =
            validateInput(context = context, way = way, text = text, audioInfo = localAudioInfo)
        if (canContinue.not()) return
        generateState.value = SalesVideoGenerateState.Uploading
        when (way) {
            SalesVideoGenerateWay.TextToSpeech,
            SalesVideoGenerateWay.Auto -> {
                generatingFlow.value = true
            }

            SalesVideoGenerateWay.AudioFileUpload -> {
            }
        }
        // When the image info gives no URI nothing is uploaded and imageUrl stays null, which the
        // failure check below accepts.
        val imageUrl = if (ImageSourceUtils.toUri(imageInfo) == null) {
            null
        } else {
            val uri = ImageSourceUtils.toUri(imageInfo)!!
            // Upload progress for AudioFileUpload is halved, e.g. 0.6 becomes 0.3, leaving the
            // upper half for the audio upload.
            projectStore.uploadImage(uri) { progress ->
                progressFlow.value = when (way) {
                    SalesVideoGenerateWay.AudioFileUpload -> progress * 0.5f
                    else -> progress
                }
            }.getOrNull()
        }
        // Pins progress at the end of the image step whatever the upload reported: complete for
        // TextToSpeech and Auto, halfway for AudioFileUpload.
        progressFlow.value = when (way) {
            SalesVideoGenerateWay.TextToSpeech,
            SalesVideoGenerateWay.Auto -> 1.0f

            SalesVideoGenerateWay.AudioFileUpload -> 0.5f
        }
        val audioUrl = when (way) {
            SalesVideoGenerateWay.TextToSpeech,
            SalesVideoGenerateWay.Auto -> null

            SalesVideoGenerateWay.AudioFileUpload -> {
                if (localAudioInfo != null) {
                    // Maps audio progress into the upper half, e.g. 0.4 becomes 0.5 + 0.2 = 0.7.
                    projectStore.uploadAudio(localAudioInfo.localFile) { progress ->
                        progressFlow.value = 0.5f + progress * 0.5f
                    }.getOrNull()
                } else {
                    null
                }
            }
        }
        // Script-based videos are estimated at five characters per second.
        val duration = when (way) {
            SalesVideoGenerateWay.TextToSpeech,
            SalesVideoGenerateWay.Auto -> text?.let { ceil(it.length / 5.0f).toInt().seconds }

            SalesVideoGenerateWay.AudioFileUpload -> localAudioInfo?.durationInMs?.milliseconds
        }
        Logger.info(LogTag.SaleAnchor, "calculateDuration = $duration")
        progressFlow.value = 1.0f
        Logger.info(LogTag.SaleAnchor, "imageUrl = $imageUrl \n audioUrl = $audioUrl")
        // Stops with the retry toast when an audio file was needed but its upload failed, or when
        // a local image URI existed but its upload failed.
        if ((way == SalesVideoGenerateWay.AudioFileUpload && audioUrl == null)
            ||
            (ImageSourceUtils.toUri(imageInfo) != null && imageUrl == null)) {
            Toast.makeText(context, R.string.general_creation_failed_please_click_retry, Toast.LENGTH_SHORT).show()
            return
        }
        // Fetched here so the balance is current after the uploads; a failure counts as 0 and is
        // passed to the points dialog if creation fails.
        val points = runCatching {
            PointsRepository.fetchPoints()
        }.getOrNull() ?: 0
        // Only TextToSpeech sends a timbre id and speed; Auto lets the service choose the voice.
        val timbreId = when (way) {
            SalesVideoGenerateWay.TextToSpeech -> timbreInfo?.timbreId
            SalesVideoGenerateWay.Auto,
            SalesVideoGenerateWay.AudioFileUpload -> null
        }
        val speed = when (way) {
            SalesVideoGenerateWay.TextToSpeech -> timbreInfo?.speed?.toDouble()
            SalesVideoGenerateWay.Auto,
            SalesVideoGenerateWay.AudioFileUpload -> null
        }
        // Text goes out as the script only for TextToSpeech and Auto, while the audio URL, seconds
        // and bucket go out only for AudioFileUpload, so each request carries one audio source.
        val script = when (way) {
            SalesVideoGenerateWay.TextToSpeech,
            SalesVideoGenerateWay.Auto -> text

            SalesVideoGenerateWay.AudioFileUpload -> null
        }
        val audio = when (way) {
            SalesVideoGenerateWay.TextToSpeech,
            SalesVideoGenerateWay.Auto -> null

            SalesVideoGenerateWay.AudioFileUpload -> audioUrl
        }
        val audioSeconds = when (way) {
            // inWholeSeconds truncates, e.g. 12,900 ms is sent as 12.
            SalesVideoGenerateWay.AudioFileUpload -> localAudioInfo?.durationInMs?.milliseconds?.inWholeSeconds
            SalesVideoGenerateWay.TextToSpeech,
            SalesVideoGenerateWay.Auto -> null
        }
        val audioBucket = when (way) {
            SalesVideoGenerateWay.TextToSpeech,
            SalesVideoGenerateWay.Auto -> null

            SalesVideoGenerateWay.AudioFileUpload -> "cnvb-tmp"
        }
        // Only a LocalImageInfo, the uploaded case, names a bucket; the when lists these three
        // subtypes and has no else branch.
        val imageBucket = when (imageInfo) {
            is LocalImageInfo -> "cnvb-tmp"
            is PresetImageInfo,
            is AnchorImageInfo -> null
        }
        val saleAnchorMode = ImageSourceUtils.saleAnchorMode(imageInfo)
        val anchorVideo = ImageSourceUtils.anchorVideo(imageInfo)
        val displayMode = ImageSourceUtils.displayMode(imageInfo)
        val audioMode = when (way) {
            SalesVideoGenerateWay.TextToSpeech,
            SalesVideoGenerateWay.Auto -> AudioMode.Tts

            SalesVideoGenerateWay.AudioFileUpload -> AudioMode.AudioFile
        }
        // Arguments are positional, so their order must match the SalesVideoTaskCreateRequest
        // constructor.
        val request = SalesVideoTaskCreateRequest(
            imageBucket,
            imageUrl,
            saleAnchorMode,
            anchorVideo,
            displayMode,
            audioMode,
            timbreId,
            script,
            audio,
            audioSeconds,
            audioBucket,
            speed,
        )
        Logger.info(LogTag.SaleAnchor, "create request: $request")
        val response = repositoryLazy.value.api().createTask(request)
        val gotTaskId = when (response) {
            is SuccessResult -> {
                // The cast assumes createTask returns a SalesVideoTaskCreateResponse on success;
                // any other value type throws ClassCastException here.
                val result = response.value as SalesVideoTaskCreateResponse
                result.taskId
            }

            is ApiError -> {
                // Only the local audio duration is passed, so for TextToSpeech and Auto the dialog
                // gets no duration.
                val audioDuration = localAudioInfo?.durationInMs?.milliseconds
                handleGenerateError(
                    context = context,
                    error = response,
                    way = way,
                    pointCost = points,
                    text = text,
                    duration = audioDuration,
                )
                null
            }

            else -> return
        }
        // An empty or null task id, including after an ApiError, stops before analytics, allowance
        // refresh and navigation.
        if (gotTaskId.isNullOrEmpty()) {
            Logger.info(LogTag.SaleAnchor, "taskId is null")
            return
        }
        val audioDurationMs = localAudioInfo?.durationInMs
        val timbreSpeed = timbreInfo?.speed
        val selectedTimbreId = timbreInfo?.timbreId
        val timbreGroupName = timbreInfo?.groupName
        // Runs on BackgroundScope rather than this class's scope, so destroy() does not cancel the
        // report.
        BackgroundScope.launch {
            TaskAnalytics.reportTaskSubmitted(
                imageInfo,
                imageUrl,
                audioDurationMs,
                text,
                gotTaskId,
                timbreSpeed,
                selectedTimbreId,
                timbreGroupName,
            )
        }
        // Refreshes the usage allowance with the new task id and the snapshot of this run's
        // inputs.
        UsageAllowanceManager.refresh(
            context,
            gotTaskId,
            user,
            way,
            text,
            imageInfo,
            localAudioInfo,
        )
        ToastHelper.showToastResource(
            context,
            R.string.talking_photo_generate_task_submitted_successfully,
        )
        DashboardLauncher.open(context, 2, 1, 4)
    }


    /**
     * Falls back to the five-characters-per-second estimate only when duration is null, e.g. a
     * 40-character text gives 8 seconds.
     */
    private suspend fun checkLimit(
        errorCode: Int,
        points: Int,
        text: String,
        mode: String?,
        duration: Duration?,
        modelName: String?,
    ) {
        val resolvedDuration = duration ?: ceil(text.length / 5.0f).toInt().seconds
        emitLimitPopup(
            errorCode = errorCode,
            duration = resolvedDuration,
            mode = mode,
            points = points,
            modelName = modelName,
        )
    }

    private suspend fun handleGenerateError(
        context: Context?,
        error: ApiError,
        way: SalesVideoGenerateWay,
        pointCost: Int,
        text: String?,
        duration: Duration?,
    ) {
        // Only code 104 (insufficient points) opens the points dialog. Every other error just
        // shows the retry toast when a context is available.
        if (error.info.code != 104) {
            if (context != null) {
                Toast.makeText(context, R.string.general_creation_failed_please_click_retry, Toast.LENGTH_SHORT).show()
            }
            return
        }
        // A missing session user or a null resolver result counts as FREE.
        val memberType = UserSession.user.value?.let { UserVipResolver.resolve(it) } ?: VipType.FREE
        // The dialog carries the points figure fetched before the failing request, not a computed
        // price.
        val dialogInfo = SalesVideoDialogInfo.PointInsufficientInfo(pointCost)
        val info = SalesVideoDialogInfo(
            way,
            memberType,
            text,
            duration,
            dialogInfo = dialogInfo,
        )
        // Suspends until current collectors receive the dialog; with no collector it is dropped.
        dialogEvents.emit(value = info)
    }

    /**
     * Builds a limit popup from the membership tier, the error code, the remote commercial config
     * and the user's free assets, and emits it only when the error code maps to a popup type.
     */
    private suspend fun emitLimitPopup(
        errorCode: Int,
        duration: Duration,
        mode: String?,
        points: Int,
        modelName: String?,
    ) {
        val memberType = UserSession.user.value?.let { UserVipResolver.resolve(it) } ?: VipType.FREE
        // Any member type other than VIP or SVIP, including the FREE fallback, is treated as
        // MembershipTier.FREE.
        val membershipTier = when (memberType) {
            VipType.VIP -> MembershipTier.VIP
            VipType.SVIP -> MembershipTier.SVIP
            else -> MembershipTier.FREE
        }

        // SVIP gets SvipAssets and all other tiers get FreeVipAssets; missing session durations or
        // counts become 0, and durations are truncated to whole seconds.
        val usageSnapshot: SalesVideoAssets = when (membershipTier) {
            MembershipTier.SVIP -> SalesVideoSvipAssets(
                points,
                UserSession.svipVideoDuration.value?.inWholeSeconds?.toInt() ?: 0,
                UserSession.svipImageCount.value ?: 0,
            )

            else -> SalesVideoFreeVipAssets(
                points,
                UserSession.freeVideoDuration.value?.inWholeSeconds?.toInt() ?: 0,
                UserSession.freeImageCount.value ?: 0,
            )
        }

        // A null or empty model name, or one equal to the name mapped for Standard, requests
        // Standard; any other name requests Lite.
        val requestQuality = if (!modelName.isNullOrEmpty()) {
            val standardModelName = when (QualityLevel.Standard) {
                QualityLevel.Standard -> "seedance-2.0"
                QualityLevel.Lite -> "seedance-mini"
            }
            if (modelName != standardModelName) {
                QualityLevel.Lite
            } else {
                QualityLevel.Standard
            }
        } else {
            QualityLevel.Standard
        }

        // Debug builds fail fast when the remote config class cannot be deserialized.
        if (BuildFlags.isDebug) {
            val configClass: Class<*> = SalesVideoCommercialConfigDto::class.java
            val name = configClass.name
            if (!configClass.isPrimitive && configClass != String::class.java
                && !name.startsWith("java.") && !name.startsWith("kotlin.")
                && !configClass.isAnnotationPresent(Serializable::class.java)
            ) {
                error(
                    "\u6570\u636e\u7c7b " + configClass.simpleName +
                        " \u7f3a\u5c11 @Serializable \u6ce8\u89e3\uff01\u8fd9\u4f1a\u5bfc\u81f4\u7ebf\u4e0a\u914d\u7f6e\u89e3\u6790\u5931\u8d25\uff0c\u8bf7\u8865\u5145\uff01"
                )
            }
        }
        // A missing config, or one that fails with SerializationException or
        // IllegalArgumentException, falls back to SalesVideoCommercialConfig.DEFAULT after
        // logging; other exceptions are not caught.
        val configJson = RemoteConfig.getString("sales_video_commercial_config_v2")
        val parsedConfig: SalesVideoCommercialConfigDto? = if (configJson != null) {
            try {
                JsonProvider.json.decodeFromString(SalesVideoCommercialConfigDto.serializer(), configJson)
            } catch (e: SerializationException) {
                Logger.error(
                    LogTag.Util,
                    "Failed to deserialize ${SalesVideoCommercialConfigDto::class.java} object from JSON >> $configJson <<: ",
                    e,
                )
                null
            } catch (e: IllegalArgumentException) {
                Logger.error(
                    LogTag.Util,
                    "Failed to deserialize ${SalesVideoCommercialConfigDto::class.java} object from JSON >> $configJson <<: ",
                    e,
                )
                null
            }
        } else {
            null
        }
        val baseConfig = parsedConfig?.toDomain() ?: SalesVideoCommercialConfig.DEFAULT
        // Truncates to whole seconds, e.g. 7.9 s becomes 7.
        val durationSeconds = duration.inWholeSeconds.toInt()
        // Lite quality or a null mode forces "auto"; only a mode of "image" adds the image cost in
        // the points popup.
        val requestMode = if (requestQuality != QualityLevel.Lite && mode != null) {
            mode
        } else {
            "auto"
        }
        val config = baseConfig.forQuality(requestQuality)

        // FREE and VIP map codes 104, 1220 and 1221 to three different popups, SVIP maps all three
        // to the points popup, and any other code gives null, so nothing is emitted.
        val popupType = when (membershipTier) {
            MembershipTier.FREE,
            MembershipTier.VIP,
            -> when (errorCode) {
                104 -> ConfigValue.VIDEO_POINTS_LIMIT_POPUP
                1220 -> ConfigValue.IMAGE_GENERATION_COUNT_LIMIT_POPUP
                1221 -> ConfigValue.VIDEO_DURATION_LIMIT_POPUP
                else -> null
            }

            MembershipTier.SVIP -> {
                if (errorCode == 104 || errorCode == 1220 || errorCode == 1221) {
                    ConfigValue.VIDEO_POINTS_LIMIT_POPUP
                } else {
                    null
                }
            }
        }

        val limitPopup = if (popupType != null) {
            // The image-count and duration popups are reached only by FREE and VIP, whose snapshot
            // is FreeVipAssets, so these error checks hold for every tier mapping above.
            val dialogData: LimitPopupInfo = when (popupType) {
                ConfigValue.IMAGE_GENERATION_COUNT_LIMIT_POPUP -> {
                    if (usageSnapshot !is SalesVideoFreeVipAssets) {
                        error(
                            "IMAGE_GENERATION_COUNT_LIMIT_POPUP requires SalesVideoFreeVipAssets; actual=" +
                                "${usageSnapshot::class.simpleName} tier=$membershipTier"
                        )
                    }
                    ImageCountLimit(
                        usedCount = config.imageLimitFree,
                        maxCount = config.imageLimitVip,
                    )
                }

                ConfigValue.VIDEO_DURATION_LIMIT_POPUP -> {
                    if (usageSnapshot !is SalesVideoFreeVipAssets) {
                        error(
                            "VIDEO_DURATION_LIMIT_POPUP requires SalesVideoFreeVipAssets; actual=" +
                                "${usageSnapshot::class.simpleName} tier=$membershipTier"
                        )
                    }
                    DurationLimitInfo(
                        maxOf(0, durationSeconds),
                        usageSnapshot.freeSeconds,
                        config.pointsPerSecond,
                        config.durationLimitSeconds,
                        usageSnapshot.points,
                        1500,
                    )
                }

                // Free seconds and free images are used first and only the rest is charged.
                // Example: FREE with 20 free seconds, a 30-second video at 2 points per second,
                // image mode with 0 free images at 10 points: video cost is 20 free seconds plus
                // (30 − 20) × 2 = 20 points, image cost is (1 − 0) × 10 = 10 points, total 30
                // against the balance.
                ConfigValue.VIDEO_POINTS_LIMIT_POPUP -> {
                    val seconds = maxOf(0, durationSeconds)
                    val isImageMode = requestMode == "image"
                    val pointsPerImage = config.pointsPerImage
                    val pointsPerSecond = config.pointsPerSecond
                    require(seconds >= 0) { "durationSeconds must be >= 0" }
                    val (freeSeconds, freeImages) = when (membershipTier) {
                        MembershipTier.FREE,
                        MembershipTier.VIP -> {
                            val freeVipAssets = usageSnapshot as? SalesVideoFreeVipAssets
                                ?: error("FREE/VIP tier requires SalesVideoFreeVipAssets")
                            freeVipAssets.freeSeconds to freeVipAssets.freeImageCount
                        }

                        MembershipTier.SVIP -> {
                            if (usageSnapshot !is SalesVideoSvipAssets) {
                                error("SVIP tier requires SalesVideoSvipAssets")
                            }
                            // SVIP has no free allowance here, so every second, and the image in
                            // image mode, is charged in points.
                            0 to 0
                        }
                    }
                    val videoCost = VideoCost(
                        minOf(seconds, freeSeconds),
                        maxOf(0, seconds - freeSeconds) * pointsPerSecond,
                    )
                    val imageCost = if (!isImageMode) {
                        ImageCost(0, 0)
                    } else {
                        ImageCost(
                            minOf(1, freeImages),
                            maxOf(0, 1 - freeImages) * pointsPerImage,
                        )
                    }
                    PointsLimitInfo(
                        maxOf(0, videoCost.points + imageCost.points),
                        usageSnapshot.points,
                    )
                }
            }
            LimitPopup(popupType, dialogData)
        } else {
            null
        }
        if (limitPopup == null) return
        // Only the popup's info is emitted; with no collector it is dropped.
        limitEvents.emit(value = limitPopup.info)
    }
    /**
     * Returns at once; generation runs on the main scope and stops if destroy() is called first.
     */
    override fun generateVideo(context: Context, way: SalesVideoGenerateWay, text: String?) {
        scope.launch {
            generateSalesVideo(
                context = context, way = way, text = text,
            )
        }
    }

    /**
     * Applies the 300-character limit to the text for every way, even AudioFileUpload, before the
     * checks for each way; each failure shows a toast and returns false.
     */
    private suspend fun validateInput(
        context: Context,
        way: SalesVideoGenerateWay,
        text: String?,
        audioInfo: SalesVideoAudioSelectInfo?,
    ): Boolean {
        val currentLength = text?.length ?: 0
        if (currentLength > 300) {
            Toast.makeText(
                context,
                context.getString(R.string.selling_avatar_text_exceed_the_limit, 300),
                Toast.LENGTH_SHORT,
            ).show()
            return false
        }
        return when (way) {
            SalesVideoGenerateWay.TextToSpeech -> {
                if (text.isNullOrEmpty()) {
                    Toast.makeText(context, R.string.general_please_enter_the_script, Toast.LENGTH_SHORT).show()
                    return false
                }
                // firstOrNull on the StateFlow reads the current timbre, so TextToSpeech needs a
                // timbre selected before generating.
                if (timbreFlow.firstOrNull() == null) {
                    Toast.makeText(context, R.string.general_please_select_the_timbre, Toast.LENGTH_SHORT).show()
                    return false
                }
                true
            }
            SalesVideoGenerateWay.Auto -> {
                if (text.isNullOrEmpty()) {
                    Toast.makeText(context, R.string.general_please_enter_the_script, Toast.LENGTH_SHORT).show()
                    return false
                }
                true
            }
            SalesVideoGenerateWay.AudioFileUpload -> {
                // For AudioFileUpload only the presence of selected audio is checked here; a
                // failed upload is caught later in generateSalesVideo.
                if (audioInfo == null) {
                    Toast.makeText(context, R.string.general_please_select_the_audio, Toast.LENGTH_SHORT).show()
                    return false
                }
                true
            }
        }
    }
}
