package com.rennovel.vlogger.android.viewmodel

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import com.google.android.exoplayer2.SimpleExoPlayer
import java.io.File
import unnamed.AppDispatchers
import unnamed.AsyncRequestService
import unnamed.AudioCoordinator
import unnamed.AudioDenoiser
import unnamed.AudioFormat3
import unnamed.AudioSourceStore
import unnamed.CacheStore
import unnamed.CallbackHolder
import unnamed.CanvasController
import unnamed.CaptionFilter
import unnamed.CaptionRepository
import unnamed.CaptionSource
import unnamed.CoroutineBuilders
import unnamed.DataCenter
import unnamed.DefaultsFactory
import unnamed.DelegatingFlow
import unnamed.DispatchGuard
import unnamed.DownloadRetryHandler
import unnamed.EditorClock
import unnamed.EventFlowWrapper
import unnamed.ExportRepository
import unnamed.FileStore
import unnamed.FlowOperator
import unnamed.FontDownloader
import unnamed.FontProgressCollector
import unnamed.FontProvider
import unnamed.IoDispatcher2
import unnamed.Job
import unnamed.LogCategory
import unnamed.Logger5
import unnamed.MainThreadLiveData
import unnamed.MediaConverter
import unnamed.MediaInfo
import unnamed.MediaInfoFactory
import unnamed.MembershipSource
import unnamed.MembershipVerifier
import unnamed.MixingAudioSink
import unnamed.OverlayStore
import unnamed.PackagingState
import unnamed.PendingActions
import unnamed.ProgressCallback
import unnamed.ProjectCleaner
import unnamed.ProjectDataSource
import unnamed.ProjectState
import unnamed.RemixTask
import unnamed.RetryingFlow
import unnamed.Rotation
import unnamed.Scale
import unnamed.SelectionCallback
import unnamed.SharedComponentHub
import unnamed.SharedFlows
import unnamed.StateFlows
import unnamed.StateProvider
import unnamed.StickerHandler
import unnamed.SubtitleEditor
import unnamed.SubtitleRepository
import unnamed.SuspendStep
import unnamed.TextStyle2
import unnamed.TitleSegment
import unnamed.Transform
import unnamed.VideoPlayerStore
import unnamed.VideoPlayerTask
import unnamed.VideoRecordOrBuilder
import unnamed.ViewCallbacks
import unnamed.ViewModel
import unnamed.ViewModelCallback
import unnamed.ViewModelLambda
import unnamed.ViewModelScopes
import unnamed.v4

class VideoPlayerViewModel : ViewModel(), FontProvider, StateProvider, SubtitleEditor, VideoPlayerStore, OverlayStore, AsyncRequestService, VideoRecordOrBuilder {

    val captionSource = CaptionSource(9)
    val dataCenter = DataCenter(captionSource)
    val projectState = ProjectState(dataCenter)
    val audioSource2 = AudioSourceStore()
    val fileStore = FileStore(0)
    val cacheStore = CacheStore(12)
    val dispatchers = AppDispatchers()
    val captionRepository = CaptionRepository()
    val exportRepository = ExportRepository()
    val captionState = SubtitleRepository(projectState, captionRepository, exportRepository)
    val canvasController = CanvasController(projectState, captionRepository, exportRepository)
    val audioCoordinator = AudioCoordinator(
        projectState,
        captionRepository,
        exportRepository,
        StickerHandler(captionState, canvasController, 1),
    )
    val dataSource = ProjectDataSource(projectState, exportRepository)
    val packagingState = PackagingState(projectState)
    val clock = EditorClock(projectState, fileStore)
    val eventBus = SharedFlows.create(0, 1, null, 5)
    val captionSource2 = EventFlowWrapper(eventBus)
    val callbacks = ViewCallbacks(
        ViewModelLambda(this, 11),
        ViewModelLambda(this, 12),
        ViewModelCallback(this, 8),
        ViewModelCallback(this, 9),
    )
    val analyticsTracker = PendingActions(3)
    val membershipSource = MembershipSource(
        SharedComponentHub.remoteService.value,
        v4(2, null, 9),
        DefaultsFactory(1),
        SuspendStep(1, null, 4),
    )
    val progressReporter = StateFlows.create(false)
    val analytics2 = DelegatingFlow(progressReporter)
    val clock2 = MembershipVerifier(membershipSource)
    val captionFlow = clock2.state

