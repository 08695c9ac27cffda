/*
 * Drives AI avatar video creation: it checks a user's points and duration rights, submits scripts
 * to the avatar API, records created projects locally, and turns failed submissions into rights
 * dialogs or toasts. Public entry methods mostly launch task objects on the shared scope, while
 * the suspend methods below do the checking, submitting and reporting. State reaches the UI
 * through the StateFlow and event-channel fields, each exposed by one of the overridden getters.
 * The points balance is refreshed before every rights check or failure report so dialogs show a
 * current figure, and bgCreationParams, set in submitCreation, decides whether requests and
 * analytics count as a background replacement.
 */
package unnamed

import android.content.Context
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.AiAvatarBackgroundOverflowInfo
import com.rennovel.vlogger.android.aiavatar.AiAvatarCommercialConfigHolder
import com.rennovel.vlogger.android.aiavatar.AiAvatarDurationInsufficientInfo
import com.rennovel.vlogger.android.aiavatar.AiAvatarEquityInsufficientDialogInfo
import com.rennovel.vlogger.android.aiavatar.AiAvatarPointInsufficientInfo
import com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase.AiAvatarCommercialCalculator
import com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase.AiAvatarVideoGenerateUseCase
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarDetailDto
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgCreationParams
import com.rennovel.vlogger.android.bi.BiTracker
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarVideoProjectCreateEvent
import com.rennovel.vlogger.android.bi.aiavatar.AudioSource
import com.rennovel.vlogger.android.orm.model.User
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Each state getter of AiAvatarBackgroundController returns one of the fields below, but several
 * getter names differ from the field they return, so the mapping decides which flow a caller
 * actually observes.
 */
class AiAvatarVideoGenerator : AiAvatarBackgroundController {
    /**
     * Resolved on first use; createVideo and retryTask cast the value to AiAvatarApiProviderImpl
     * before calling the service, so any other implementation would throw a ClassCastException
     * there.
     */
    @JvmField
    val api: Lazy<AiAvatarApiProvider> = Injection.inject(AiAvatarApiProvider::class.java)

    /**
     * Every launch in this class runs on this scope, and destroy cancels it.
     */
    @JvmField
    val scope = ScopeFactory.create()

    @JvmField
    val lazyDefault = lazy(DefaultLazyInit(5.toByte()))

    @JvmField
    val loadingState = StateFlows.create(false)

    /**
     * Holds the selection stored by submitCreation; generateVideos returns without submitting
     * anything while it is still null.
     */
    @JvmField
    val selectedInfo = StateFlows.create(null)

    @JvmField
    val commercialState = StateFlows.create(null)

    @JvmField
    val commercialFlow: MappedFlow

    /**
     * Last fetched points balance; refreshPointsBalance writes 0 when the fetch fails, and every
     * reader refreshes it first and then takes its current value.
     */
    @JvmField
    val pointsBalance = StateFlows.create(0)

    @JvmField
    val pointsState = StateFlows.create(null)

    /**
     * Event channel rather than state: it carries the insufficient-rights dialog info emitted by
     * checkRights and handleCreateFailure, and is exposed through getLoadingState.
     */
    @JvmField
    val equityChecker = EventChannels.create(0, 1, null, 4)

    @JvmField
    val dialogState = StateFlows.create(null)

    @JvmField
    val projectState = StateFlows.create(null)

    @JvmField
    val errorState = StateFlows.create(null)

    @JvmField
    val uploadState = StateFlows.create(null)

    /**
     * Receives the commercial receipt from every checkRights call, whether or not the check
     * passes.
     */
    @JvmField
    val receiptState = StateFlows.create(null)

    @JvmField
    val progressChannel = EventChannels.create(0, 1, null, 4)

    @JvmField
    val vipTypeState = StateFlows.create(PlaybackStatus.NONE)

    @JvmField
    val discountState = StateFlows.create(0.0f)

    /**
     * generateVideos counts a script item as submitted when it is a key here, and logs the keys as
     * the succeeded set.
     */
    @JvmField
    val taskMap = ConcurrentHashMap<Any, Any>()

    /**
     * Only the latest startGeneration job is kept; a new start or clearCache cancels it.
     */
    @JvmField
    var generationJob: LaunchedJob? = null

