/*
 * Passes almost every controller call straight to a repository built as an AiAvatarViewModel, and
 * owns a coroutine scope for its own work. At construction it launches a startup task and collects
 * AiAvatarTaskPoller.retryTrigger in that scope. If no shared project loop is running, it also
 * starts one on the poller's dispatcher. liveInstances counts the instances that share that loop.
 * initialize turns a status into a toast, a download or a retry, and setCallback forwards a
 * callback through a launched task. destroy must be called to cancel the scope and to release this
 * instance's share of the loop.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgCreationParams
import com.rennovel.vlogger.android.orm.model.User
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class AiAvatarProjectManager : RecordingController, AiAvatarBackgroundController {
    val repository: AiAvatarBackgroundController = AiAvatarViewModel()
    val scope = createMainScope()
    private val destroyed = AtomicBoolean(false)

    private companion object {
        // Number of live instances that share the project loop.
        val liveInstances = AtomicInteger(0)
    }

    /**
     * Holds a list of strings that starts empty; settingsState is derived from it.
     */
    val taskState = ExportDialogs.nullSafeWrap(emptyList<String>())
    /**
     * Built from taskState through TransformedFlow and flowOn, and bound to scope with an empty
     * Long list passed as the starting value; getState returns this rather than a repository
     * state.
     */
    val settingsState =
        ChannelFlows.produceAsync(
            ItemKeys.flowOn(TransformedFlow(taskState, 1), ThemeDefaults2.defaultShapes),
            scope,
            Defaults11.defaultSpec,
            emptyList<Long>()
        )

    init {
        Coroutines.launch(scope, null, StartupTask(this, null, 6), 3)
        // The collector runs in scope, so cancelling the scope in destroy also ends the handling
        // of retry triggers.
        CoroutineUtils3.launchCollect(
            EachFlow(AiAvatarTaskPoller.retryTrigger, TriggerHandler(this, null, 7), 2),
            scope
        )

        // The count rises before the loop check, so the matching decrement in destroy keeps the
        // totals balanced.
        liveInstances.incrementAndGet()
        if (AiAvatarTaskPoller.taskScope == null) {
            Logger5.d(AiAvatarTaskPoller.logCategory, "Starting ai avatar project loop")
            AiAvatarTaskPoller.taskScope?.stop(null)
            // The loop is launched on the poller's dispatcher, not in scope, so it outlives this
            // instance's scope and ends only through the last destroy.
            AiAvatarTaskPoller.taskScope =
                Coroutines.launch(AiAvatarTaskPoller.dispatcher, null, ProjectLoopTask(2, null, 0), 3)
        }
    }

    override fun getCarouselState(): py5 = repository.getCarouselState()

    override fun saveImages(
        context: Context,
        images: ArrayList<RgbFrame>?,
    ) {
        repository.saveImages(context, images)
    }

    override fun getState(): py5 = settingsState

    override fun downloadAvatar(
        context: Context,
        avatarId: String,
    ) {
        repository.downloadAvatar(context, avatarId)
    }

    override fun getBgCreationParams(): AiAvatarBgCreationParams = repository.getBgCreationParams()

    override fun getUiState(): py5 = repository.getUiState()

    /**
     * The callback is applied inside a launched task, so it may not be in effect yet when this
     * method returns.
     */
    override fun setCallback(callback: MediaSource5?) {
        val task = StatusTask(this, callback, null, 0)
        Coroutines.launch(scope, null, task, 3)
    }

    override fun getBackgroundList(): py5 = repository.getBackgroundList()

    override fun getSelectedAvatar(): py5 = repository.getSelectedAvatar()

    override fun getRepository(): MediaSource3 = repository.getRepository()

    override fun getLoadingState(): py5 = repository.getLoadingState()

    override fun getErrorState(): py5 = repository.getErrorState()

    override fun getProgressState(): py5 = repository.getProgressState()

    override fun getPreviewState(): py5 = repository.getPreviewState()

    /**
     * The shared loop is stopped and its slot cleared once the last live instance is destroyed.
     * This lets the next instance start a new loop in init.
     */
    override fun destroy() {
        cancelScope(scope, null)
        repository.destroy()
        // getAndSet makes a repeated destroy return before decrementing again. Example: with two
        // instances the count is 2; the first destroy leaves 1 and returns, and the second reaches
        // 0 and stops the loop.
        if (destroyed.getAndSet(true) || liveInstances.decrementAndGet() > 0) return
        Logger5.d(AiAvatarTaskPoller.logCategory, "Stopping ai avatar project loop")
        AiAvatarTaskPoller.taskScope?.stop(null)
        AiAvatarTaskPoller.taskScope = null
    }

    suspend fun fetchCurrentUser() {
        // With no signed-in user this returns at once without switching to the background
        // dispatcher.
        val user: User = AuthManager.currentUser ?: return
        Coroutines.switchContext(AppDispatchers.background, MultiStepSuspendLambda(this, user, null, 2))
    }

    override fun downloadFile(
        context: Context,
        url: String?,
    ) {
        repository.downloadFile(context, url)
    }

    override fun clearCache() {
        repository.clearCache()
    }

    override fun initialize(
        context: Context,
        status: MediaSource5?,
    ) {
        // The branch is chosen by the runtime type of status. Queued and generating statuses only
        // show a toast, and a successful download launches DownloadTask in scope. Any type not
        // listed goes to Logger3.unreachable.
        when (status) {
            is GenRequestBean4 -> showToastResource(context, R.string.ai_avatar_video_queuing_toast)
            is GhcDecodeTables2 -> showToastResource(context, R.string.ai_avatar_video_generating_toast)
            is VideoDownloadSuccess -> Coroutines.launch(scope, null, DownloadTask(this, status, context, null), 3)
            is FailedTask -> {
                if (status.canRetry) {
                    Coroutines.launch(scope, null, RetryTask(this, context, status, null, 1), 3)
                } else {
                    // Only a DELETED reason gives the user feedback; every other non-retryable
                    // failure is dropped silently.
                    when (status.reason) {
                        AvatarErrorReason.DELETED -> showToastResource(context, R.string.general_this_digital_human_has_been_deleted)
                        else -> { }
                    }
                }
            }
            else -> {
                Logger3.unreachable()
            }
        }
    }

    override fun getCreationState(): py5 = repository.getCreationState()

    override fun deleteFile(
        context: Context,
        path: String?,
    ) {
        repository.deleteFile(context, path)
    }

    override fun getResultFlow(): py5 = repository.getResultFlow()

    override fun submitCreation(
        selectInfo: AiAvatarSelectInfo,
        params: AiAvatarBgCreationParams?,
    ) {
        repository.submitCreation(selectInfo, params)
    }

    override fun selectAvatar(id: String?) {
        repository.selectAvatar(id)
    }

    override fun uploadFile(
        context: Context,
        file: File?,
        sizeBytes: Long,
        flag: Boolean,
    ) {
        repository.uploadFile(context, file, sizeBytes, flag)
    }

    override fun setImages(images: ArrayList<RgbFrame>?) {
        repository.setImages(images)
    }

    override fun createTask(
        context: Context,
        prompt: String,
    ): ExceptionFilterContext =
        repository.createTask(context, prompt)

    override fun getHistoryState(): py5 = repository.getHistoryState()

    override fun getStatusState(): py5 = repository.getStatusState()
}