    init {
        CoroutineBuilders.launch(ViewModelScopes.of(this), null, VideoPlayerTask(this, null, 0), 3)
    }

    val lazyAudioBuffer = lazy(ViewModelLambda(this, 13))
    val lazyAudioFile = lazy(ViewModelLambda(this, 14))
    val loadingState = MainThreadLiveData(false)
    val analytics = MainThreadLiveData(false)
    val lazyDefaults = lazy(DefaultsFactory(2))
    val callbackHolder = CallbackHolder().apply { callback = SelectionCallback(18) }
    val progressValue = StateFlows.create(100)
    val progressFlow = DelegatingFlow(progressValue)
    val requestMap = LinkedHashMap<Any?, Any?>()
    var pageCount = 1
    var selectedIndex = -1
    val flagState = mutableStateOf(false)
    val eventLiveData = MainThreadLiveData<Any?>()
    val events = eventLiveData
    val dispatchGuard = DispatchGuard(1)

    var player: SimpleExoPlayer? = null
    var audioSource: MixingAudioSink? = null

    var trackJob: Job? = null
    var captionFilter: CaptionFilter? = null

    var pendingJob: Job? = null
    var pendingLoad: AudioDenoiser? = null
    var appContext: Context? = null

    var audioFormat: AudioFormat3? = null
    var previewReady = false
    var diff: Job? = null

    var previewFormat: AudioFormat3? = null
    var isPrepared = false
    var exporting = false

    var recordingStarted = false
    var eligibilityChecked = false
    var speechDataSaved = false

    override fun updateStyle(id: String, style: TextStyle2) {
        audioCoordinator.updateStyle(id, style)
    }

    override fun removeClip(id: TitleSegment) {
        canvasController.selectedItem = id
    }

    fun refreshProjectIfReady() {
        val setProjectPayloadHeader = projectState
        // Runs only once a file manager is set and the project has a voice id. Otherwise it
        // returns without any signal.
        if (setProjectPayloadHeader.projectFileManager != null) {
            val project = setProjectPayloadHeader.project
            if (project != null && project.voiceId != null) {
                CoroutineBuilders.launch(ViewModelScopes.of(this), null, VideoPlayerTask(this, null, 4), 3)
            }
        }
    }

    fun regenerateSubtitles() {
        val recordFromProto = captionState
        val subtitles = recordFromProto.subtitleList
        // A null or empty list is not restyled. The call is only logged.
        if (!subtitles.value.isNullOrEmpty()) {
            val current = subtitles.value ?: return
            // The styled list is both published and persisted, so the shown and stored subtitles
            // match.
            val value = recordFromProto.applyStyles(current)
            recordFromProto.publishSubtitles(value)
            recordFromProto.persistSubtitles(value)
            return
        }
        Logger5.d(LogCategory.App, "regenerateSubtitleAfterStyleChanged skipped: subtitles not ready")
    }

    suspend fun runWithIoContext(): Result<Any?> =
        CoroutineBuilders.withContext(IoDispatcher2.instance, ProjectCleaner(this, null, 1))

    fun startRemix(force: Boolean = false, playerView: (Float) -> Unit = {}): Job? {
        val current = packagingState.audios.map { it.id }
        Log.d("packaging_template_audio", "[DEBUG-audio-delete] remix request clear=$force current=$current")
        val ctx = appContext
        // With no context stored there is nothing to remix against, so the request is dropped.
        if (ctx == null) {
            Log.w("packaging_template_audio", "还没走过一轮混音，本次重混跳过")
            // Reports full progress even when skipping, so a caller waiting for completion is not
            // left hanging.
            playerView(1f)
            return null
        }
        // A forced remix empties the mixer's tracks before the new job starts. With no sink yet,
        // there is nothing to clear.
        if (force) {
            val sink = audioSource
            if (sink != null) {
                sink.mixer.setTracks(emptyList())
            }
        }
        // The job still pending is handed to the new task, and pendingJob then points only at the
        // newest request.
        val previous = pendingJob
        val scope = ViewModelScopes.of(this)
        return CoroutineBuilders.launch(scope, IoDispatcher2.instance, RemixTask(previous, this, ctx, playerView, null, 17), 2)
            .also { job ->
                pendingJob = job
            }
    }

