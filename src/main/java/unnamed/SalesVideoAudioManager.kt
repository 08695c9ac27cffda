/*
 * Fronts a sales-video audio feature: most calls are forwarded to the generator passed in, and the
 * rest launch work on a scope created for each instance. At construction, flows for timbres, video
 * URIs and selected audio are combined into a UI state flow that runs on that scope. A
 * current-video flow is merged with the shared animator's state to make a progress flow. The
 * recorder created in init is exposed as the state holder, and its recording state feeds the
 * playback flow. Only the search job is kept, so the next search or stopPlayback can cancel it;
 * destroy stops playback and cancels the scope before it releases the recorder and the generator.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoAudioSelectInfo
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoAudioSource
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoGenerateWay
import java.io.File
import kotlin.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Without an argument, each manager builds its own SalesVideoGeneratorImpl.
 */
class SalesVideoAudioManager(
    generator: SalesVideoGeneratorImpl = SalesVideoGeneratorImpl()
) : SalesVideoAudioApi, AudioTimbreRepository {

    private val stateHolder: RecordingSink
    private val delegate: AudioTimbreRepository
    private val scope: CoroutineScope5
    private val lock: SerializerRegistry

    private var currentJob: Job? = null

    private val lazyFirst: Lazy<*>
    private val lazySecond: Lazy<*>
    private val timbresFlow: MutableStateFlow<List<AudioTimbreInfo>>
    private val videoUrisFlow: MutableStateFlow<List<Uri>>
    private val selectedAudioFlow: MutableStateFlow<List<SalesVideoAudioSelectInfo>>

    private val uiStateFlow: Flow<*>
    private val currentVideoFlow: MutableStateFlow<Any?>
    private val progressFlow: Flow<*>
    private val generatingFlow: Flow<*>
    private val playbackFlow: Flow<*>

    init {
        // This local is the recorder and is stored as stateHolder, while the constructor's
        // generator becomes the delegate field that the repository methods forward to.
        val delegate = AudioRecorder2()
        this.stateHolder = delegate
        this.delegate = generator
        this.scope = createMainScope()
        this.lock = SerializerRegistry()
        this.lazyFirst = lazy(DependencyProvider(18))
        this.lazySecond = lazy(DependencyProvider(19))

        val timbres = MutableStateFlow(emptyList<AudioTimbreInfo>())
        this.timbresFlow = timbres
        val videos = MutableStateFlow(emptyList<Uri>())
        this.videoUrisFlow = videos
        val selected = MutableStateFlow(emptyList<SalesVideoAudioSelectInfo>())
        this.selectedAudioFlow = selected

        val combined = MergedFlow(
            videos, selected,
            TalkingPhotoListMerger(3, null, 1),
            1
        )
        val uiMerge = MergeItemsLambda(4, null, 0)
        // The combined pair, the timbres and the videos form three inputs, so video URIs reach the
        // UI merge both directly and through combined.
        val mergedInputs = arrayOf<Flow<Any?>>(combined, timbres, videos)
        // Runs in this manager's scope, which destroy cancels; an empty selection list is supplied
        // as its seed.
        val uiStateFlow = ChannelFlows.produceAsync(
            FlowCollectorWrapper(mergedInputs, uiMerge, 3),
            scope,
            Defaults11.defaultSpec,
            emptyList<SalesVideoAudioSelectInfo>()
        )
        this.uiStateFlow = uiStateFlow

        // Starts as null, so progress begins with no current video.
        val current = MutableStateFlow<Any?>(null)
        this.currentVideoFlow = current
        val progress = MergedFlow(
            current,
            AnimatorHolder.animator.stateFlow,
            NonEmptyEqualsCheckCoroutine(3, null, 1),
            1
        )
        this.progressFlow = progress
        // Depends only on the video URI list; neither selected audio nor timbres affect it.
        this.generatingFlow = GeneratingStateFlow(videos, 5)
        // Playback comes from the recorder, unlike getPlaybackStateFlow, which asks the generator.
        this.playbackFlow = CollectorWrapper(delegate.recordingState, 7)

        // Started at construction in the same scope that destroy cancels.
        scope.launch { aiAvatarVideoCoroutine(this@SalesVideoAudioManager, null, 4) }
    }

    override fun setSourceInfo(info: SourceInfo?) {
        delegate.setSourceInfo(info)
    }

    override fun loadTimbres(context: Context, value: String?) {
        // Returns at once; the timbres load in a coroutine, and value is passed through unchanged.
        scope.launch { collectionToggle(0, context, this@SalesVideoAudioManager, value) }
    }

    override fun getUiStateFlow(): Flow<*> = uiStateFlow

    override fun getAudioTimbres(): Flow<*> = delegate.getAudioTimbres()

    override fun getSelectedAudio(): Flow<*> = delegate.getSelectedAudio()

    override fun getVideoSource(): Flow<*> = delegate.getVideoSource()

    override fun getAudioSource(): Flow<*> = delegate.getAudioSource()

    override fun getGeneratingState(): Flow<*> = generatingFlow

    override fun getProgressFlow(): Flow<*> = progressFlow

    override fun getPlaybackState(): Flow<*> = playbackFlow

    override fun collectSpeechEnabled(): Flow<*> = delegate.collectSpeechEnabled()

    override fun getSelectedTimbre(): Flow<*> = delegate.getSelectedTimbre()

    override fun getPlaybackStateFlow(): Flow<*> = delegate.getPlaybackStateFlow()

    override fun getPreviewState(): Flow<*> = delegate.getPreviewState()

    override fun getErrorFlow(): Flow<*> = delegate.getErrorFlow()

    override fun getSettings(): StateReader {
        return delegate.getSettings()
    }

    override fun getStateHolder(): RecordingSink = stateHolder

    override fun setEventListener(entity: VideoEntity?) {
        delegate.setEventListener(entity)
    }

    override fun selectAudio(info: SalesVideoAudioSelectInfo?) {
        delegate.selectAudio(info)
    }

    override fun playTimbre(info: AudioTimbreInfo?) {
        delegate.playTimbre(info)
    }

    override fun saveVoicePreference(f: Float, value: String) {
        // Stored before the coroutine is launched, so the preference persists even if that
        // coroutine is cancelled; for example, value "v1" and 0.8 store 0.8 under
        // "VoicePreferences_v1".
        MmkvPrefs.putMmkvValue("VoicePreferences_" + value, f)
        scope.launch { itemUpdateLambda(this@SalesVideoAudioManager, value, f, null, 0) }
    }

    override fun refreshTimbres() {
        scope.launch { suspendTaskLambda(this@SalesVideoAudioManager, null, 16) }
    }

    override fun previewTimbre(value: String?, duration: Duration?) {
        delegate.previewTimbre(value, duration)
    }

    override fun stopPlayback() {
        // Only the latest search job is cancelled; other coroutines on the scope keep running.
        currentJob?.cancel(null)
        AnimatorHolder.stop()
    }

    // Cancels any running search before starting a new one.
    override fun startTimbreSearch(context: Context, value: String) {
        currentJob?.cancel(null)
        // The new job replaces the reference, so an older job can no longer be cancelled from
        // here.
        currentJob = scope.launch { audioPreviewTask(1, context, this@SalesVideoAudioManager, value) }
    }

    override fun generateVideo(context: Context, way: SalesVideoGenerateWay, value: String?) {
        delegate.generateVideo(context, way, value)
    }

    override fun mergeVideoAudio(
        context: Context,
        source: SalesVideoAudioSource,
        uri: Uri?,
        uri1: Uri?,
        function: (Any?) -> Unit
    ) {
        // Either URI alone is enough; when both are null, the method only logs an info message and
        // never calls function.
        if (uri == null && uri1 == null) {
            ErrorReporter2.info("videoUri and audioUri must not be both null")
            return
        }
        // Returns before the merge finishes, so results reach the caller only through function.
        scope.launch { extractAudioLambda(uri1, this@SalesVideoAudioManager, context, uri, function, source) }
    }

    override fun destroy() {
        // Stops the search job and the animator first, then cancels the scope, then releases the
        // recorder and finally the generator.
        stopPlayback()
        cancelScope(scope, null)
        stateHolder.destroy()
        delegate.destroy()
    }

    suspend fun copyToFile(context: Context, uri: Uri, file: File): File {
        // Exceptions from the copy propagate to the caller, and the caller's own file object is
        // returned.
        withContext(IoDispatcher.dispatcher) { copyUriToFileCoroutine(context, uri, file, null, 1) }
        return file
    }

    // Returns null when the work fails.
    suspend fun copyToFileResult(context: Context, uri: Uri): File? {
        // runCatching also catches CancellationException, so a cancelled caller gets null here
        // instead of the cancellation.
        val result = runCatching {
            withContext(IoDispatcher.dispatcher) {
                generationCoroutine(context, uri, this@SalesVideoAudioManager, null, 4)
            }
        }
        // Any thrown exception becomes null; otherwise the coroutine's result is returned.
        return result.getOrNull()
    }
}