    /**
     * Null means direct generation; when set, createVideo attaches its request form and
     * saveProjectRecord reports the background fields.
     */
    @JvmField
    var bgCreationParams: AiAvatarBgCreationParams? = null

    init {
        // Combines the commercial state with the global audio preview player's playback flow;
        // getProgressState exposes the result.
        commercialFlow = MappedFlow(
            commercialState,
            AudioPreviewPlayer.instance.controller.playbackFlow,
            PlaybackCombineLambda(3, null, 0.toByte()),
            1.toByte(),
        )
        // Building the object launches the init task at once, so construction already starts work
        // on the scope.
        Coroutines.launch(scope, null, InitTask(this, null, 8.toByte()), 3)
    }

    override fun getRepository() = loadingState
    override fun getUiState() = dialogState
    override fun getSelectedInfoState() = selectedInfo
    override fun getProgressState() = commercialFlow
    override fun getLoadingState() = equityChecker

    override fun destroy() {
        // The preview player is a shared instance, so it is stopped explicitly; cancelling the
        // scope alone would not stop it.
        AudioPreviewPlayer.instance.stop()
        ScopeFactory.cancel(scope, null)
    }

    override fun getErrorState() = projectState
    override fun getSettingsState() = pointsState
    override fun getCreationState() = uploadState
    override fun getResultFlow() = receiptState
    override fun getCarouselState() = progressChannel
    override fun getVipTypeFlow() = vipTypeState
    override fun getPreviewState() = discountState
    override fun getBgCreationParams() = bgCreationParams
    override fun getBackgroundList() = pointsBalance

    override fun clearCache() {
        generationJob?.cancel(null)
        AudioPreviewPlayer.instance.stop()
    }

    override fun startGeneration(context: Context, text: String?) {
        // Cancels the earlier run first, so only the most recent request keeps going.
        generationJob?.cancel(null)
        generationJob = Coroutines.launch(scope, null, GenerationTask(this, text, context, null), 3)
    }

    override fun selectAvatar(avatarId: String?) {
        Coroutines.launch(scope, null, AvatarTask(avatarId, this, null, 2.toByte()), 3)
    }

    override fun setImages(script: ArrayList<*>?) {
        // Unlike the other launches, this one runs on the default dispatcher.
        Coroutines.launch(scope, AppDispatchers.defaultDispatcher, SetImagesTask(this, script, null), 2)
    }

    override fun submitCreation(scripts: AiAvatarSelectInfo, t: AiAvatarBgCreationParams?) {
        // The selection and params are stored before the submit task is launched, so the task sees
        // the new values.
        selectedInfo.updateState(null, scripts)
        bgCreationParams = t
        Coroutines.launch(scope, null, SubmitTask(this, null, 3.toByte()), 3)
    }

    override fun saveImages(context: Context, script: ArrayList<*>?) {
        AudioPreviewPlayer.instance.stop()
        // Preview audio is stopped before the save task starts.
        Coroutines.launch(scope, null, AvatarTask(this, context, script, null, 4.toByte()), 3)
    }

    override fun uploadFile(
        context: Context,
        file: File?,
        t: Long,
        autoDeleteOnFinish: Boolean,
    ) {
        Coroutines.launch(scope, null, UploadFileTask(this, t, file, context, autoDeleteOnFinish, null), 3)
    }

    override fun createTask(context: Context, fileUri: String) =
        Coroutines.launch(scope, null, AvatarTask(this, context, fileUri, null, 3.toByte()), 3)

    override fun downloadAvatar(scripts: Context, netLoc: String) {
        Coroutines.launch(scope, null, DownloadAvatarTask(this, netLoc, scripts, null), 3)
    }

    override fun deleteFile(fileName: Context, lifecycleState: String?) {
        when {
            !lifecycleState.isNullOrEmpty() -> {
                // Scripts longer than 15000 characters stop here with a toast; a non-empty script
                // within the limit goes to SubmitTask together with the context.
                if (lifecycleState.length > 15000) {
                    Toasts.show(fileName, R.string.ai_avatar_script_exceed_the_limit)
                    return
                }
                Coroutines.launch(scope, null, SubmitTask(fileName, this, lifecycleState, null, 4.toByte()), 3)
            }
            else -> Toasts.show(fileName, R.string.general_please_enter_the_script)
        }
    }