    companion object {
        val LOG_CATEGORY = LogCategory.Player

        suspend fun requestDownloadFont(
            uri: Uri,
            file: File,
            onProgress: (Float) -> Unit,
        ) {
            Logger5.d(LOG_CATEGORY, "requestDownloadFont start: $uri -> ${file.absolutePath}")
            val download = FontDownloader.instance.download(uri, file)
            // The download is wrapped for retry before collection, and progress goes to onProgress
            // for this uri.
            val retrying = RetryingFlow(download, DownloadRetryHandler(3, null, 1), null, 12)
            FlowOperator(6, retrying).collect(FontProgressCollector(onProgress, uri, 10))
        }

        // Replaces the scale and/or rotation of the transform when a value is given.
        fun applyScaleAndRotation(transform: Transform, scaleValue: Double?, rotationValue: Double?): Transform {
            // One value scales both axes equally.
            val scale = if (scaleValue != null) Scale(scaleValue, scaleValue) else transform.scale
            val rotation = if (rotationValue != null) Rotation(rotationValue) else transform.rotation
            return transform.copy(scale = scale, rotation = rotation)
        }

        // Converts the source into outputPath; on failure the output and its tag file are removed.
        fun convertMedia(
            converter: MediaConverter,
            source: File,
            outputPath: String,
            length: Long,
            index: Int,
            flag: Boolean,
            onProgress: (Float) -> Unit,
        ): MediaInfo? {
            val output = File(outputPath)
            val tagFile = File(outputPath + ".tag")
            // Any exception from the converter counts as a failed conversion, so it ends in the
            // same cleanup path.
            val converted = runCatching {
                // length is narrowed to Int here, so values above Int.MAX_VALUE wrap.
                converter.convert(source.absolutePath, outputPath, length.toInt(), flag, ProgressCallback(onProgress, 1))
            }.getOrDefault(false)
            // A true result alone is not enough. An output that is missing, not a regular file, or
            // empty is also treated as a failure.
            return if (converted && output.isFile && output.length() > 0L) {
                MediaInfoFactory.create(outputPath, source, length, index)
            } else {
                output.delete()
                tagFile.delete()
                null
            }
        }

        // Returns a file in the same folder whose name is not taken yet, appending "-N" before the extension.
        fun uniqueFile(file: File): File {
            val parent = file.parent
            val nameWithoutExtension = file.nameWithoutExtension
            var name = file.name
            val extension = file.extension
            var i = 0
            // Starts with the name as given, so a free name is returned unchanged; otherwise tries
            // "-1", "-2" and so on, e.g. clip.mp4 taken becomes clip-1.mp4, then clip-2.mp4. The
            // check and the later create are separate steps, so the name can still be taken in
            // between.
            while (File(parent, name).exists()) {
                i++
                name = "$nameWithoutExtension-$i.$extension"
            }
            return File(parent, name)
        }

        // Maps the progress of one item to the overall progress across all items.
        fun reportProgress(onProgress: (Float) -> Unit, items: List<*>, index: Int, fraction: Float) {
            // Each item owns an equal share of the range. For example, with 4 items, index 1 and
            // fraction 0.5, the result is (0.5 + 1) / 4 = 0.375. Clamping keeps a stray fraction
            // from reaching into the next item's share. An empty list makes this a float division
            // by zero, which gives NaN or Infinity instead of throwing.
            onProgress((fraction.coerceIn(0f, 1f) + index) / items.size)
        }

        /**
         * Must build the same ".tag" name that convertMedia deletes on failure.
         */
        fun tagFileOf(path: String): File = File(path + ".tag")
    }
}
