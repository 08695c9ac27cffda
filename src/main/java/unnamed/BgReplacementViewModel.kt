/*
 * Holds the state of one background-replacement task as state and shared flows that a UI reads
 * through the getters. publishEvent writes every task field in one go, and flows built with
 * MergedFlow pair those fields: replaceStateFlow uses projectId and taskType, retryStateFlow uses
 * taskType and bgReplacementStatus, and watermarkFlow uses the session flow and watermarkHidden.
 * initialize, attach, pause and the failure report in publishEvent launch their jobs in
 * coroutineScope. destroy cancels that scope together with the image fetch keyed by the current
 * taskId.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.aiavatar.AiAvatarWatermarkRemoveClick
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 背景替换视图模型，管理背景替换任务的状态
 */
class BgReplacementViewModel : MediaPlayerController {
    /**
     * Every job this class launches runs in this scope, so cancelling it in destroy cancels them
     * together.
     */
    @JvmField val coroutineScope = CoroutineScopesKt.createMainScope()
    @JvmField val repository = NetworkRepository()

    // State Flows
    @JvmField val loadingFlow = MutableStateFlow(false)
    @JvmField val projectId = MutableStateFlow<String?>(null)
    @JvmField val taskId = MutableStateFlow<String?>(null)
    @JvmField val resultUrl = MutableStateFlow<String?>(null)
    @JvmField val failureReason = MutableStateFlow<String?>(null)
    @JvmField val imageUrl = MutableStateFlow<String?>(null)
    @JvmField val watermarkHidden = MutableStateFlow(false)
    @JvmField val taskType = MutableStateFlow<String?>(null)

    /**
     * ReplaceAwaiter is given this view model as well as the two inputs, and the merged work is
     * moved onto the IO dispatcher.
     */
    @JvmField val replaceStateFlow: Flow<Any?> = FlowOperators2.flowOn(
        MergedFlow(
            projectId,
            taskType,
            ReplaceAwaiter(this, null),
            1
        ),
        IoDispatcher.dispatcher
    )

    /**
     * awaitWatermarkRemoval takes the first value of this flow and casts it to Boolean, so it has
     * to emit booleans.
     */
    @JvmField val sessionStateFlow = CollectorWrapper(FlowConversions.toFlow(UsageAllowanceManager.sessionFlow), 2)

    @JvmField val watermarkFlow: Flow<Any?> = MergedFlow(
        sessionStateFlow,
        watermarkHidden,
        SessionSetter(3, null, 0),
        1
    )

    @JvmField val cancelFlow = MutableStateFlow(false)
    /**
     * Replay 0 with an unbounded extra buffer means emit never suspends, and values reach only
     * collectors already subscribed.
     */
    @JvmField val eventFlow = MutableSharedFlow<Any?>(0, Int.MAX_VALUE)

    @JvmField val canRetry = MutableStateFlow(false)
    @JvmField val bgReplacementStatus = MutableStateFlow<String?>(null)
    @JvmField val errorCode = MutableStateFlow<String?>(null)

    @JvmField val retryStateFlow: Flow<Any?> = MergedFlow(
        taskType,
        bgReplacementStatus,
        ReplaceAwaiter2(3, null, 2),
        1
    )

    @JvmField val dialogVisible = MutableStateFlow(false)
    @JvmField val progressPercent = MutableStateFlow<Float?>(null)

    /**
     * These three event flows keep no replay and buffer one value. An event emitted with no
     * collector is lost, and a second pending event makes emit suspend until the collector catches
     * up.
     */
    @JvmField val toastEvents = MutableSharedFlow<Any?>(0, 1)
    @JvmField val uiEvents = MutableSharedFlow<Any?>(0, 1)
    @JvmField val navigationEvents = MutableSharedFlow<Any?>(0, 1)

    override fun initialize(context: Context, exportMode: ExportMode, callback: ResultShortcutEntry) {
        val job = BatchTask(this, exportMode, context, callback, null)
        CoroutineStarter.async(coroutineScope, null, job, 3)
    }

    override fun attach(context: Context) {
        val job = AttachTask(this, context, null, 0)
        CoroutineStarter.async(coroutineScope, null, job, 3)
    }

    /**
     * Only values in (0, Float.MAX_VALUE] are stored. For example, 0.5 becomes progressPercent,
     * while 0, negatives, NaN and infinity fail a comparison and leave the previous value.
     */
    override fun setVolume(volume: Float) {
        if (volume > 0.0f && volume <= Float.MAX_VALUE) {
            progressPercent.value = volume
        }
    }

    /**
     * Unlike initialize and attach, this job runs on the IO dispatcher.
     */
    override fun pause() {
        val job = PauseTask(this, null)
        CoroutineStarter.async(coroutineScope, IoDispatcher.dispatcher, job, 2)
    }