    /**
     * Refreshes the balance, prices the scripts with checkAvailableEquity for the current VIP
     * type, and returns whether the user may go ahead; when blocked, the dialog info, if any, goes
     * to equityChecker.
     */
    suspend fun checkRights(script: List<AiAvatarVideoGenerateUseCase.ScriptItem>): Boolean {
        refreshPointsBalance()
        val points = (FlowOps.first(pointsBalance) as Number).toInt()
        val checkResult = checkAvailableEquity(currentVipType(), points, script)
        // The receipt is emitted before the verdict, so the UI gets the cost even when creation is
        // blocked.
        receiptState.emit(checkResult.commercialReceipt)
        if (checkResult.haveSufficientRights) return true
        // A failed check without dialog info just returns false, with nothing shown.
        if (checkResult.dialogInfo != null) {
            val dialogInfo = checkResult.dialogInfo
            equityChecker.emit(dialogInfo)
        }
        return false
    }

    /**
     * Sends a project-create analytics event and inserts a local project item in the preprocessing
     * state for the given task.
     */
    fun saveProjectRecord(
        user: User,
        taskId: String?,
        info: AiAvatarSelectInfo,
        locale: ScriptLocale,
        script: String?,
        source: AudioSource,
        backgroundReplaced: Boolean,
    ) {
        val avatarId = info.detail.avatarId
        val avatarName = info.detail.avatarName
        val voiceId = info.detail.voiceId
        // A detail with no original video metadata counts as a preset avatar.
        val avatarType = if (info.detail.originalVideoMetadata == null) "preset" else "custom"
        val aspectRatio = info.aspectRatio
        // Only preset aspect ratios carry a string; any other kind reports null.
        val preset = if (aspectRatio is AiAvatarDetailDto.PreviewAspectRatio.Preset) aspectRatio else null
        val aspectRatioStr = preset?.aspectRatioStr
        // A null script is estimated as length 0.
        val estimatedMillis = AiAvatarBackgroundController.estimateDuration(locale, script?.length ?: 0).inWholeMilliseconds
        val params = bgCreationParams
        val generateType = if (params == null) "direct" else "background_replace"
        val backgroundId = params?.backgroundId
        val backgroundSource = if (params == null) {
            null
        } else {
            val isVideo = params.isVideo
            // The original-video flag wins over the upload and video flags; for example isUpload
            // true with isVideo false gives upload_image, and neither flag gives template_image.
            if (params.useOriginalVideo) {
                "original_video"
            } else {
                val isUpload = params.isUpload
                if (isUpload && isVideo) {
                    "upload_video"
                } else if (isUpload) {
                    "upload_image"
                } else if (isVideo) {
                    "template_video"
                } else {
                    "template_image"
                }
            }
        }
        val templateCategory = params?.templateCategory
        // True when either offset is non-zero, and null rather than false when there are no
        // background params.
        val moved = params?.let { it.offsetX != 0.0f || it.offsetY != 0.0f }
        // Same null rule: true when scale differs from 1 or rotation from 0.
        val transformed = bgCreationParams?.let { it.scale != 1.0f || it.rotation != 0.0f }
        val event = AIAvatarVideoProjectCreateEvent(
            avatarId, avatarName, voiceId, taskId, avatarType, aspectRatioStr, estimatedMillis, script,
            locale.displayName, source, generateType, backgroundId, backgroundSource, templateCategory, moved,
            transformed,
        )
        BiTracker.track(event)
        EventReporter.report(event, AIAvatarVideoProjectCreateEvent::class.java)
        val dao = ProjectItemDao()
        val item = ProjectItem()
        item.taskId = taskId
        // Built from the avatar name, a suffix when the background was replaced, "-" plus the
        // locale display name for any locale other than ZH_CN, and a "MMdd-HH:mm" timestamp, so a
        // plain ZH_CN record reads as name-MMdd-HH:mm.
        item.title = info.detail.avatarName + (if (backgroundReplaced) "-\u6362\u80cc\u666f" else "") +
            (if (locale != ScriptLocale.ZH_CN) "-" + locale.displayName else "") + "-" +
            SimpleDateFormat("MMdd-HH:mm", Locale.getDefault()).format(Date(System.currentTimeMillis()))
        item.user = user
        item.status = "preprocessing"
        item.backgroundReplaced = backgroundReplaced
        item.script = script
        item.localeCode = locale.code
        item.thumbnailUrl = info.detail.thumbnailUrl
        item.aspectRatio = info.aspectRatio.aspectRatio
        item.createTime = System.currentTimeMillis()
        item.updateTime = System.currentTimeMillis()
        ProjectItemStore.insert(dao, item)
    }

