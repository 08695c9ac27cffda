/*
 * Most contract calls go straight to a TalkingPhotoGenerator. Orientation and the timbre list are
 * kept here and combined into AudioViewState for getAudioFlow. Each instance runs its own
 * MainScope for events and for a collector of the shared TalkingPhotoTasks.taskChannel. All
 * managers share one project loop job in TalkingPhotoTasks, counted by liveManagers. Construction
 * raises the count and starts the loop when no job is stored; destroy cancels this instance's work
 * and clears the loop once the count reaches zero.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo
import com.rennovel.vlogger.android.orm.model.User
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoAudioSelectInfo
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoGenerateWay
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoImageSelectInfo
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TalkingPhotoProjectManager : ProjectContract, TalkingPhotoViewModelContract {

    private companion object {
        /**
         * Shared across instances, so it is changed only through atomic calls.
         */
        val liveManagers = AtomicInteger(0)
    }

    private val talkingPhotoStore: TalkingPhotoViewModelContract = TalkingPhotoGenerator()

    /**
     * Makes destroy decrement liveManagers at most once per instance, even when it is called
     * again.
     */
    private val destroyed = AtomicBoolean(false)

    private val navigatorFlow = MutableStateFlow<PhotoOrientation>(PhotoOrientation.Portrait)

    private val scope = MainScope()

    private val timbreFlow = MutableStateFlow<List<AudioTimbreInfo>>(emptyList())

    /**
     * Shares the wrapped timbre flow in scope and starts from an empty list.
     */
    private val timbre = SwitchingFlow(timbreFlow, 9).stateIn(
        scope,
        SharingModes.DEFAULT,
        emptyList(),
    )

    /**
     * Emits a new AudioViewState whenever the timbre list or the orientation changes.
     */
    private val audioFlow = combine(
        timbre,
        navigatorFlow,
    ) { timbre, navigatorType -> AudioViewState(timbre, navigatorType) }

    init {
        scope.launch {
            // Refreshes the current user's projects; nothing happens when UserSession has no user.
            awaitUser()
        }

        TalkingPhotoTasks.taskChannel
            .onEach { task -> TalkingPhotoTasks.process(this@TalkingPhotoProjectManager, task) }
            .launchIn(scope)
        liveManagers.incrementAndGet()
        // The loop starts only when no job is stored; otherwise this manager just joins the count.
        if (TalkingPhotoTasks.talkingPhotoChannel == null) {
            Logger.debug(TalkingPhotoTasks.taskType, "Starting talking photo project loop")

            TalkingPhotoTasks.talkingPhotoChannel?.cancel()
            TalkingPhotoTasks.talkingPhotoChannel = TalkingPhotoTasks.scope.launch {
                TalkingPhotoTasks.runProjectLoop()
            }
        }
    }

    override fun getUiState(): TalkingPhotoUiState = talkingPhotoStore.getUiState()

    override fun addListener(listener: TalkingPhotoListener) = talkingPhotoStore.addListener(listener)

    override fun generate(context: Context, way: TalkingPhotoGenerateWay, script: String) =
        talkingPhotoStore.generate(context, way, script)

    override fun handleEvent(event: TalkingPhotoEvent) {
        scope.launch {
            handleProjectEvent(this@TalkingPhotoProjectManager, event)
        }
    }

    override fun onEvent(context: Context, event: TalkingPhotoEvent) {
        // Launch events return early. Confirm events act only when confirmed, and any other event
        // is ignored.
        if (event is LaunchEvent) {
            scope.launch {
                launchProjectEvent(event, context, this@TalkingPhotoProjectManager)
            }
            return
        }
        if (event is ConfirmEvent && event.confirmed) {
            scope.launch {
                confirmProjectEvent(this@TalkingPhotoProjectManager, context, event)
            }
        }
    }

    override fun resultFlow(): Flow<*> = talkingPhotoStore.resultFlow()

    override fun imageSelectFlow(): Flow<*> = talkingPhotoStore.imageSelectFlow()

    override fun timbreFlow(): Flow<*> = talkingPhotoStore.timbreFlow()

    override fun audioSelectFlow(): Flow<*> = talkingPhotoStore.audioSelectFlow()

    override fun generateFlow(): Flow<*> = talkingPhotoStore.generateFlow()

    override fun loadingFlow(): Flow<*> = talkingPhotoStore.loadingFlow()

    override fun progressFlow(): Flow<*> = talkingPhotoStore.progressFlow()

    override fun stateFlow(): Flow<*> = talkingPhotoStore.stateFlow()

    override fun errorFlow(): Flow<*> = talkingPhotoStore.errorFlow()

    override fun createTask(context: Context, templateId: String): ExceptionFilterContext =
        talkingPhotoStore.createTask(context, templateId)

    override fun selectAudio(audio: TalkingPhotoAudioSelectInfo) {
        talkingPhotoStore.selectAudio(audio)
    }

    override fun selectImage(image: TalkingPhotoImageSelectInfo) {
        talkingPhotoStore.selectImage(image)
    }

    override fun setNavigator(navigator: PhotoOrientation) {
        // This goes to the generator, while setOrientation updates the local navigatorFlow that
        // feeds getAudioFlow.
        talkingPhotoStore.setNavigator(navigator)
    }

    override fun setTimbre(timbre: AudioTimbreInfo) {
        talkingPhotoStore.setTimbre(timbre)
    }

    override fun setVoiceDuration(id: String, duration: Duration) {
        talkingPhotoStore.setVoiceDuration(id, duration)
    }

    override fun getAudioFlow(): Flow<*> = audioFlow

    override fun setOrientation(orientation: PhotoOrientation) {
        navigatorFlow.value = orientation
    }

    override fun getOrientationFlow(): Flow<*> = navigatorFlow

    /**
     * The scope is cancelled first, so later handleEvent and onEvent launches never run. Once the
     * last live manager is destroyed, the shared job is cleared so the next manager restarts the loop.
     */
    override fun destroy() {
        scope.cancel()
        talkingPhotoStore.destroy()

        if (!destroyed.getAndSet(true) && liveManagers.decrementAndGet() == 0) {
            Logger.debug(TalkingPhotoTasks.taskType, "Stopping talking photo project loop")

            TalkingPhotoTasks.talkingPhotoChannel?.cancel()
            TalkingPhotoTasks.talkingPhotoChannel = null
        }
    }

    suspend fun awaitUser() {
        val user: User = UserSession.currentUser ?: return
        // The refresh runs on the background dispatcher, and awaitUser resumes once it finishes.
        withContext(AppDispatchers.background) {
            refreshUserProjects(this@TalkingPhotoProjectManager, user)
        }
    }
}