    override fun resume() {
        dialogVisible.value = false
    }

    /**
     * Toggles watermarkHidden and reports the click only on the way from shown to hidden. A
     * current value of false logs the event and becomes true; true becomes false with no event.
     */
    override fun stop() {
        val current = watermarkHidden.value
        val next = !current
        if (!current) {
            val stat = AiAvatarWatermarkRemoveClick()
            AnalyticsLogger.track(stat)
            BiEventReporter.report(stat, AiAvatarWatermarkRemoveClick::class.java)
        }
        watermarkHidden.value = next
    }

    /**
     * The scope is cancelled first. If no taskId was ever published, the method stops there and no
     * fetcher job is touched.
     */
    override fun destroy() {
        CoroutineScopesKt.cancelScope(coroutineScope, null)
        val pid = taskId.value ?: return
        val fetcher = FileFetcher.get(pid)
        fetcher.job?.cancel(null)
        fetcher.job = null
    }

    override fun publishEvent(
        projectIdValue: String,
        taskIdValue: String,
        resultUrlValue: String,
        failureValue: String,
        imageUrlValue: String,
        taskTypeValue: String,
        canRetryValue: Boolean,
        bgStatusValue: String,
        errorCodeValue: String
    ) {
        // All nine fields are written before any check, so they hold the new task even when the
        // failure branch or the fetch below is skipped.
        projectId.value = projectIdValue
        taskId.value = taskIdValue
        resultUrl.value = resultUrlValue
        failureReason.value = failureValue
        imageUrl.value = imageUrlValue
        taskType.value = taskTypeValue
        canRetry.value = canRetryValue
        bgReplacementStatus.value = bgStatusValue
        errorCode.value = errorCodeValue

        // Only an AI_AVATAR task whose status is exactly "failed" is logged and reported; other
        // types or statuses only update the fields.
        if (taskTypeValue == "AI_AVATAR" && bgStatusValue == "failed") {
            val message = "bg replacement failed: errorCode = $errorCodeValue, canRetry = $canRetryValue, bgReplacementStatus = $bgStatusValue"
            AppLogger.log(LogTags2.TAG, message)
            val thresholdJob = ReportJob(this, null, 3)
            CoroutineStarter.async(coroutineScope, null, thresholdJob, 3)
        }

        val currentUser = AuthManager.currentUser
        // The fetch is skipped when AuthManager.currentUser is null or the image URL is blank. The
        // fetcher is keyed by taskId, the same key destroy uses to cancel its job.
        if (currentUser != null && !imageUrlValue.isBlank()) {
            FileFetcher.get(taskIdValue).fetch(currentUser.userId, projectIdValue, taskIdValue, imageUrlValue)
        }
    }

    // Public Accessors (Getters)
    override fun getLoadingFlow(): Flow<Any?> = loadingFlow
    override fun getTaskIdFlow(): Flow<Any?> = taskId
    /**
     * eventFlow, dialogVisible, toastEvents and navigationEvents are returned with mutable types,
     * so callers can emit or set values; the other getters expose a plain Flow.
     */
    override fun getEventFlow(): MutableSharedFlow<Any?> = eventFlow
    override fun getCancelFlow(): Flow<Any?> = cancelFlow
    override fun getDialogVisible(): MutableStateFlow<Boolean> = dialogVisible
    override fun getRetryStateFlow(): Flow<Any?> = retryStateFlow
    override fun getReplaceStateFlow(): Flow<Any?> = replaceStateFlow
    override fun getFailureReasonFlow(): Flow<Any?> = failureReason
    override fun getImageUrlFlow(): Flow<Any?> = imageUrl
    override fun getWatermarkHiddenFlow(): Flow<Any?> = watermarkHidden
    override fun getWatermarkFlow(): Flow<Any?> = watermarkFlow
    override fun getErrorCodeFlow(): Flow<Any?> = errorCode
    override fun getSessionStateFlow(): Flow<Any?> = sessionStateFlow
    override fun getCanRetryFlow(): Flow<Any?> = canRetry
    override fun getToastEvents(): MutableSharedFlow<Any?> = toastEvents
    override fun getUiEvents(): Flow<Any?> = uiEvents
    override fun getNavigationEvents(): MutableSharedFlow<Any?> = navigationEvents

    /**
     * Returns false when the session flow's first value is true. Otherwise it returns the current
     * watermarkHidden value, so the stored toggle matters only when that session value is false.
     */
    suspend fun awaitWatermarkRemoval(): Any? {
        if (FlowReads.firstValue(sessionStateFlow) as Boolean) {
            return false
        }
        return FlowReads.firstValue(watermarkHidden)
    }
}
