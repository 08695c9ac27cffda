/*
 * Bridges the host interfaces to an AiAudioSelectForSalesImpl generator and the shared
 * TalkingPhotoTaskPoller. Most state properties read a generator flow on each access, and the
 * select and set methods write new values into those flows. previewState instead follows the local
 * task list through the poller. Construction fetches timbres, reloads user content on each poller
 * refresh signal and starts the poller's shared loop if none is running. A static live-instance
 * count lets destroy stop that loop only when the last instance goes away.
 */
package unnamed

import android.content.Context

import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoAudioSelectInfo
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoGenerateWay

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.functions.Function6
import kotlin.time.Duration

internal class ExportManager :
    ExportHost,
    AudioTimbreRepository {
    /**
     * Each instance creates its own generator, so no generator state is shared between
     * ExportManager instances.
     */
    private val generator = AiAudioSelectForSalesImpl()

    private companion object {
        // Shared across all instances: counts those constructed and not yet destroyed, to decide
        // when the polling loop may stop.
        val liveInstances = AtomicInteger(0)
    }

    /**
     * Guards destroy so that a repeated call cannot decrement liveInstances twice.
     */
    private val destroyed = AtomicBoolean(false)

    /**
     * MainScope runs launched work on the main dispatcher under a SupervisorJob, so one failed
     * child does not cancel the others.
     */
    private val scope = MainScope()

    /**
     * Task list behind previewState; only dismissDialog writes it, copying the poller's records
     * after a removal.
     */
    private val state = MutableStateFlow<List<MediaSourceItem>>(emptyList())

    override val errorState
        get() = generator.errorFlow

    override val photoState
        get() = generator.dialogEvents

    override val loadingState
        get() = generator.imageInfoFlow

    override val userRightsState
        get() = generator.audioSelectFlow

    override val resultState
        get() = generator.progressFlow

    /**
     * flatMapLatest drops the previous poller flow whenever the list changes. Lazily begins
     * collecting at the first subscriber and keeps going until scope is cancelled; until the first
     * emission the value is an empty list.
     */
    override val previewState = state.flatMapLatest { taskList ->
        TalkingPhotoTaskPoller.flowFor(taskList)
    }.stateIn(this.scope, SharingStarted.Lazily, emptyList())

    override val autoContent
        get() = generator.limitEvents

    override val progressState
        get() = generator.generateStateFlow

    override val generateState
        get() = generator.sourceInfoFlow

    override val contentState: StateReader<*>
        get() = generator.generatingFlow

    override val timbreState
        get() = generator.timbreFlow

    init {
        this.scope.launch {
            TalkingPhotoTaskPoller.fetchTimbreList()
        }
        // Each refresh signal reloads the user's dialog content; the collection ends when scope is
        // cancelled.
        TalkingPhotoTaskPoller.refreshSignal.onEach {
            loadUser()
        }.launchIn(this.scope)
        liveInstances.incrementAndGet()
        // Start the shared talking photo polling loop once
        if (TalkingPhotoTaskPoller.pollingJob == null) {
            AppLogger.d(TalkingPhotoTaskPoller.TAG, "Starting talking photo project loop")
            TalkingPhotoTaskPoller.pollingJob?.cancel()
            // The loop runs in the poller's own scope, so cancelling this instance's scope in
            // destroy leaves it running for other instances.
            TalkingPhotoTaskPoller.pollingJob = TalkingPhotoTaskPoller.scope.launch {
                TalkingPhotoTaskPoller.pollTasks()
            }
        }
    }

    override fun selectTimbre(info: AudioTimbreInfo?) {
        generator.timbreFlow.value = info
    }

    override fun selectAudio(info: SalesVideoAudioSelectInfo?) {
        generator.audioSelectFlow.value = info
    }

    suspend fun loadUser() {
        // Nothing is fetched when there is no signed-in user.
        val user = AuthManager.currentUser ?: return
        // The refresh collector runs on the main dispatcher, so the fetch is moved to IO.
        withContext(Dispatchers.IO) {
            generator.fetchDialogContent(user)
        }
    }

    override fun updateDuration(token: String?, duration: Duration?) {
        generator.updateDuration(token, duration)
    }

    override fun setInputText(info: InputImageInfoV3?) {
        generator.sourceInfoFlow.value = info
    }


    override fun showDialog(
        source: Context,
        content: MediaSourceItem?,
        failedDownload: Function6<*, *, *, *, *, *, *>
    ) {
        // Only CompletedTask and FailedDownload are acted on; a null or any other item does
        // nothing.
        when (content) {
            is CompletedTask -> {
                scope.launch {
                    TalkingPhotoTaskPoller.fetchVideoDownload(source, content.raw, failedDownload)
                }
            }

            is FailedDownload -> {
                // A failed download whose canRetry is false is ignored.
                if (content.canRetry) {
                    scope.launch {
                        TalkingPhotoTaskPoller.retryTask(source, content)
                    }
                }
            }
        }
    }

    override fun generateVideo(
        context: Context,
        source: SalesVideoGenerateWay,
        timbreCode: String?
    ) {
        generator.generateVideo(context, source, timbreCode)
    }

    override fun dismissDialog(content: MediaSourceItem?) {
        scope.launch {
            // records is read only after removal returns, and assigning a new list switches
            // previewState to a fresh poller flow.
            TalkingPhotoTaskPoller.removeTalkingPhotoTask(content)
            state.value = TalkingPhotoTaskPoller.records
        }
    }

    override fun setPhotoSource(info: ContentDefaults?) {
        generator.imageInfoFlow.value = info
    }

    /**
     * Once the last live instance is destroyed, nulling the shared job after cancelling lets the
     * next instance's init start the loop again.
     */
    override fun destroy() {
        // Cancelling first stops previewState collection, the refresh listener and any pending
        // launches of this instance, even when the shared loop keeps running.
        scope.cancel()
        generator.destroy()
        // getAndSet short-circuits, so a second call returns before decrementing. For example,
        // with two live instances the first destroy takes the count to 1 and returns, and the
        // second takes it to 0 and stops the loop.
        if (destroyed.getAndSet(true) || liveInstances.decrementAndGet() > 0) return
        AppLogger.d(TalkingPhotoTaskPoller.TAG, "Stopping talking photo project loop")
        TalkingPhotoTaskPoller.pollingJob?.cancel()
        TalkingPhotoTaskPoller.pollingJob = null
    }
}
