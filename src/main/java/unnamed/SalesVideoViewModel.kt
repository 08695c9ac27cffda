/*
 * Sales-video screen state that forwards each overridden SalesVideoAudioApi call to its own
 * SalesVideoAudioManager, and adds copywriting-task request building and generation launching. A
 * content source (ValidatedTriple, StringTriple or UploadedContent) and an optional length are
 * mapped either to a cache key or to a SubmitAnchorCopywritingTaskRequest. Uploaded content is
 * sent through AnchorAudioUploader first, so request building suspends. startGeneration cancels
 * any running job, publishes Loading on pendingState, then launches a MultiStageCoroutine on
 * viewModelScope. When the view model is cleared, the manager is destroyed.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.rennovel.foundation.network.request.SaleAnchorMode
import com.rennovel.foundation.network.request.saleanchor.SceneType
import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoAudioSelectInfo
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoAudioSource
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoGenerateWay
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SalesVideoViewModel : CloseableViewModel(), SalesVideoAudioApi {

    companion object {
        /**
         * Scales charCount into expectedWordCount: 30 becomes 150, and a null charCount stays
         * null.
         */
        private const val CHAR_TO_SECOND_MULTIPLIER = 5

        /**
         * Keys combine the source kind, an identity and a length suffix, so each source and length
         * pair gets its own key.
         */
        fun buildScriptCacheKey(
            source: ContentDefaults,
            charCount: Int?,
        ): String {
            // For example, 30 gives "_30s" and null gives "_auto".
            val charKey = charCount?.let { "_${it}s" } ?: "_auto"
            return when (source) {
                is ValidatedTriple -> "script_cache_fusion_${source.getTitle()}$charKey"
                is StringTriple -> "script_cache_preset_${source.getTitle()}$charKey"
                is UploadedContent -> "script_cache_upload_${source.getUri().toString().hashCode()}$charKey"
            }
        }
    }

    /**
     * Every overridden API call below goes to this instance.
     */
    val repository: SalesVideoAudioApi = SalesVideoAudioManager()
    /**
     * Holds the latest generation so that a new start can cancel it.
     */
    var generateJob: Job? = null

    val videoRepositoryLazy = LazyFactory.inject(VideoRepository::class.java)

    /**
     * Starts as Empty and becomes Loading as soon as startGeneration runs.
     */
    val pendingState = MutableStateFlow<InitialState?>(InitialState.Empty)
    /**
     * This is the same flow object as pendingState, not a copy.
     */
    val pendingStateRef = pendingState
    val uploader = AnchorAudioUploader()

    /**
     * Only the Fusion branch sets displayMode, and only the preset and fusion branches set
     * saleAnchorId, both from the source title.
     */
    suspend fun buildSaleAnchorRequest(
        charCount: Int?,
        source: ContentDefaults,
    ): SubmitAnchorCopywritingTaskRequest = when (source) {
        is StringTriple -> SubmitAnchorCopywritingTaskRequest(
            sceneType = SceneType.NonFusion,
            expectedWordCount = charCount?.times(CHAR_TO_SECOND_MULTIPLIER),
            saleAnchorMode = SaleAnchorMode.Preset,
            saleAnchorId = source.getTitle(),
        )
        is UploadedContent -> {
            // The upload must finish before the request exists, because its returned url becomes
            // integratedImgPath.
            val uri = source.getUri()!!
            val url = uploader.upload(uri, null).getOrNull()!!
            SubmitAnchorCopywritingTaskRequest(
                sceneType = SceneType.NonFusion,
                expectedWordCount = charCount?.times(CHAR_TO_SECOND_MULTIPLIER),
                saleAnchorMode = SaleAnchorMode.Uploaded,
                integratedImgBucket = "cnvb-tmp",
                integratedImgPath = url,
            )
        }
        is ValidatedTriple -> SubmitAnchorCopywritingTaskRequest(
            sceneType = SceneType.Fusion,
            expectedWordCount = charCount?.times(CHAR_TO_SECOND_MULTIPLIER),
            saleAnchorMode = SaleAnchorMode.Fusion,
            displayMode = source.getDisplayMode(),
            saleAnchorId = source.getTitle(),
        )
    }

    fun startGeneration(charCount: Int?) {
        // Cancelling first keeps at most one generation job tracked.
        generateJob?.cancel()
        // Observers see Loading before the coroutine begins its first stage.
        pendingState.value = InitialState.Loading
        // Runs on the main dispatcher inside viewModelScope, so clearing the view model also
        // cancels it.
        generateJob = viewModelScope.launch(
            Dispatchers.Main,
            block = MultiStageCoroutine(this, charCount),
        )
    }

    override fun attachContext(context: Context, source: String?) = repository.attachContext(context, source)
    override fun eventChannel(): MediaSource3 = repository.eventChannel()
    override fun currentConfig(): RecordingSink = repository.currentConfig()
    override fun selectVoice(data: AudioTimbreInfo?) = repository.selectVoice(data)
    override fun applyAudioSelect(data: SalesVideoAudioSelectInfo?) = repository.applyAudioSelect(data)
    override fun updateProgress(progress: Float, message: String) = repository.updateProgress(progress, message)
    override fun setDelay(source: String?, charCount: Duration?) = repository.setDelay(source, charCount)
    override fun selectSource(data: ContentDefaults?) = repository.selectSource(data)
    override fun generateVideo(context: Context, way: SalesVideoGenerateWay, text: String?) = repository.generateVideo(context, way, text)
    override fun bindListener(text: InputImageInfoV3?) = repository.bindListener(text)
    override fun openPreview(context: Context, path: String) = repository.openPreview(context, path)
    override fun resetState() = repository.resetState()
    override fun extractAudio(context: Context, source: SalesVideoAudioSource, callback: Uri?, type: Uri?, charCount: Function1<Any, Any>) = repository.extractAudio(context, source, callback, type, charCount)
    override fun cancelAll() = repository.cancelAll()
    override fun destroy() = repository.destroy()

    override fun observeFusion() = repository.observeFusion()
    override fun observeResult() = repository.observeResult()
    override fun observePreview() = repository.observePreview()
    override fun observeUploads() = repository.observeUploads()
    override fun observeAudio() = repository.observeAudio()
    override fun observeCancel() = repository.observeCancel()
    override fun observeProgress() = repository.observeProgress()
    override fun observeDrafts() = repository.observeDrafts()
    override fun observeSaved() = repository.observeSaved()
    override fun observeLoading() = repository.observeLoading()
    override fun observeDownload() = repository.observeDownload()
    override fun observeErrors() = repository.observeErrors()
    override fun salesFlow() = repository.salesFlow()

    /**
     * Destroys the manager after the base cleanup, in addition to the scope cancellation that
     * clearing already performs.
     */
    override fun onCleared() {
        super.onCleared()
        repository.destroy()
    }
}