    /**
     * Looks up a stored project and queries its task again; a missing record or empty task ID only
     * logs a warning.
     */
    suspend fun retryTask(context: Context, dbId: String) {
        // Falls back to FREE when there is no account info, the same rule as currentVipType.
        val vipType = (AppConfigStore.accountInfo.current() as AccountInfo?)?.let { AccountVip.vipTypeOf(it) }
            ?: VipType.FREE
        val projectItem = ProjectRepository.findByDbId(dbId)
        if (projectItem == null) {
            AppLog.warn(AiAvatarBackgroundController.logTag, "doRetryTask: projectItem is null, dbId = $dbId")
            return
        }
        val taskId = projectItem.taskId
        if (taskId.isNullOrEmpty()) {
            AppLog.warn(AiAvatarBackgroundController.logTag, "doRetryTask: taskId is null or empty, dbId = $dbId")
            return
        }
        // Refreshed before the query, so a failure dialog shows the current balance.
        refreshPointsBalance()
        val points = (FlowOps.first(pointsBalance) as Number).toInt()
        val result = (api.value as AiAvatarApiProviderImpl).service().queryTask(taskId)
        // An ApiFailure is reported like a script submission failure; any other non-success result
        // returns without a message.
        if (result !is ApiSuccess) {
            if (result is ApiFailure) {
                // Records without a readable locale code are treated as ZH_CN.
                val locale = ScriptLocale.fromCode(projectItem.localeCode) ?: ScriptLocale.ZH_CN
                val script = projectItem.script
                // Older records have no flag; a stored background then means it was replaced
                val backgroundReplaced = projectItem.backgroundReplaced ?: (projectItem.backgroundInfo != null)
                handleScriptCreateFailure(context, result, locale, script, vipType, points, backgroundReplaced)
            }
            return
        }
        // On success the record goes back to preprocessing and is saved.
        projectItem.status = "preprocessing"
        ProjectRepository.update(projectItem)
    }

    /**
     * Submits a single video request and reports the outcome through the callbacks; with no
     * signed-in user it returns at once, calling neither.
     */
    suspend fun createVideo(
        context: Context,
        request: CreateVideoRequest,
        onSuccess: suspend (String, User) -> Unit,
        onFailure: suspend (Int, ApiFailure) -> Unit,
    ) {
        val user = UserSession.currentUser ?: return
        refreshPointsBalance()
        val points = (FlowOps.first(pointsBalance) as Number).toInt()
        // Null params give a request without background, i.e. direct generation.
        val background = bgCreationParams?.toRequest()
        val fullRequest = CreateVideoRequest(
            request.avatarId,
            request.voiceId,
            request.script,
            request.localeCode,
            request.drivingType,
            request.audioUrl,
            request.title,
            request.aspectRatio,
            background,
        )
        AppLog.debug(AiAvatarBackgroundController.logTag, "create request: $fullRequest")
        val result = (api.value as AiAvatarApiProviderImpl).service().createVideo(fullRequest)
        if (result is ApiSuccess) {
            val response = result.data as CreateVideoResponse
            // Only an explicit true counts as first time; false or null shows the ordinary
            // submitted toast.
            if (true == response.isFirstTime) {
                Toasts.show(context, R.string.ai_avatar_first_time_create_video)
            } else {
                Toasts.show(context, R.string.ai_avatar_generate_task_submitted_successfully)
            }
        }
        val taskId: String?
        if (result is ApiSuccess) {
            taskId = (result.data as CreateVideoResponse).taskId
        } else {
            // Results that are neither success nor failure return without calling either callback.
            if (result !is ApiFailure) return
            onFailure(points, result)
            taskId = null
        }
        // A success with an empty task ID calls neither onSuccess nor navigation.
        if (taskId.isNullOrEmpty()) return
        onSuccess(taskId, user)
        DashboardNavigation.open(context, 2, 1, 6)
    }

