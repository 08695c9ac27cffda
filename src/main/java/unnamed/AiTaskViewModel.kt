/*
 * Backs a list of AI generation tasks: it retries, preprocesses or deletes single entries, and it
 * opens the right preview screen for each one. Creating the view model starts three viewModelScope
 * coroutines and restarts the shared batch poller. Clearing the view model destroys the generator
 * helpers and stops that poller again. Retry and delete paths call the server through the
 * repository's service and update local task stores. They report the affected category on
 * AiTaskTracker.eventStream rather than on this class's own flows, and the quota dialog is exposed
 * through the result state flow.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.aiavatar.videopreview.view.AiAvatarVideoPreviewActivity
import com.rennovel.vlogger.android.airemoval.AiRemovalResultActivity
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoActivity
import com.rennovel.vlogger.android.talkingphoto.videopreview.view.TalkingPhotoVideoPreviewActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AiTaskViewModel : CloseableViewModel() {
    /**
     * Each public flow below is a read-only view of the private mutable flow just above it, so
     * only this class can change the values.
     */
    private val itemsState = MutableStateFlow<List<ImageProcessingTask>>(emptyList())
    val items: StateFlow<List<ImageProcessingTask>> = itemsState.asStateFlow()
    private val pollingEnabledState = MutableStateFlow(true)
    val pollingEnabled: StateFlow<Boolean> = pollingEnabledState.asStateFlow()
    /**
     * One slot of extra buffer lets a single emission wait for slow collectors instead of
     * suspending the emitter; with no collectors the value is dropped, because there is no replay.
     */
    private val eventFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val events: SharedFlow<Unit> = eventFlow.asSharedFlow()
    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()
    private val errorFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val errors: SharedFlow<Unit> = errorFlow.asSharedFlow()
    /**
     * Null means there is no quota dialog to show; retryAiRemoval sets it only when a retry fails
     * with error code 104.
     */
    private val resultState = MutableStateFlow<QuotaDialogState?>(null)
    val result: StateFlow<QuotaDialogState?> = resultState.asStateFlow()
    /**
     * Only the first three helpers are torn down in onCleared; downloadManager's scope also runs
     * the sales-video reset launched from dispatchResultAction.
     */
    private val downloadManager = SalesVideoGeneratorImpl()
    private val taskTracker = TalkingPhotoGenerator()
    private val previewCache = AiAvatarVideoGenerator()
    /**
     * Supplies the service() used by every retry and delete request in this class.
     */
    private val apiRepository = NetworkRepository()
    private val statsTracker = PosteffectQuotaConfig()

    init {
        // loadData, observeTasks and processPendingOperation each get their own coroutine, so one
        // suspending does not hold up the others, and all of them are cancelled with
        // viewModelScope.
        viewModelScope.launch { loadData() }
        viewModelScope.launch { observeTasks() }
        // Restart batch polling from a clean state.
        Logger5.log(BatchPollingCoordinator.logCategory, "BatchPollingCoordinator stop")
        // The coordinator is shared, so any job left by an earlier instance is cancelled and both
        // flags are reset before the new poll loop starts.
        BatchPollingCoordinator.pollingJob?.cancel(null)
        BatchPollingCoordinator.pollingJob = null
        BatchPollingCoordinator.pollInProgress = false
        BatchPollingCoordinator.rerunRequested = false
        Logger5.log(BatchPollingCoordinator.logCategory, "BatchPollingCoordinator start")
        // The job runs on the coordinator's own scope, not viewModelScope, so it is not cancelled
        // automatically; this is why onCleared repeats the stop sequence.
        BatchPollingCoordinator.pollingJob = BatchPollingCoordinator.scope.launch {
            BatchPollingCoordinator.pollPendingBatches()
        }
        viewModelScope.launch { processPendingOperation() }
    }

    fun stopLoading() {
        loadingState.value = false
    }

    /**
     * Finds the current user's task whose numericId equals payload.projectId and retries it on the
     * server according to its effect. A missing user, a missing task, a stage other than
     * FailedCanRetry, a blank name or an effect without a retry call each end with the AI_REMOVAL
     * event and no request.
     */
    suspend fun retryAiRemoval(payload: AiRemovalPayload) {
        val user = AuthManager.currentUser ?: run {
            emitUiEvent(VideoCategory.AI_REMOVAL)
            return
        }
        val task = PlaybackTimer.tasksFor(user)
            .firstOrNull { it.numericId == payload.projectId } ?: run {
            emitUiEvent(VideoCategory.AI_REMOVAL)
            return
        }
        val videoName = task.name
        if (task.stage != ProcessingState.FailedCanRetry || videoName.isNullOrBlank()) {
            emitUiEvent(VideoCategory.AI_REMOVAL)
            return
        }
        // REMOVE_AND_SUBDER and OTHER share the combined retry call; any other effect yields null
        // and takes the early exit below.
        val retryResponse = when (task.effect) {
            AiRemovalEffect.REMOVE -> apiRepository.service().retryRemoval(videoName)
            AiRemovalEffect.SUBTITLE -> apiRepository.service().retrySubtitleRemoval(videoName)
            AiRemovalEffect.REMOVE_AND_SUBDER, AiRemovalEffect.OTHER -> apiRepository.service().retryCombinedRemoval(videoName)
            else -> null
        }
        if (retryResponse == null) {
            emitUiEvent(VideoCategory.AI_REMOVAL)
            return
        }
        when (retryResponse) {
            is SuccessResult5 -> {
                // The local stage moves to PreProcessing only after the server accepts the retry,
                // and just this changed task is passed to updateTasks.
                task.stage = ProcessingState.PreProcessing
                PlaybackTimer.updateTasks(listOf(task))
                emitUiEvent(VideoCategory.AI_REMOVAL)
            }

            is ApiError -> {
                // For code 104 the dialog state is built from the membership tier (FREE when no
                // status is known), the task's startTime read as milliseconds, the current removal
                // allowances, and runTask's value (0 when it returns null). Example: a startTime
                // of 90000 becomes a 90-second duration.
                if (retryResponse.error.code == 104) {
                    val vipType = UsageAllowanceManager.membershipStatusAlias.value
                        ?.let { UserVipResolver.vipTypeOf(it) } ?: VipType.FREE
                    val stats = UsageAllowanceManager.removalAllowances.value
                    resultState.value = QuotaDialogState(
                        RemovalQuotaHandler.pricingHelper.computeQuota(
                            vipType,
                            task.startTime.toDuration(DurationUnit.MILLISECONDS),
                            stats,
                            SegmentUtils.runTask() ?: 0
                        )
                    )
                    emitUiEvent(VideoCategory.AI_REMOVAL)
                } else {
                    // Any other error code is only logged at debug level before the event is sent.
                    Logger5.print(LogCategory.Debug, "retryAiRemoval errorCode: ${retryResponse.error.code}")
                    emitUiEvent(VideoCategory.AI_REMOVAL)
                }
            }

            else -> Unit
        }
    }

    /**
     * A blank taskId cannot be retried, so only the event is sent. After a successful retry, the
     * record from PolicyChecker.evaluate gets the placeholder imageUrl and has its mimeType and
     * resolution cleared before it is resubmitted. A null record is skipped, but the event is
     * still sent, just as it is for an ApiError.
     */
    suspend fun preprocessBgReplacement(payload: AiAvatarBgReplacement) {
        if (payload.taskId.isBlank()) {
            emitUiEvent(VideoCategory.AI_AVATAR_BG_REPLACEMENT)
            return
        }
        val retryResponse = apiRepository.service().retryBgReplacement(payload.taskId)
        when (retryResponse) {
            is SuccessResult5 -> {
                val task = PolicyChecker.evaluate(payload.dbId)?.apply {
                    imageUrl = "preprocessing"
                    mimeType = null
                    resolution = null
                }
                if (task != null) {
                    PolicyChecker.submit(task)
                }
                emitUiEvent(VideoCategory.AI_AVATAR_BG_REPLACEMENT)
            }

            is ApiError -> {
                emitUiEvent(VideoCategory.AI_AVATAR_BG_REPLACEMENT)
            }

            else -> Unit
        }
    }

    /**
     * runCatching turns a detailArgs value of the wrong type (a failed cast), or any exception
     * from a store or service call, into Result.failure instead of throwing it to the caller.
     * Categories not listed reach else and succeed without doing anything.
     */
    suspend fun dispatchResultAction(item: MyVideoItem): Result<Unit> {
        return runCatching {
            when (item.type) {
                VideoCategory.VIDEO -> {
                    val payload = item.detailArgs as NoScript
                    ProjectSync.INSTANCE.syncProject(payload.projectId, true)
                }

                VideoCategory.VIRTUAL_HUMAN -> {
                    val payload = item.detailArgs as Script
                    ProjectSync.INSTANCE.syncProject(payload.projectId, true)
                }

                VideoCategory.PINGDAO -> {
                    val payload = item.detailArgs as SalesVideo
                    TypefaceLoader.instance.loadTypeface(payload.dbId)
                    // resetTask runs on the generator's scope, so this branch returns before the
                    // reset finishes, and a failure there is not captured in the returned Result.
                    downloadManager.scope.launch {
                        downloadManager.resetTask(payload.version, payload.taskId)
                    }
                }

                VideoCategory.TALKING_PHOTO -> {
                    val payload = item.detailArgs as TalkingPhoto
                    TalkingPhotoTaskStore.instance.remove(payload.dbId)
                }

                VideoCategory.AI_REMOVAL -> {
                    val payload = item.detailArgs as AiRemovalPayload
                    // Link-extract entries are removed locally only, with no lookup and no server
                    // call.
                    if (payload.isLinkExtract) {
                        PlaybackTimer.removeLinkExtract(payload.projectId)
                    } else {
                        // Stage, name and effect are read before PlaybackTimer.remove so the
                        // server cleanup below still has them. With no user or no matching task,
                        // all three are null and only the local removal happens.
                        val user = AuthManager.currentUser
                        val task = user?.let {
                            PlaybackTimer.tasksFor(it).find { t -> t.numericId == payload.projectId }
                        }
                        val stage = task?.stage
                        val name = task?.name
                        val effect = task?.effect
                        PlaybackTimer.remove(payload.projectId)
                        if (!name.isNullOrBlank()) {
                            // Only finished tasks of the first two effect types are cleaned up on the server.
                            val succeeded = stage == ProcessingState.Success
                            // Example: a SUBTITLE task in FailedCanRetry is removed locally with
                            // no request, while a REMOVE_AND_SUBDER task is deleted on the server
                            // at any stage.
                            when (effect) {
                                AiRemovalEffect.REMOVE -> if (succeeded) apiRepository.service().deleteRemoval(name)
                                AiRemovalEffect.SUBTITLE -> if (succeeded) apiRepository.service().deleteSubtitleRemoval(name)
                                AiRemovalEffect.REMOVE_AND_SUBDER, AiRemovalEffect.OTHER -> apiRepository.service().deleteCombinedRemoval(name)
                                else -> Unit
                            }
                        }
                    }
                }

                VideoCategory.AI_AVATAR -> {
                    val payload = item.detailArgs as AiAvatar
                    UserDaoAccessor.INSTANCE.fetchAndStore(payload.dbId)
                }

                VideoCategory.AI_AVATAR_BG_REPLACEMENT -> {
                    val payload = item.detailArgs as AiAvatarBgReplacement
                    // Local cleanup happens first; the server delete is skipped when taskId is
                    // blank.
                    PolicyChecker.evaluateAndReport(payload.dbId)
                    if (payload.taskId.isNotBlank()) {
                        apiRepository.service().deleteBgReplacement(payload.taskId)
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * The emit runs in its own viewModelScope coroutine, so callers never suspend, and it does not
     * run if the view model is cleared before it starts. Events go to the shared
     * AiTaskTracker.eventStream, not to this class's events flow.
     */
    fun emitUiEvent(filter: VideoCategory) {
        viewModelScope.launch(xh4.b) {
            AiTaskTracker.eventStream.emit(filter)
        }
    }

    /**
     * Stops the batch poller the same way init does, because its job lives outside viewModelScope;
     * the three generator helpers are destroyed first.
     */
    override fun onCleared() {
        super.onCleared()
        downloadManager.destroy()
        taskTracker.destroy()
        previewCache.destroy()
        Logger5.log(BatchPollingCoordinator.logCategory, "BatchPollingCoordinator stop")
        BatchPollingCoordinator.pollingJob?.cancel(null)
        BatchPollingCoordinator.pollingJob = null
        BatchPollingCoordinator.pollInProgress = false
        BatchPollingCoordinator.rerunRequested = false
    }

    companion object {
        fun openPreviewResult(context: Context, item: MyVideoItem) {
            // Picks the screen from the runtime type of detailArgs; any other type opens nothing.
            when (val args = item.detailArgs) {
                is NoScript -> VideoPlayerActivity.startNoScript(context, args.projectId)
                is Script -> VideoPlayerActivity.startScript(context, args.projectId)
                is AiRemovalPayload -> {
                    // A missing remoteVideoUrl is passed on as an empty string.
                    AiRemovalResultActivity.launch(
                        context = context,
                        recordId = args.projectId,
                        remoteVideoUrl = args.remoteVideoUrl ?: "",
                        originalVideoUri = args.originalVideoUri,
                        cachedThumbnailUrl = args.thumbnailUrl,
                        isLinkExtract = args.isLinkExtract,
                        projectVideoUrl = args.previewUrl,
                        pointsCost = args.pointsCost,
                        entitlementCoveredSeconds = args.entitlementCoveredSeconds
                    )
                }

                is SalesVideo -> {
                    SalesVideoActivity.launchPreview(
                        context = context,
                        recordId = args.dbId,
                        taskId = args.taskId,
                        fastVideoUrl = args.previewUrl,
                        finalVideoUrl = args.downloadUrl,
                        version = args.version,
                        null
                    )
                }

                is TalkingPhoto -> {
                    // styleMode and generateMode are parsed only when they are present; otherwise
                    // null page sources are passed.
                    TalkingPhotoVideoPreviewActivity.launchPreview(
                        context = context,
                        pageSource = args.styleMode?.let { ComponentFactory3.parseCategory(it) },
                        subPageSource = args.generateMode?.let { ShareLogger.parsePreset(it) },
                        id = args.dbId,
                        taskId = args.taskId,
                        fastVideoUrl = args.previewUrl,
                        finalVideoUrl = args.downloadUrl
                    )
                }

                is AiAvatar -> {
                    // Unlike the background-replacement branch below, this branch also passes
                    // canRetry and bgReplacementStatus, and it uses the AI_AVATAR generateType.
                    AiAvatarVideoPreviewActivity.launchPreview(
                        context = context,
                        dbId = args.dbId,
                        taskId = args.taskId,
                        null,
                        previewUrl = args.previewUrl,
                        downloadUrl = args.downloadUrl,
                        generateType = "AI_AVATAR",
                        canRetry = args.canRetry,
                        bgReplacementStatus = args.bgReplacementStatus
                    )
                }

                is AiAvatarBgReplacement -> {
                    // canRetry and bgReplacementStatus are omitted here, so the launcher's default
                    // values apply.
                    AiAvatarVideoPreviewActivity.launchPreview(
                        context = context,
                        dbId = args.dbId,
                        taskId = args.taskId,
                        null,
                        previewUrl = args.previewUrl,
                        downloadUrl = args.downloadUrl,
                        generateType = "AI_AVATAR_BG_REPLACEMENT"
                    )
                }
            }
        }
    }
}
