/*
 * Implements the talking-photo contract mostly by forwarding calls to a TalkingPhotoGenerator. Its
 * own work runs in ioScope: a coroutine started at construction, collection toggles, audio
 * extraction from picked URIs, audio preview tasks, preference updates and initial loading.
 * Several wrapped lists and the shared animator's playback state are merged into the flows the UI
 * reads. startGenerateTask and stopPlayback share generateJob, so only the latest preview task is
 * kept. destroy cancels ioScope and the local store's monitor scope, then destroys the generator.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoAudioSelectInfo
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoGenerateWay
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoImageSelectInfo
import java.io.File
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class TalkingPhotoRepository : NavigationLauncher, TalkingPhotoViewModelContract {

    private var generateJob: ActiveJob? = null

    /**
     * This is typed as the interface but built as ElapsedMonitor. elapsedState and destroy cast it
     * back, so another implementation here would throw ClassCastException.
     */
    private val localStore: TalkingPhotoLocalStore = ElapsedMonitor()
    private val remoteStore: TalkingPhotoViewModelContract = TalkingPhotoGenerator()

    private val ioScope = createScope()
    private val taskFileSaver = TaskFileSaver()

    private val lazyFirst = lazy(ByteSerializerProvider(9))
    private val lazySecond = lazy(ByteSerializerProvider(10))

    private val firstItems = ExportDialogs.nullSafeWrap(emptyList<Any>())
    private val secondItems = ExportDialogs.nullSafeWrap(emptyList<Any>())
    private val thirdItems = ExportDialogs.nullSafeWrap(emptyList<Any>())
    private val listMerger = TalkingPhotoListMerger(3, null, 2)
    private val mergedItems = MergedFlow(secondItems, thirdItems, listMerger, 1)

    /**
     * flowOfItems is produced in ioScope from mergedItems together with firstItems and
     * secondItems. secondItems therefore feeds it both directly and through the merge with
     * thirdItems.
     */
    private val flowOfItems = ChannelFlows.produceAsync(
        FlowCollectorWrapper(arrayOf(mergedItems, firstItems, secondItems), MergeItemsLambda(4, null, 1), 3),
        ioScope,
        Defaults3.defaultSpec,
        emptyList()
    )

    private val currentItem = ExportDialogs.nullSafeWrap(null)
    private val animatorFlow = AnimatorHolder.animator.playback.stateFlow

    private val nonEmptyCheck = NonEmptyEqualsCheckCoroutine(3, null, 2)
    /**
     * Pairs the selected item with the shared animator's playback state through nonEmptyCheck.
     */
    private val combinedState = MergedFlow(currentItem, animatorFlow, nonEmptyCheck, 1)
    private val collectorItems = ItemFlowHolder(secondItems, 8)
    private val elapsedState = CollectorWrapper((this.localStore as ElapsedMonitor).clockSource, 10)

    init {
        // Starts during construction, in ioScope.
        CoroutineStarter.startUndispatched(ioScope, null, AiAvatarVideoCoroutine(this, null, 6), 3)
    }
    companion object {
        @JvmStatic
        fun validateAudioLength(
            context: Context,
            durationMs: Duration,
            modelType: VoiceModelType
        ): Boolean {
            // The bounds are strict: exactly 3 seconds passes, while 2.5 seconds shows a toast and
            // returns false.
            if (durationMs < 3.seconds) {
                Toast.makeText(context, "暂不支持不足3秒钟的音频，请重新选择", Toast.LENGTH_SHORT).show()
                return false
            }
            // Flagship models are capped by VoiceLimits.flagshipMax and every other model type at
            // 3 minutes, so 90 seconds passes for a non-flagship model. Any failure shows a short
            // toast before returning false.
            if (modelType == VoiceModelType.Flagship) {
                if (durationMs > VoiceLimits.flagshipMax) {
                    Toast.makeText(context, "暂不支持60秒以上的音频，请重新选择", Toast.LENGTH_SHORT).show()
                    return false
                }
            } else {
                if (durationMs > 3.minutes) {
                    Toast.makeText(context, "暂不支持3分钟以上的音频，请重新选择", Toast.LENGTH_SHORT).show()
                    return false
                }
            }
            return true
        }
    }
    override fun toggleCollection(context: Context, audioFileId: String) {
        CoroutineStarter.startUndispatched(ioScope, null, CollectionToggle(1, context, this, audioFileId, null), 3)
    }

    override fun elapsedFlow() = elapsedState

    override fun setTimbre(audioTimbreInfo: AudioTimbreInfo) {
        this.remoteStore.setTimbre(audioTimbreInfo)
    }

    override fun getLocalStore(): TalkingPhotoLocalStore = this.localStore

    override fun audioSelectFlow() = this.remoteStore.audioSelectFlow()

    override fun setVoiceDuration(taskId: String, duration: Duration) {
        this.remoteStore.setVoiceDuration(taskId, duration)
    }

    override fun collectorFlow() = collectorItems

    override fun generateFlow() = this.remoteStore.generateFlow()
    override fun openWithUris(context: Context, options: OpenOptions, videoUri: Uri?, audioUri: Uri?) {
        // With neither URI there is nothing to extract, so it only logs and returns. Either URI
        // alone is enough.
        if (videoUri == null && audioUri == null) {
            Logger3.i("videoUri and audioUri must not be both null")
            return
        }
        CoroutineStarter.startUndispatched(ioScope, null, ExtractTalkingPhotoAudioCoroutine(this, audioUri, context, videoUri, options, null), 3)
    }

    override fun selectAudio(info: TalkingPhotoAudioSelectInfo) {
        this.remoteStore.selectAudio(info)
    }

    override fun generate(context: Context, generateWay: TalkingPhotoGenerateWay, selectAudio: String) {
        this.remoteStore.generate(context, generateWay, selectAudio)
    }
    override fun getUiState() = this.remoteStore.getUiState()

    override fun imageSelectFlow() = this.remoteStore.imageSelectFlow()

    override fun timbreFlow() = this.remoteStore.timbreFlow()

    override fun progressFlow() = this.remoteStore.progressFlow()

    override fun destroy() {

        // Stopping playback first cancels generateJob and the shared animator. Both scopes are
        // then cancelled before the generator is destroyed.
        this.stopPlayback()
        cancelScope(this.ioScope, null)
        cancelScope((this.localStore as ElapsedMonitor).monitorScope,null)
        this.remoteStore.destroy()
    }

    /**
     * Returns the file object it was given, after the copy runs on IoDispatcher.
     */
    suspend fun copyUriToFile(context: Context, uri: Uri, file: File): File {
        CoroutineStarter.runInContext(IoDispatcher, CopyUriToFileCoroutine(context, uri, file, null, 3))
        return file
    }

    suspend fun copyUriToCacheFile(context: Context, uri: Uri): File? {
        // Any Throwable from the copy, or a result that is not a File, yields null.
        return try {
            (CoroutineStarter.runInContext(IoDispatcher, FileCopyTask(context, uri, this, null, 9))) as? File
        } catch (e: Throwable) {
            null
        }
    }

    override fun addListener(modelType: VoiceModelType) {
        this.remoteStore.addListener(modelType)
    }

    override fun startGenerateTask(context: Context, taskId: String) {
        // Cancelling the previous job first keeps at most one preview task tracked in generateJob.
        generateJob?.cancel(null)
        generateJob = CoroutineStarter.startUndispatched(ioScope, null, AudioPreviewTask(2, context, this, taskId, null), 3)
    }
    override fun resultFlow() = this.remoteStore.resultFlow()

    override fun combinedFlow() = combinedState

    override fun errorFlow() = this.remoteStore.errorFlow()

    override fun stopPlayback() {
        generateJob?.cancel(null)
        // AnimatorHolder.animator is a shared instance, so this stops its playback for every
        // reader of animatorFlow.
        AnimatorHolder.animator.stop()
    }

    override fun saveVoicePreference(progress: Float, taskId: String) {
        // The progress is written to MMKV under VoicePreferences_ plus the task id before the
        // coroutine updates the items.
        MmkvPrefs.putMmkvValue("VoicePreferences_$taskId", progress)
        CoroutineStarter.startUndispatched(ioScope, null, ItemUpdateLambda(this, taskId, progress, null, 1), 3)
    }
    override fun itemsFlow() = flowOfItems

    override fun createTask(context: Context, videoUri: String) = this.remoteStore.createTask(context, videoUri)

    override fun selectImage(info: TalkingPhotoImageSelectInfo) {
        this.remoteStore.selectImage(info)
    }

    override fun setNavigator(delegate: MediaType2) {
        this.remoteStore.setNavigator(delegate)
    }
    override fun loadingFlow() = this.remoteStore.loadingFlow()
    override fun loadInitialData() {
        CoroutineStarter.startUndispatched(ioScope, null, SuspendActionLambda7(this, null, 3), 3)
    }
    override fun stateFlow() = this.remoteStore.stateFlow()
}