    /**
     * Submits several scripts at once after one rights check for all of them, then creates
     * projects for the submitted ones.
     */
    suspend fun generateVideos(context: Context, scripts: ArrayList<AiAvatarVideoGenerateUseCase.ScriptItem>) {
        val user = UserSession.currentUser ?: return
        val selected = FlowOps.firstOrNull(selectedInfo) as AiAvatarSelectInfo? ?: return
        if (!checkRights(scripts)) return
        // Read after checkRights, which has just refreshed the balance.
        val points = (FlowOps.first(pointsBalance) as Number).toInt()
        // Filled inside the IO block: failure keeps one failed item with its API failure, error a
        // plain API error.
        val failure = Ref.ObjectRef<Pair<AiAvatarVideoGenerateUseCase.ScriptItem, ApiFailure>?>()
        val error = Ref.ObjectRef<ApiError?>()
        Coroutines.withContext(
            IoDispatcher.instance,
            GenerateScriptsBlock(scripts, this, selected, failure, error, context, null),
        )
        val anySubmitted = scripts.any { taskMap.containsKey(it) }
        // When nothing was submitted, a recorded API failure becomes a rights dialog or toast;
        // otherwise the error message, or a generic failure text, is shown.
        if (!anySubmitted) {
            val failed = failure.element
            if (failed != null) {
                val (item, apiFailure) = failed
                handleScriptCreateFailure(
                    context, apiFailure, item.localeCode, item.translatedText, currentVipType(), points,
                    item.isBackgroundReplaced,
                )
            } else {
                val message = error.element?.let { ApiErrorMessages.message(it, context) }
                    ?: context.getString(R.string.ai_avatar_creation_video_failed_tip)
                Toasts.showText(context, message)
            }
            return
        }
        val tag = AiAvatarBackgroundController.logTag
        AppLog.debug(tag, "\u5168\u90e8\u4efb\u52a1: " + scripts.joinToString())
        val succeeded = Collections.list(taskMap.keys())
        LogFormatting.debugJoined("\u6210\u529f\u7684: ", succeeded.joinToString(), tag)
        // Projects are created before any failure is reported, so on partial success the submitted
        // videos are still recorded.
        Coroutines.withContext(IoDispatcher.instance, CreateProjectsBlock(scripts, this, user, selected, null))
        val failed = failure.element
        // The dashboard opens only when no failure was recorded; on partial success the failure is
        // reported instead.
        if (failed == null) {
            DashboardNavigation.open(context, 2, 1, 6)
            return
        }
        val (item, apiFailure) = failed
        handleScriptCreateFailure(
            context, apiFailure, item.localeCode, item.translatedText, currentVipType(), points,
            item.isBackgroundReplaced,
        )
    }

    /**
     * Turns a failed create call into feedback: a toast for most error codes, and an
     * insufficient-rights dialog for code 104.
     */
    suspend fun handleCreateFailure(
        context: Context,
        failure: ApiFailure,
        locale: ScriptLocale,
        durationEstimated: Boolean,
        duration: Duration,
        type: VipType,
        points: Int,
        backgroundReplaced: Boolean,
    ) {
        val code = failure.error.code()
        // 104 means the account lacks the rights or points for this video
        if (code != 104) {
            // 1151 has its own message; every other code shows the API error text.
            if (code != 1151) {
                Toasts.showText(context, ApiErrorMessages.message(failure.error, context))
            } else {
                Toasts.show(context, R.string.general_this_digital_human_does_not_exist)
            }
            return
        }
        // Only FREE and VIP users replacing the background can overflow; for example 75 seconds
        // against 60 free background seconds overflows, while SVIP never does.
        val backgroundOverflow = if (backgroundReplaced && (type == VipType.FREE || type == VipType.VIP)) {
            duration.inWholeSeconds >
                ((AppConfigStore.backgroundOverflowQuota.current() as BackgroundOverflowQuota?)?.freeSeconds ?: 0)
        } else {
            false
        }
        val quota = AppConfigStore.backgroundOverflowQuota
        // Priced with zero included seconds; the total is used only for the SVIP point dialog.
        val totalPoints = AiAvatarCommercialCalculation.calculate(
            AiAvatarCommercialCalculator.Input(
                type,
                0,
                (quota.current() as BackgroundOverflowQuota?)?.freeSeconds ?: 0,
                AiAvatarCommercialConfigHolder.backgroundConfig?.backgroundOverflowPointPer5s ?: 1,
                points,
                listOf(AiAvatarCommercialCalculator.Script(duration.inWholeSeconds.toInt(), locale, backgroundReplaced)),
            ),
        ).totalPoints
        val info = if (backgroundOverflow) {
            AiAvatarEquityInsufficientDialogInfo(
                type,
                EquityScene.CREATE_VIDEO,
                backgroundOverflowInfo = AiAvatarBackgroundOverflowInfo(
                    (quota.current() as BackgroundOverflowQuota?)?.maxDurationSeconds ?: 180,
                    (quota.current() as BackgroundOverflowQuota?)?.freeSeconds ?: 0,
                    duration.inWholeSeconds.toInt(),
                ),
                trigger = "bg_generate",
            )
        } else {
            AiAvatarEquityInsufficientDialogInfo(
                type,
                EquityScene.CREATE_VIDEO,
                if (type == VipType.SVIP) AiAvatarPointInsufficientInfo(points, totalPoints) else null,
                if (type != VipType.FREE && type != VipType.VIP) {
                    null
                } else {
                    AiAvatarDurationInsufficientInfo(
                        locale,
                        (AppConfigStore.freeDurationSeconds.current() as Int?)?.toDuration(DurationUnit.SECONDS)
                            ?: Duration.ZERO,
                        duration,
                        durationEstimated,
                        backgroundReplaced,
                    )
                },
                trigger = if (backgroundReplaced) "bg_generate" else "direct_generate",
            )
        }
        equityChecker.emit(info)
    }

    /**
     * Uses an estimated duration from the script length, so the dialog marks it as estimated.
     */
    suspend fun handleScriptCreateFailure(
        context: Context,
        failure: ApiFailure,
        locale: ScriptLocale,
        script: String?,
        type: VipType,
        points: Int,
        backgroundReplaced: Boolean,
    ) {
        val length = script?.length ?: 0
        handleCreateFailure(
            context, failure, locale, true, AiAvatarBackgroundController.estimateDuration(locale, length), type,
            points, backgroundReplaced,
        )
    }

    /**
     * A thrown error or null balance is emitted as 0, so readers never see a stale value after a
     * refresh.
     */
    suspend fun refreshPointsBalance() {
        val balance = runCatching { PointsService.fetchBalance() as Int? }.getOrNull()
        pointsBalance.emit(balance ?: 0)
    }

    public companion object {
        /**
         * FREE when there is no account info or no VIP type can be derived from it.
         */
        @JvmStatic
        fun currentVipType(): VipType =
            (AppConfigStore.accountInfo.current() as AccountInfo?)?.let { AccountVip.vipTypeOf(it) } ?: VipType.FREE

        /**
         * Prices the scripts with the commercial calculator and, when they are not affordable,
         * builds the dialog that fits the shortfall.
         */
        @JvmStatic
        fun checkAvailableEquity(
            vipType: VipType,
            pointsBalance: Int,
            script: List<AiAvatarVideoGenerateUseCase.ScriptItem>,
        ): AiAvatarVideoGenerateUseCase.CheckAvailableEquityResult {
            AppLog.debug(
                AiAvatarBackgroundController.logTag,
                "checkAvailableEquity: vipType = $vipType, availablePoints = $pointsBalance, scriptItems = $script",
            )
            // FREE users get no included duration; other types get the configured free seconds, or
            // 0 without config.
            val includedSeconds = when (vipType) {
                VipType.FREE -> 0
                else -> (AppConfigStore.freeDurationSeconds.current() as Int?)
                    ?.toDuration(DurationUnit.SECONDS)?.inWholeSeconds?.toInt() ?: 0
            }
            val backgroundInfo = AppConfigStore.backgroundOverflowQuota.current() as BackgroundOverflowQuota?
            val freeBackgroundSeconds = backgroundInfo?.freeSeconds ?: 0
            // Background overflow costs 1 point per 5 seconds when no config is loaded.
            val overflowPointPer5s = AiAvatarCommercialConfigHolder.backgroundConfig?.backgroundOverflowPointPer5s ?: 1
            val scriptInputs = script.map { item ->
                AiAvatarCommercialCalculator.Script(
                    scriptDuration(item).inWholeSeconds.toInt(),
                    item.localeCode,
                    item.isBackgroundReplaced,
                )
            }
            val receipt = AiAvatarCommercialCalculation.calculate(
                AiAvatarCommercialCalculator.Input(
                    vipType,
                    includedSeconds,
                    freeBackgroundSeconds,
                    overflowPointPer5s,
                    pointsBalance,
                    scriptInputs,
                ),
            )
            val totalPoints = receipt.totalPoints
            // A total of 0 or less means no deduction is shown.
            val pointsDeductionAmount = if (totalPoints > 0) totalPoints else null
            var dialogInfo: AiAvatarEquityInsufficientDialogInfo? = null
            if (!receipt.isAffordable) {
                dialogInfo = when (receipt.shortfall) {
                    // A points shortfall shows point info to SVIP users; every other type gets the
                    // background-overflow dialog with the summed script seconds.
                    CommercialShortfall.POINTS -> if (vipType == VipType.SVIP) {
                        AiAvatarEquityInsufficientDialogInfo(
                            vipType,
                            EquityScene.CREATE_VIDEO,
                            AiAvatarPointInsufficientInfo(pointsBalance, receipt.totalPoints),
                            null,
                            trigger = "bg_generate",
                        )
                    } else {
                        val quota = AppConfigStore.backgroundOverflowQuota
                        val maxSeconds = (quota.current() as BackgroundOverflowQuota?)?.maxDurationSeconds ?: 180
                        val freeSeconds = (quota.current() as BackgroundOverflowQuota?)?.freeSeconds ?: 0
                        var totalSeconds = 0L
                        for (item in script) {
                            totalSeconds += scriptDuration(item).inWholeSeconds
                        }
                        AiAvatarEquityInsufficientDialogInfo(
                            vipType,
                            EquityScene.CREATE_VIDEO,
                            backgroundOverflowInfo = AiAvatarBackgroundOverflowInfo(
                                maxSeconds,
                                freeSeconds,
                                totalSeconds.toInt(),
                            ),
                            trigger = "bg_generate",
                        )
                    }
                    // A null shortfall is treated like a duration shortfall.
                    CommercialShortfall.DURATION, null -> {
                        val includedDuration = (AppConfigStore.freeDurationSeconds.current() as Int?)
                            ?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO
                        // Sums all script durations; for example 30 s and 45 s give 75 s, and an
                        // empty list gives zero.
                        val totalDuration = script.map { scriptDuration(it) }
                            .reduceOrNull { acc, duration -> acc + duration } ?: Duration.ZERO
                        // The locale here is always ZH_CN and the duration is marked as not
                        // estimated, whatever the scripts contain.
                        val durationInfo = AiAvatarDurationInsufficientInfo(
                            ScriptLocale.ZH_CN,
                            includedDuration,
                            totalDuration,
                            false,
                            script.any { it.isBackgroundReplaced },
                        )
                        AiAvatarEquityInsufficientDialogInfo(
                            vipType,
                            EquityScene.CREATE_VIDEO,
                            null,
                            durationInfo,
                            trigger = if (script.any { it.isBackgroundReplaced }) "bg_generate" else "direct_generate",
                        )
                    }
                }
            }
            return AiAvatarVideoGenerateUseCase.CheckAvailableEquityResult(
                dialogInfo,
                pointsDeductionAmount,
                receipt,
            )
        }

        // Falls back to an estimate from the script length when no duration is known
        @JvmStatic
        fun scriptDuration(item: AiAvatarVideoGenerateUseCase.ScriptItem): Duration {
            // A null translated text counts as length 0 in the estimate.
            return item.duration
                ?: AiAvatarBackgroundController.estimateDuration(item.localeCode, item.translatedText?.length ?: 0)
        }
    }
}
