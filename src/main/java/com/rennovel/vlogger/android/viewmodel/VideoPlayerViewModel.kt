/*
 * Backs the player screen: it loads a project, prepares its video and audio, builds the ExoPlayer,
 * and routes caption, keyword, title, sticker and canvas edits to the stores it holds. Loading
 * follows one path: loadProject loads the project and fonts, counts pending prepare tasks, calls
 * prepareVideo (composeSegments or reuse, plus a preview for AITrim projects), reloads templates
 * and project elements, and then calls preparePlayer. initPlayer builds the player around a
 * MixingAudioSink that is fed by mixAvatarAudio and, when a denoised file exists, by the decoder
 * set up in initAudioMixSource. Most editing methods read the current list from captionState or a
 * repository, build updated copies, publish and usually persist them, and then re-select the
 * previously selected item by id. The player and audioSource fields are shared by initPlayer,
 * startRemix, seekToTime and onCleared, while pendingTaskCount and completedSteps drive the
 * prepare progress.
 */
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
import unnamed.LogCategory
import unnamed.Logger5
import androidx.lifecycle.MutableLiveData as MainThreadLiveData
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
import unnamed.Style as TextStyle2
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
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.HighlightExportSuccess
import kotlin.math.roundToInt
import unnamed.AppStateHolder
import unnamed.BaseViewModel
import unnamed.BeautyEffectController2
import unnamed.BiEventReporter
import unnamed.CaptionTrack
import unnamed.HighlightState
import unnamed.HighlightTemplateManager
import unnamed.HighlightTemplateStore
import unnamed.RemoteFetcher
import unnamed.SettingsSyncer
import unnamed.StickerTrackManager
import unnamed.SubtitleConverter
import unnamed.SubtitleProjectController
import unnamed.SubtitleViewModel
import unnamed.TaggedHolder
import unnamed.TeditProject
import unnamed.TitleCardTimelineRepository
import unnamed.UiDefaults
import androidx.lifecycle.viewModelScope
import com.rennovel.vlogger.android.bi.TemplateExportEligibilityResult
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import unnamed.AudioTrackHost
import unnamed.BeautyParams
import unnamed.CaptionStyle
import unnamed.CaptionStyleEntry
import unnamed.CaptionStyleHost
import unnamed.CaptionStyleSnapshot
import unnamed.CaptionId as CaptionTarget
import unnamed.ChartLayout
import unnamed.EditController
import unnamed.EffectController
import unnamed.ExportChecker
import unnamed.KeywordHost
import unnamed.KeywordInput
import unnamed.KeywordId as KeywordTarget
import unnamed.MediaFetcher
import unnamed.MediaRepository
import androidx.lifecycle.MutableLiveData as MutableStateStore
import unnamed.PlayerController
import unnamed.PreviewController
import unnamed.ProjectHost
import unnamed.ProjectRepository
import unnamed.RenderController
import unnamed.StickerTrackHost
import unnamed.StoreKind
import unnamed.TextRoleProvider
import unnamed.TimelineController
import unnamed.TitleId as TitleTarget
import unnamed.buildExportEligibility
import unnamed.copyWithDefaults
import unnamed.resolveStyle
import android.graphics.Typeface
import com.google.android.exoplayer2.Player
import com.rennovel.vlogger.android.tedit.model.Project
import kotlin.Lazy
import unnamed.AudioId as AudioTarget
import unnamed.CachedRecordRepository
import unnamed.CanvasBackgroundRepository
import unnamed.ClipRange
import androidx.lifecycle.ViewModel as CloseableViewModel
import unnamed.CollectionEntry
import unnamed.CoroutineLauncher
import unnamed.LogHelper as ErrorLogger
import unnamed.FontLoader2
import unnamed.HighlightSpan
import unnamed.Highlights
import unnamed.ItemRegistry
import unnamed.LoadingState
import unnamed.LocalProjectStore
import unnamed.MediaResource
import unnamed.MediaUtils
import unnamed.OverlayTarget
import unnamed.PackagingTemplate
import unnamed.PackagingTemplateStore
import unnamed.ProjectRecordRepository
import unnamed.ProjectSync
import unnamed.ProjectUsage
import unnamed.ProjectVideoEditor
import unnamed.QuotaType
import unnamed.ScreenMode
import unnamed.ScreenModeHolder
import unnamed.ScriptEntry
import unnamed.Strings
import unnamed.TimeRange
import unnamed.TrackItemBinding
import unnamed.UsageEntries
import unnamed.UsageMapper
import androidx.compose.runtime.State as ValueProvider3
import unnamed.VideoUtils
import com.rennovel.foundation.network.response.ProjectModelResponse.Type
import com.rennovel.vlogger.android.entity.RecordVideoInfo
import com.rennovel.vlogger.android.tedit.model.AspectRatio
import com.rennovel.vlogger.android.tedit.model.Background
import kotlin.math.abs
import kotlinx.coroutines.Job
import unnamed.CaptionId
import unnamed.KeywordId
import unnamed.EditTarget
import unnamed.LogCategory as LogTag
import unnamed.PackagingTemplateLogger
import unnamed.PlayerSession
import unnamed.SafeAreaAdjuster
import unnamed.SafeAreaController
import unnamed.SafeAreaCorrector
import unnamed.SubtitleCanvasMath
import unnamed.SubtitleTextFormat
import unnamed.TitleId
import unnamed.TitleItem
import unnamed.TitleSegmentMapper
import unnamed.TrackAdjuster
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.AllHighlights
import unnamed.AssetAction
import unnamed.BindingItem
import unnamed.BindingSet
import unnamed.CaptionChartView
import unnamed.CaptionStyleStore
import unnamed.CloudSpaceDialogBinding
import unnamed.DataRequest
import unnamed.EditorEvent
import unnamed.EditorStateHolder
import unnamed.EventTracker2
import androidx.compose.runtime.MutableState as MutableValue
import unnamed.NamedEntry
import unnamed.PathBuilder
import unnamed.ProjectRepository2
import unnamed.SessionIdentifierHandler
import unnamed.StickerSink
import unnamed.VideoPrepareProgress
import unnamed.defaultCaptionStyle
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.entity.SubtitleStyle
import com.rennovel.vlogger.android.entity.VideoEffectsSettings
import com.rennovel.vlogger.android.util.Constant.Key
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.AppDirectories
import unnamed.AppEnv
import unnamed.AppScopes
import unnamed.AudioTrackExporter
import unnamed.BeautyEffectController
import unnamed.Coroutines
import unnamed.DebugAssert
import unnamed.DeserializeErrorLog
import unnamed.EventChannel
import unnamed.FontResponse
import unnamed.IoDispatcher
import unnamed.Logger5 as Logger
import unnamed.LongValueSource
import unnamed.MmkvPrefs
import unnamed.MutableObservableContext
import unnamed.PlayerUiState
import unnamed.RandomIds
import unnamed.FaceBeautyLicense as RemoteConfigStore
import kotlinx.serialization.Serializable as SerializableAnnotation
import kotlinx.serialization.SerializationException as SerializationError
import unnamed.SerializeErrorLog
import unnamed.SpeechCollectors
import unnamed.SpeechDataUploader
import unnamed.StateStream
import unnamed.SubtitleStyleCatalog
import unnamed.TaskInfo
import unnamed.TextStyleModel
import unnamed.TitleCardEditor
import unnamed.UserDataCollection
import unnamed.UserDataCollectionConfig
import unnamed.AuthManager as UserSession
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import com.google.android.exoplayer2.audio.AudioCapabilities
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.rennovel.vlogger.tedit.DenoiseStrength
import unnamed.AudioSinkRenderersFactory
import unnamed.AudioSourceHolder
import unnamed.CoroutineStarter
import unnamed.InitialHighlightsLoader
import unnamed.LockedProjectAction
import unnamed.ObservableValue
import unnamed.PlaybackRecoveryListener
import unnamed.PlayerComponent
import unnamed.PlayerEventListener
import unnamed.ProjectController
import unnamed.SuspendActionLambda7
import unnamed.ValueCallbackHolder
import unnamed.ViewHelpers
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import android.media.MediaExtractor
import android.media.MediaFormat
import com.rennovel.audioToolbox.faad.FaadJni
import kotlinx.coroutines.withContext
import unnamed.AacEncoder
import unnamed.AacPcmDecoder
import unnamed.Logger5 as AppLogger
import unnamed.AudioMixSource
import unnamed.AudioSourceManager
import unnamed.AudioTrackEditing
import unnamed.AudioTrackRepository
import unnamed.CanvasSettings
import unnamed.ComposeCardUtil
import unnamed.CoverManager
import unnamed.DispatchingFunctionReference
import unnamed.DraftManager
import unnamed.EditSession
import unnamed.EditableKeyword
import unnamed.EditorStateOwner
import unnamed.ErrorUtils
import unnamed.EventLiveData
import unnamed.I_VidoeProgressNum
import unnamed.PlayerError
import unnamed.PlayerFeature
import unnamed.PlayerFeatureHandler
import unnamed.PlayerLoadState
import unnamed.ProjectEditing
import unnamed.ProjectLoadedBlock
import unnamed.RenderSettings
import unnamed.StickerEditing
import unnamed.SubtitleEditing
import unnamed.TemplateFontRegistry
import unnamed.TemplateRepository
import unnamed.TextStyleManager
import unnamed.ThumbnailProvider
import unnamed.TitleCardEditing
import android.media.MediaCodec
import android.media.MediaMuxer
import java.nio.ByteBuffer
import unnamed.AudioListener
import unnamed.AudioLoader
import unnamed.AudioLogTags
import unnamed.AudioMixInfo
import unnamed.AudioTrackManager
import unnamed.AvatarAudioMixer
import unnamed.AvatarSpeakerRepository
import unnamed.CanvasManager
import unnamed.ClipManager
import unnamed.EditorListener
import unnamed.EditorManager
import unnamed.EffectManager
import unnamed.ExportListener
import unnamed.ExportManager
import unnamed.FilterManager
import unnamed.MixConfig
import unnamed.MusicManager
import unnamed.OverlayManager
import unnamed.PlaybackManager
import unnamed.PlayerListener
import unnamed.ScriptListener
import unnamed.StickerManager
import unnamed.StorageDirs
import unnamed.SubtitleManager
import unnamed.TemplateManager
import unnamed.TextManager
import unnamed.TimelineListener
import unnamed.TimelineManager
import unnamed.TrackListener
import unnamed.TransitionManager
import unnamed.VideoPrepareTask
import unnamed.AdapterMarker
import unnamed.AudioSource
import unnamed.BeautyEffectDelegate
import unnamed.Logger5 as CategoryLogger
import unnamed.ClipInfo
import unnamed.ComposeStatus
import unnamed.DispatcherProvider
import unnamed.ElementMeta
import unnamed.EventSuppressor
import unnamed.EventValuePoster
import unnamed.MediaComposer
import unnamed.ProgressStore
import unnamed.StoragePaths
import unnamed.DateSerializerModule
import androidx.lifecycle.ViewModel
import unnamed.LogHelper as SerializeErrorLog

/**
 * View model of the player screen: saving the rendered video to the local album, seeking the
 * player, caption and packaging-template conversion, and timeline and canvas selection handling.
 */
@OptIn(ExperimentalUuidApi::class)
class VideoPlayerViewModel : ViewModel(), FontProvider, StateProvider, SubtitleEditor, VideoPlayerStore, OverlayStore, AsyncRequestService, VideoRecordOrBuilder,
    RemoteFetcher, CaptionStyleHost, StickerTrackHost, KeywordHost, MediaFetcher, AudioTrackHost, ProjectHost, TitleCardEditor, PlayerComponent, ProjectController, PlayerFeature, EditorStateOwner, TitleCardEditing, SubtitleEditing, StickerEditing, AudioTrackEditing, ProjectEditing, EventSuppressor, EventValuePoster {
    /**
     * isRangeCovered tests ranges against this holder's tertiary list. The same instance is handed
     * to dataCenter, so both see one state.
     */
    val captionSource: AppStateHolder = AppStateHolder()
    val dataCenter = DataCenter(captionSource)
    /**
     * The central project holder. Most methods read the project, record video info, settings, file
     * paths and project type from it, and loading, saving, locking and deleting go through it.
     */
    val projectState: SubtitleProjectController = SubtitleProjectController()
    val audioSource2 = AudioSourceStore()
    /**
     * Carries the load state, scale flag and gradient signal that loadProject posts. It also
     * provides the preview mode that canShowPreview reads.
     */
    val fileStore: EditorStateHolder = EditorStateHolder()
    /**
     * readCacheValue casts its valueSource to LongValueSource, and isCollectSpeechEnabled reads
     * its second value. Both casts throw if the holder carries another type.
     */
    val cacheStore: TaggedHolder = TaggedHolder()
    /**
     * Must be assigned before loadProject runs. That method restores the canvas selection from
     * this repository and passes its assets and asset count to prepareProject.
     */
    lateinit var dispatchers: CanvasBackgroundRepository
    /**
     * Template and style manager used by exportHighlight for user templates, by buildEditorState
     * for styles under stylesLock, by fetchRemote, and by loadProject to reload templates.
     */
    val captionRepository = HighlightTemplateManager()

    /**
     * buildEditorState copies its transforms under transformsLock, and loadProject reloads its
     * snapshot for the current user and project name.
     */
    val exportRepository = PackagingTemplateStore()

    /**
     * The caption state that most caption methods read from, publish to and persist through.
     */
    val captionState = SubtitleViewModel()

    /**
     * Title card timeline. removeClip, setClipText, setClipDuration and updateClip go to it,
     * applyTrackChanges writes corrected title transforms back into it, and clips returns its
     * items.
     */
    lateinit var canvasController: TitleCardTimelineRepository
    /**
     * Despite its type, it serves keywords and stickers here: keyword creation and removal, item
     * updates, the sticker list used for usage counting, and the playback flow.
     */
    val audioCoordinator = SubtitleRepository()

    /**
     * Supplies the titles and keywords that collectTemplateUsage and buildEditorState read, and
     * receives corrected keyword transforms from applyTrackChanges.
     */
    val dataSource = StickerTrackManager()

    /**
     * startRemix reads its audios for logging, and onEditorEvent forwards every editor event to
     * it; it must be assigned before either runs.
     */
    lateinit var packagingState: SettingsSyncer
    /**
     * Its position tracker is updated on every playback position change, and its renderer is
     * released in onCleared.
     */
    val clock = BeautyEffectController2()

    val eventBus = SharedFlows.create(0, 1, null, 5)
    /**
     * Wraps eventBus so that collectors receive the events emitted into it.
     */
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
    /**
     * Exposes the progressReporter flag through a delegating flow.
     */
    val analytics2 = DelegatingFlow(progressReporter)
    /**
     * Verifies membership from membershipSource; captionFlow below exposes its state.
     */
    val clock2 = MembershipVerifier(membershipSource)
    val captionFlow = clock2.state

    /**
     * Property initializers and init blocks run in declaration order, so this task is launched
     * before the fields declared after this block are initialized.
     */
    init {
        this.viewModelScope.launch(block = VideoPlayerTask(this, null, 0))
    }

    /**
     * Created on first access; exportHighlight loads the cached public templates from it.
     */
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

    /**
     * Set once by initPlayer, which returns early when a player already exists, and released and
     * cleared in onCleared. Every playback call goes through a null-safe access, so it does
     * nothing before initPlayer and after clearing.
     */
    var player: SimpleExoPlayer? = null
    /**
     * The mixing sink built by initPlayer. startRemix empties its mixer tracks when forced, and
     * initAudioMixSource fills its time tracker for the denoised audio.
     */
    var audioSource: MixingAudioSink? = null

    var trackJob: Job? = null
    /**
     * loadProject stores its failure reason here. setSessionIdentifier forwards text updates to
     * this value only while one is set.
     */
    var captionFilter: CaptionFilter? = null

    /**
     * The most recent remix job. startRemix hands it to the next RemixTask and replaces it with
     * the new job.
     */
    var pendingJob: Job? = null
    var pendingLoad: AudioDenoiser? = null
    /**
     * Set to the application context by mixAvatarAudio. startRemix skips all work until this has
     * been set at least once.
     */
    var appContext: Context? = null

    var audioFormat: AudioFormat3? = null
    var previewReady = false
    var diff: Job? = null

    var previewFormat: AudioFormat3? = null
    /**
     * The guard for syncDurationData. It is set just before the upload launches, so the upload
     * runs at most once per view model.
     */
    var isPrepared = false
    /**
     * The re-entry guard for checkExportEligibility; it is cleared in that method's finally block.
     */
    var exporting = false

    var recordingStarted = false
    /**
     * Makes the eligibility event go out at most once per view model, even across several export
     * checks.
     */
    var eligibilityChecked = false
    /**
     * Set only after saveSpeechDataIfEnabled has passed every check and started its uploads, so a
     * call that stopped early can still try again later.
     */
    var speechDataSaved = false

    override fun updateStyle(id: String, style: TextStyle2) {
        audioCoordinator.updateStyle(id, style)
    }

    override fun removeClip(id: TitleSegment) {
        canvasController.selectedItem = id
    }

    /**
     * Launches the refresh task only when a project file manager exists and the loaded project has
     * a voice id. Otherwise it does nothing and logs nothing.
     */
    fun refreshProjectIfReady() {
        val setProjectPayloadHeader = projectState
        if (setProjectPayloadHeader.projectFileManager != null) {
            val project = setProjectPayloadHeader.project
            if (project != null && project.voiceId != null) {
                this.viewModelScope.launch(block = VideoPlayerTask(this, null, 4))
            }
        }
    }

    /**
     * Reapplies the current styles to the subtitle list, then publishes and persists the styled
     * copy. A null or empty list only logs that the step was skipped.
     */
    fun regenerateSubtitles() {
        val recordFromProto = captionState
        val subtitles = recordFromProto.subtitleList
        if (!subtitles.value.isNullOrEmpty()) {
            // The value is read again here; if it has become null since the check, the method
            // returns quietly without logging.
            val current = subtitles.value ?: return
            val value = recordFromProto.applyStyles(current)
            recordFromProto.publishSubtitles(value)
            recordFromProto.persistSubtitles(value)
            return
        }
        Logger5.d(LogCategory.App, "regenerateSubtitleAfterStyleChanged skipped: subtitles not ready")
    }

    /**
     * Runs the cleaner block on the IO dispatcher and returns its Result to the caller, which
     * suspends until the block finishes.
     */
    suspend fun runWithIoContext(): Result<Any?> =
        withContext(Dispatchers.IO, ProjectCleaner(this, null, 1))

    /**
     * Rebuilds the mixed audio on the IO dispatcher. Without an application context from an
     * earlier mixAvatarAudio run, it reports progress 1 to the callback and returns null. With
     * force set, the sink's mixer tracks are emptied before the new task starts. The previous job
     * goes to the new RemixTask, so the task can coordinate with it.
     */
    fun startRemix(force: Boolean = false, playerView: (Float) -> Unit = {}): Job? {
        val current = packagingState.audios.map { it.id }
        Log.d("packaging_template_audio", "[DEBUG-audio-delete] remix request clear=$force current=$current")
        val ctx = appContext
        if (ctx == null) {
            Log.w("packaging_template_audio", "还没走过一轮混音，本次重混跳过")
            playerView(1f)
            return null
        }
        if (force) {
            val sink = audioSource
            if (sink != null) {
                sink.mixer.setTracks(emptyList())
            }
        }
        val previous = pendingJob
        // The new job is stored as pendingJob before it is returned, so the caller and the next
        // remix both see the same job.
        return viewModelScope.launch(Dispatchers.IO, block = RemixTask(previous, this, ctx, playerView, null, 17))
            .also { job ->
                pendingJob = job
            }
    }

    companion object {
        val LOG_CATEGORY = LogCategory.Player

        /**
         * Downloads the font at uri into file and wraps the download flow with a retry handler. It
         * then collects through the operator and reports progress to onProgress, suspending until
         * the flow completes or fails.
         */
        suspend fun requestDownloadFont(
            uri: Uri,
            file: File,
            onProgress: (Float) -> Unit,
        ) {
            Logger5.d(LOG_CATEGORY, "requestDownloadFont start: $uri -> ${file.absolutePath}")
            val download = FontDownloader.instance.download(uri, file)
            val retrying = RetryingFlow(download, DownloadRetryHandler(3, null, 1), null, 12)
            FlowOperator(6, retrying).collect(FontProgressCollector(onProgress, uri, 10))
        }

        // Replaces the scale and/or rotation of the transform when a value is given.
        fun applyScaleAndRotation(transform: Transform, scaleValue: Double?, rotationValue: Double?): Transform {
            // One value sets both axes, so a scaleValue of 1.5 gives Scale(1.5, 1.5). A null value
            // keeps the transform's current scale or rotation.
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
            // runCatching turns a thrown exception into false, so an exception and a false result
            // take the same cleanup path.
            val converted = runCatching {
                // Long.toInt keeps only the low 32 bits, so a length above Int.MAX_VALUE reaches
                // the converter as a different number.
                converter.convert(source.absolutePath, outputPath, length.toInt(), flag, ProgressCallback(onProgress, 1))
            }.getOrDefault(false)
            // A true result is not enough on its own: the output must also be a regular file
            // holding at least one byte before the media info is built.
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
            // Example: with clip.mp4 and clip-1.mp4 taken, the loop tries clip-1.mp4 and then
            // clip-2.mp4, and returns clip-2.mp4. A name with no extension gets candidates such as
            // notes-1. with a trailing dot, while the untaken original is returned unchanged.
            while (File(parent, name).exists()) {
                i++
                name = "$nameWithoutExtension-$i.$extension"
            }
            return File(parent, name)
        }

        // Maps the progress of one item to the overall progress across all items.
        fun reportProgress(onProgress: (Float) -> Unit, items: List<*>, index: Int, fraction: Float) {
            // Example: with 4 items, index 2 and fraction 0.5, it reports (0.5 + 2) / 4 = 0.625.
            // The fraction is clamped to 0..1 first. An empty list makes the Float division yield
            // NaN or infinity instead of throwing.
            onProgress((fraction.coerceIn(0f, 1f) + index) / items.size)
        }

        /**
         * Uses the same naming rule that convertMedia applies to the tag file it deletes.
         */
        fun tagFileOf(path: String): File = File(path + ".tag")

        val PLAYER_PAGE = LogCategory.Player
        @JvmField
        val LOG_TAG: LogTag = LogTag.Player
    }

    // Reports which properties of the current highlight style differ from the style of its template.
    suspend fun exportHighlight() {
        // Nothing is reported while no highlight style is set.
        val currentStyle = captionState.highlightStyle.value ?: return
        val selectedTemplateId = captionState.highlightTemplateId.value
        // A missing highlight state counts as one with no content, which makes hasHighlights
        // false.
        val highlightState = captionState.highlightState.value ?: HighlightState(null, null)

        // A selected template is first looked up among the cached public templates. A null result
        // falls through to the user templates below.
        val publicTemplateStyle = selectedTemplateId?.let { templateId ->
            val publicTemplatesState = lazyAudioBuffer.value.loadCachedTemplates()
            publicTemplatesState?.templates?.find { it.templateId == templateId }?.style
        }

        val standardTemplates = captionRepository.userTemplatesStateCopy.value
        val hasHighlights = highlightState.content?.payload?.isNotEmpty() == true

        // Choosing the baseline: with no selection, the default track config is used under a fixed
        // id; a matching public template comes next; otherwise a user template with that id is
        // used, and if none matches, the method returns without reporting anything.
        val (templateId, templateStyle) = when {
            selectedTemplateId == null -> "DEFAULT_HIGHLIGHT_TEMPLATE_ID" to UiDefaults.defaultTrackConfig()
            publicTemplateStyle != null -> selectedTemplateId to publicTemplateStyle
            else -> selectedTemplateId to
                    (standardTemplates?.find { it.templateId == selectedTemplateId }?.style ?: return)
        }

        // Only the first text color, and the first stroke color and width, are compared, so
        // changes further down those lists do not count as a style change.
        val colorChanged = currentStyle.textColors.firstOrNull() != templateStyle.textColors.firstOrNull()
        val fontSizeChanged = currentStyle.fontSize != templateStyle.fontSize
        val letterSpacingChanged = currentStyle.letterSpacingPercent != templateStyle.letterSpacingPercent
        val boldChanged = currentStyle.isBold != templateStyle.isBold
        val italicChanged = currentStyle.isItalic != templateStyle.isItalic
        val underlineChanged = currentStyle.isUnderlined != templateStyle.isUnderlined
        val strokeColorChanged = currentStyle.stroke?.firstColor != templateStyle.stroke?.firstColor
        val strokeWidthChanged = currentStyle.stroke?.firstWidth != templateStyle.stroke?.firstWidth
        val backgroundColorChanged = currentStyle.background?.color != templateStyle.background?.color
        val fontNameChanged = currentStyle.fontName != templateStyle.fontName
        val styleChanged = colorChanged || fontSizeChanged || letterSpacingChanged || boldChanged || italicChanged ||
                underlineChanged || strokeColorChanged || strokeWidthChanged || backgroundColorChanged || fontNameChanged

        // Color normalization trims the value, drops the leading '#' and uppercases it. Six digits
        // are kept as they are, eight digits keep their last six (the alpha is dropped), and any
        // other length gives null.
        val textColorHex = if (colorChanged) {
            currentStyle.textColors.firstOrNull()?.let { color ->
                val hex = color.trim().removePrefix("#").uppercase()
                when (hex.length) {
                    6 -> "#$hex"
                    8 -> "#${hex.takeLast(6)}"
                    else -> null
                }
            }
        } else null
        // The alpha of an 8-digit color, rounded to two decimals; 6-digit colors are opaque.
        val textColorOpacity = if (colorChanged) {
            currentStyle.textColors.firstOrNull()?.let { color ->
                val hex = color.trim().removePrefix("#").uppercase()
                // Example: 80112233 has alpha 0x80 = 128, and 128 / 255 * 100 = 50.196, which
                // rounds to 50 and divides back to 0.5. Six-digit colors count as fully opaque,
                // and any other length also gives 1.0.
                if (hex.length != 8) 1.0f else (hex.take(2).toInt(16) / 255f * 100f).roundToInt() / 100f
            }
        } else null

        val currentFontSize = currentStyle.fontSize
        // Each property is reported only when it differs from the template; unchanged properties
        // are sent as null.
        val fontSize = if (fontSizeChanged) currentFontSize.toFloat() else null

        val currentLetterSpacing = currentStyle.letterSpacingPercent
        val letterSpacing = if (letterSpacingChanged) currentLetterSpacing.toFloat() else null

        val currentStyles = mutableListOf<String>()
        if (currentStyle.isBold) currentStyles.add("bold")
        if (currentStyle.isItalic) currentStyles.add("italic")
        if (currentStyle.isUnderlined) currentStyles.add("underline")
        val templateStyles = mutableListOf<String>()
        if (templateStyle.isBold) templateStyles.add("bold")
        if (templateStyle.isItalic) templateStyles.add("italic")
        if (templateStyle.isUnderlined) templateStyles.add("underline")
        // Both lists are built in the fixed order bold, italic, underline, so the comparison is
        // order-safe. A changed set that is now empty is sent as an empty list, which differs from
        // null (no change).
        val styles = if (currentStyles != templateStyles) {
            if (currentStyles.isEmpty()) emptyList() else currentStyles
        } else null

        val currentStrokeColor = currentStyle.stroke?.firstColor
        val strokeColor = if (currentStrokeColor != templateStyle.stroke?.firstColor) {
            currentStrokeColor?.let { color ->
                val hex = color.trim().removePrefix("#").uppercase()
                when (hex.length) {
                    6 -> "#$hex"
                    8 -> "#${hex.takeLast(6)}"
                    else -> null
                }
            }
        } else null

        var strokeWidth = currentStyle.stroke?.firstWidth
        // The current width is reported when it differs from the template's width, and null
        // otherwise. A null current width stays null either way.
        strokeWidth = if (strokeWidth?.equals(templateStyle.stroke?.firstWidth) != true) strokeWidth else null

        val currentBackgroundColor = currentStyle.background?.color
        val backgroundColor = if (currentBackgroundColor != templateStyle.background?.color) {
            currentBackgroundColor?.let { color ->
                val hex = color.trim().removePrefix("#").uppercase()
                when (hex.length) {
                    6 -> "#$hex"
                    8 -> "#${hex.takeLast(6)}"
                    else -> null
                }
            }
        } else null
        // Background opacity is computed whenever the background color differs. It is 1.0 for
        // colors that are not eight digits, and null when the current color is null.
        val backgroundColorOpacity = if (currentBackgroundColor != templateStyle.background?.color) {
            currentBackgroundColor?.let { color ->
                val hex = color.trim().removePrefix("#").uppercase()
                if (hex.length == 8) (hex.take(2).toInt(16) / 255f * 100f).roundToInt() / 100f else 1.0f
            }
        } else null

        val currentFontName = currentStyle.fontName
        val fontFamily = if (currentFontName != templateStyle.fontName) currentFontName else null

        // The same event object goes to the analytics log and then to the BI reporter.
        val operationResult = HighlightExportSuccess(
            hasHighlights,
            templateId,
            styleChanged,
            textColorHex,
            fontSize,
            textColorOpacity,
            letterSpacing,
            styles,
            strokeColor,
            strokeWidth,
            backgroundColor,
            backgroundColorOpacity,
            fontFamily
        )

        AnalyticsLogger.log(operationResult)

        BiEventReporter.sendEvent(operationResult, HighlightExportSuccess::class.java)
    }

    // The project is applied only while its captions still match the current tracks' timing and content.
    fun applyPackagingProject(project: TeditProject) {
        val oldTracks = captionState.subtitleListFlow.value ?: emptyList()
        // A different caption count means the list changed after the project was built, so nothing
        // is applied.
        if (oldTracks.size != project.captions.size) {
            Logger5.warn(captionState.playerState, "applyPackagingProject: captions changed while applying")
            return
        }

        // Tracks and captions are paired by position. The track's start must equal the earliest
        // line start, its duration must equal the span to the latest line end, and its items must
        // equal all the lines' items in order. Example: lines at 1000+500 and 1600+400 give start
        // 1000 and duration 2000 − 1000 = 1000. A caption with no lines never matches.
        val captionsUnchanged = oldTracks.zip(project.captions).all { (oldTrack, caption) ->
            val timelineTrack = SubtitleConverter.toTimelineTrack(oldTrack)
            val start = caption.lines.minOfOrNull { it.start }
            val end = caption.lines.maxOfOrNull { it.start + it.duration }
            start != null && end != null &&
                    timelineTrack.start == start &&
                    timelineTrack.duration == end - start &&
                    timelineTrack.items == caption.lines.flatMap { it.items }
        }
        if (!captionsUnchanged) {
            Logger5.warn(captionState.playerState, "applyPackagingProject: captions changed while applying")
            return
        }

        val updatedTracks = oldTracks.mapIndexed { index, oldTrack ->
            val caption = project.captions[index]
            // The edited flag only ever rises here: it stays true once set, and turns true when
            // the caption was modified by the user.
            val updatedBlocks = (oldTrack.isEdited || caption.userModified)
            val linesEqual = oldTrack.lines == caption.lines

            // Only tracks whose style ids, transform id, edited flag or lines changed are rebuilt.
            // The other tracks keep their original instance.
            if (oldTrack.advancedStyleId != caption.advancedStyleId ||
                oldTrack.advancedStyleTemplateId != caption.advancedStyleTemplateId ||
                oldTrack.transformId != caption.transformId ||
                oldTrack.isEdited != updatedBlocks ||
                !linesEqual
            ) {
                CaptionTrack(
                    oldTrack.id,
                    caption.lines.toMutableList(),
                    oldTrack.language,
                    oldTrack.label,
                    caption.transformId,
                    caption.advancedStyleId,
                    caption.advancedStyleTemplateId,
                    caption.advancedStyleRequiredVipType,
                    updatedBlocks
                )
            } else {
                oldTrack
            }
        }

        // The transforms and advanced styles are stored before the tracks are published, so tracks
        // that refer to new ids find them in the stores.
        captionState.transformStore.replaceAll(project.transforms)
        val fontStore = captionState.fontStore
        val advancedStyles = project.advancedStyles
        // The styles are published, then written under the store's lock, and only after that are
        // listeners notified.
        fontStore.advancedStylesState.publish(advancedStyles)
        synchronized(fontStore.advancedStylesLock) {
            fontStore.advancedStyles = advancedStyles
        }
        fontStore.notifyStylesChanged()

        // The selected id is read before publishing, so the selection can be pointed at the
        // rebuilt track with the same id afterwards.
        val selectedId = captionState.selectedSubtitle.value?.id
        captionState.publishSubtitles(updatedTracks)
        captionState.persistSubtitles(updatedTracks)
        updatedTracks.firstOrNull { it.id == selectedId }?.let {
            captionState.selectSubtitle(it)
        }
    }

    /**
     * These dependencies have no initializer. Each must be assigned before a method that uses it
     * runs, or the access throws UninitializedPropertyAccessException.
     */
    lateinit var captionViewModel: SubtitleViewModel
    lateinit var playerController: PlayerController
    lateinit var editController: EditController
    lateinit var recoverProjectUseCase: SubtitleProjectController
    lateinit var timelineController: TimelineController
    lateinit var getTemplateUseCase: HighlightTemplateManager
    lateinit var effectController: EffectController
    lateinit var captionTrackManager: StickerTrackManager
    lateinit var materialStore: SubtitleRepository
    lateinit var mediaRepository: MediaRepository
    lateinit var beautyEffectController: BeautyEffectController2
	lateinit var renderController: RenderController

    lateinit var exportChecker: ExportChecker
    lateinit var previewController: PreviewController
    lateinit var verifier: MembershipVerifier

    /**
     * Applies a template style to one caption, keyword or title and returns whether it was
     * applied. In order, it checks that the target kind matches styleType and that the target
     * exists, optionally re-centers the target, registers the resolved style, points the target at
     * the style id, and moves the template to the end of the chain's application order.
     */
    fun applyStyleTemplate(
        target: EditTarget,
        styleType: StoreKind,
        style: CaptionStyle,
        advancedStyleTemplateId: String,
        requiredVipType: String?,
        centerX: Double? = null,
        centerY: Double? = null,
    ): Boolean {
        // The target kind must match the store kind; for example, a keyword target with SUBTITLE
        // returns false straight away.
        val exists = target is CaptionTarget && styleType == StoreKind.SUBTITLE ||
            target is KeywordTarget && styleType == StoreKind.KEYWORD ||
            target is TitleTarget && styleType == StoreKind.TITLE
        if (!exists) {
            return false
        }
        // Existence is checked against the live stores: captions by list id, keywords by id, and
        // titles by comparing their text with the target id.
        val hasTarget = when (target) {
            is CaptionTarget -> {
                val subtitleId = target.listId
                captionViewModel.subtitles.any { it.id == subtitleId }
            }

            is KeywordTarget -> materialStore.itemList.any { it.id == target.id }
            is TitleTarget -> captionTrackManager.items.any { it.text == target.id }
            else -> false
        }
        if (!hasTarget) {
            return false
        }
        // Either coordinate alone triggers repositioning; adjustTransform receives both values,
        // and one of them may be null.
        if (centerX != null || centerY != null) {
            when (target) {
                is CaptionTarget -> {
                    val viewItem = captionViewModel.subtitles.first { it.id == target.listId }
                    // For a caption, the transform comes from its own transform id, or else the
                    // cached global transform, or else a layout built from the list id.
                    val currentTransform = viewItem.subtitle?.let { findTransform(it) }
                        ?: captionViewModel.cachedTransform
                        ?: ChartLayout.fromId(target.listId)
                    updateCaptionTransform(
                        subtitleId = target.listId,
                        transform = adjustTransform(currentTransform, centerX, centerY),
                    )
                }

                is KeywordTarget -> {
                    val item = materialStore.itemList.first { it.id == target.id }
                    val updatedTransform = adjustTransform(item.transform, centerX, centerY)
                    materialStore.updateItem(item.id) { keywordItem ->
                        keywordItem.copy(component = updatedTransform)
                    }
                }

                is TitleTarget -> {
                    val clip = captionTrackManager.items.first { it.text == target.id }
                    // The title's geometry is changed in place and then persisted with the flag
                    // set to true.
                    clip.geometry = adjustTransform(clip.geometry, centerX, centerY)
                    captionTrackManager.persistTransform(clip, true)
                }
            }
        }

        // Resolve the style under the manager's lock and register it by its id.
        val styleResult = synchronized(getTemplateUseCase.lock) {
            val resolved = resolveStyle(style, getTemplateUseCase.styles)
            // Adding under an existing id replaces the old entry, so re-applying the same style
            // does not grow the map.
            getTemplateUseCase.styles = getTemplateUseCase.styles + (resolved.id to resolved)
            resolved
        }
        // Publishing and persisting happen after the lock is released, using the manager's current
        // styles.
        getTemplateUseCase.stylesState.publish(getTemplateUseCase.currentStyles())
        getTemplateUseCase.persistStyles()
        // Captions are looked up again here and give false if they have gone. Keyword and title
        // lookups use first, which throws if the item disappeared after the checks above.
        val applied = when (target) {
            is CaptionTarget -> {
                val viewItems = captionViewModel.subtitles
                val viewItem = viewItems.firstOrNull { it.id == target.listId }
                if (viewItem == null) {
                    false
                } else {
                    // Only the target caption gets the new style ids. All captions are then
                    // restyled together, published, logged, persisted, and the selection is
                    // re-pointed at the updated copy.
                    val updatedItems = viewItems.map { subtitle ->
                        if (subtitle.id == target.listId) {
                            subtitle.copyWithDefaults(
                                advancedStyleId = styleResult.id,
                                advancedStyleTemplateId = advancedStyleTemplateId,
                                advancedStyleRequiredVipType = requiredVipType,
                            )
                        } else {
                            subtitle
                        }
                    }
                    val styledItems = captionViewModel.applyStyles(updatedItems)
                    captionViewModel.publishSubtitles(styledItems)
                    SubtitleViewModel.logSubtitleEvent()
                    captionViewModel.persistSubtitles(styledItems)
                    captionViewModel.let { viewModel ->
                        viewModel.selectedSubtitle.value?.id?.let { selectedId ->
                            styledItems.firstOrNull { it.id == selectedId }?.let {
                                viewModel.selectSubtitle(it)
                            }
                        }
                    }
                    android.util.Log.d(
                        "packaging_template_caption",
                        "apply style template: listId=${target.listId} advancedStyleId=${styleResult.id} " +
                            "templateId=$advancedStyleTemplateId vip=$requiredVipType",
                    )
                    true
                }
            }

            is KeywordTarget -> {
                val item = materialStore.itemList.first { it.id == target.id }
                // The keyword's font size and packaging-template fields are passed through
                // unchanged; only the style id, template id and VIP type change.
                materialStore.updateItemDetails(
                    id = item.id,
                    fontSize = item.style,
                    styleId = styleResult.id,
                    advancedStyleTemplateId = advancedStyleTemplateId,
                    requiredVipType = requiredVipType,
                    packagingTemplateBound = item.packagingTemplateBound,
                    packagingTemplateTextModified = item.packagingTemplateTextModified,
                    packagingTemplateSlot = item.packagingTemplateSlot,
                )
                true
            }

            is TitleTarget -> {
                val clip = captionTrackManager.items.first { it.text == target.id }
                captionTrackManager.updateClip(
                    clip = clip,
                    fontSize = clip.style,
                    styleId = styleResult.id,
                    advancedStyleTemplateId = advancedStyleTemplateId,
                    requiredVipType = requiredVipType,
                    lock = clip.locked,
                    keyword = clip.hidden,
                    text = clip.tag,
                )
                true
            }

            else -> false
        }
        if (applied) {
            // As an expression without else, this when must cover every StoreKind value, so any
            // new kind fails to compile until it is mapped to a chain key.
            val chainKey = when (styleType) {
                StoreKind.SUBTITLE -> "dynamic_subtitle"
                StoreKind.KEYWORD -> "keyword"
                StoreKind.TITLE -> "title_card"
            }
            // Move the applied template to the end of this chain's application order.
            val currentOrder = recoverProjectUseCase.settings.biTemplateApplicationOrder[chainKey].orEmpty()
            // Example: the order [a, b, c] with b applied becomes [a, c, b], and a new id d gives
            // [a, b, c, d]. The updated settings are then persisted.
            recoverProjectUseCase.settings =
                recoverProjectUseCase.settings.copy(
                    biTemplateApplicationOrder =
                        recoverProjectUseCase.settings.biTemplateApplicationOrder + (
                            chainKey to (currentOrder.filterNot { it == advancedStyleTemplateId } + advancedStyleTemplateId)
                            ),
                )
            recoverProjectUseCase.persistSettings()
        }
        return applied
    }

    /**
     * Flags the controller for a reset, sets the params to OFF, applies that state, and only then
     * reinitializes beauty.
     */
    fun resetStyleState() {
        beautyEffectController.resetToDefault = true
        beautyEffectController.stateFlow.value = BeautyParams.OFF
        beautyEffectController.applyBeautyEffects(beautyEffectController.stateFlow.value)
        beautyEffectController.initBeauty()
    }

    override fun setTypefaceName(typefaceName: String) {
        captionViewModel.setTypefaceName(typefaceName)
    }

    /**
     * Returns an empty store at once. The IO coroutine later passes this view model to editOwner,
     * so observers see content only after that coroutine has run.
     */
    fun launchTask(): MutableStateStore {
        val editStore = MutableStateStore()
        viewModelScope.launch(Dispatchers.IO) {
            editStore.editOwner(this@VideoPlayerViewModel)
        }
        return editStore
    }

    override suspend fun fetch(videoPath: String, modifiedTime: KeywordInput): Any {
        return mediaRepository.fetch(videoPath, modifiedTime)
    }

    /**
     * Captures the caption style state for one scope: one entry per caption in scope with its
     * style ids and keyword title, plus the global style, default style, keyword style ids and
     * edit overrides. Captions without a title get no default style.
     */
    fun buildStyleSession(scope: TextRoleProvider): CaptionStyleSnapshot {
        val subtitles = captionViewModel.filterSubtitles(scope)
        val captionEntries = subtitles.map { subtitle ->
            CaptionStyleEntry(
                listId = subtitle.id,
                keywords = subtitle.title,
                styleId = subtitle.advancedStyleId,
                templateId = subtitle.advancedStyleTemplateId,
                requiredVipType = subtitle.advancedStyleRequiredVipType,
                defaultStyle = subtitle.title?.let { captionViewModel.fontStore.findStyle(it) },
                styleOverride = subtitle.edited,
            )
        }
        android.util.Log.d(
            "packaging_template_caption",
            "style session start: scope=$scope captions=${captionEntries.size}",
        )
        return CaptionStyleSnapshot(
            scope = scope,
            captions = captionEntries,
            globalStyle = captionViewModel.styleOverrideFlow.value,
            defaultStyle = captionViewModel.defaultStyleFlow.value,
            keywordStyle = captionViewModel.styleStateFlow.value?.applied.orEmpty()
                .mapValues { (_, keywords) -> keywords.map { it.advancedStyleId } },
            editOverrides = captionViewModel.textInputFlow.value,
        )
    }

    /**
     * Clears the recording flag and saves the current record video info under the project's id.
     */
    fun resetRecording() {
        recordingStarted = false
        ProjectRepository.saveRecordVideoInfo(
            recoverProjectUseCase.recordVideoInfo,
            recoverProjectUseCase.project.projectId,
        )
    }

    /**
     * Returns false at once while another check is running. Otherwise it loads usage and the
     * current template, builds the export event, logs eligibility the first time, and returns the
     * verifier's answer. The finally block clears the guard and the refresh-failure flag and
     * finishes the check, even on cancellation or an exception.
     */
    suspend fun checkExportEligibility(): Boolean {
        if (exporting) {
            return false
        }
        exporting = true
        return try {
            val (usage, currentTemplate) = loadExportInputs()
            val currentTier = exportChecker.currentTier()
            val exportEvent = exportChecker.buildExportEvent(usage, currentTemplate)
            // Throws CancellationException if the coroutine was cancelled, before anything is
            // logged; the finally block still runs.
            coroutineContext.ensureActive()
            // Only the first check that gets this far reports eligibility; later checks skip
            // straight to the verifier.
            if (!eligibilityChecked) {
                eligibilityChecked = true
                val eligibilityEvent = buildExportEligibility(exportEvent, currentTier)
                AnalyticsLogger.logExportEligibility(eligibilityEvent)
                BiEventReporter.sendEvent(
                    event = eligibilityEvent,
                    type = TemplateExportEligibilityResult::class.java,
                )
            }
            verifier.handleEvent(exportEvent)
        } finally {
            exporting = false
            verifier.refreshFailed = false
            finishExportCheck()
        }
    }

    /**
     * Holds the selection shared by canvas clicks, timeline clicks and playback position updates.
     */
    val trackBinding = TrackItemBinding()

    /**
     * Created on first use without any locking, because the mode is NONE.
     */
    val recordRepository: Lazy<CachedRecordRepository> = lazy(LazyThreadSafetyMode.NONE) {
        CachedRecordRepository()
    }

    val screenModeHolder = ScreenModeHolder()

    val cache = linkedMapOf<Any, Any>()

    /**
     * Copies the project's video into the app album under outputFile's name. When the project has
     * a record, it also saves a video record with the thumbnail path. Returns null when the source
     * is missing or unplayable, or the album save fails, and also when no record exists even
     * though the album copy succeeded.
     */
    suspend fun saveVideoToLocalAlbum(context: Context, outputFile: File): MediaResource? {
        val category = PLAYER_PAGE
        val state = projectState
        val originFile = state.getProjectFileDir()
        Logger5.info(category, "The origin video path: ${originFile.path} file size: ${originFile.length()}")
        if (!originFile.exists()) {
            Logger5.warn(category, "The origin video %s doesn't exist", originFile.absolutePath)
            return null
        }
        val absolutePath = originFile.absolutePath
        if (!VideoUtils.isVideoPlayable(absolutePath)) {
            Logger5.warn(category, "The origin video %s is broken (size %d), refuse to export", originFile.absolutePath, originFile.length())
            return null
        }
        // The album copy carries the project's creation time; a null result logs and stops the
        // method.
        MediaUtils.saveVideoToAppAlbum(context, originFile, outputFile.name, state.getProjectCreatedAt()) ?: run {
            Logger5.warn(category, "Save video file to %s failed", outputFile.absolutePath)
            return null
        }
        val fileManager = state.projectFileManager
        val thumbnailFile = ProjectSync.getThumbnailFile(fileManager.project.projectId)
        val recordStore = state.projectRecords.value
        val project: Project = state.project
        val projectId = project.projectId.toString()
        val record = ProjectRecordRepository.findByProjectId(recordStore, projectId)
        val saveVideoRecord = if (record != null) {
            recordRepository.value.saveVideoRecord(record, outputFile, thumbnailFile.absolutePath, state.getProjectCreatedAt(), state.recordVideoInfo)
        } else {
            null
        }
        Logger5.info(category, "saveVideoToLocalAlbum: ${outputFile.absolutePath} file size: ${outputFile.length()}")
        return saveVideoRecord
    }

    /**
     * The number of prepare tasks counted by loadProject; createProgressTask divides completed
     * steps by it.
     */
    var pendingTaskCount: Int = 0
    val appState = AppStateHolder()

    val canvasBackgroundRepository = CanvasBackgroundRepository()

    val titleCardTimelineRepository = TitleCardTimelineRepository()

    val subtitleProjectController = SubtitleProjectController()

    val projectVideoEditor = ProjectVideoEditor()

    val pendingActions = PendingActions()

    val coroutineLauncher = CoroutineLauncher()

    val localProjectStore = LocalProjectStore()

    val liveData = MainThreadLiveData()

    fun clearTrackSelection() {
        trackBinding.clearSelection()
    }

    /**
     * The position is converted to microseconds and compared with the registered ranges while
     * holding the ItemRegistry class lock. A position inside a range, both ends included, seeks
     * one millisecond past the range's end even during playback. Any other position seeks only
     * while the player is paused. Example: 2000 ms inside 1500000..2500000 µs seeks to 2501 ms.
     */
    fun seekToTime(positionMs: Long) {
        // Without a player, nothing happens.
        val player: Player = this.player ?: return
        val positionUs = positionMs * 1000L
        synchronized(ItemRegistry::class.java) {
            // A position inside a registered range jumps just past the range's end.
            val (inRange, rangeEnd) = ItemRegistry.ranges
                .firstOrNull { range: ClipRange -> positionUs >= range.start && positionUs <= range.end() }
                ?.let { range -> true to range.end() } ?: (false to 0L)
            if (inRange) {
                player.seekTo((rangeEnd / 1000L) + 1L)
            } else if (!player.isPlaying) {
                player.seekTo(positionUs / 1000L)
            }
        }
    }

    override val regularFont: MainThreadLiveData
            get() = captionState.regularFont

    /**
     * Resets every caption in the scope to defaults, saves and republishes the whole list,
     * re-selects the active caption, and resets the highlight spans whose key belongs to a scoped
     * caption. An empty scope changes nothing.
     */
    fun convertToPlainStyle(scope: TextRoleProvider) {
        val subtitles = captionState
        val scoped = subtitles.captionsInScope(scope)
        if (scoped.isEmpty()) {
            return
        }
        val captionIds = scoped.map { it.id }
        val captionIdSet: Set<String> = captionIds.toSet()
        val captions = subtitles.captions()
        val converted = captions.map { captionFile ->
            if (captionFile.id in captionIdSet) {
                SubtitleConverter.copyWithDefaults(captionFile, null, null, null, null, null, null, 91)
            } else {
                captionFile
            }
        }
        subtitles.setCaptions(converted)
        SubtitleViewModel.syncCaptions()
        subtitles.saveCaptions(converted)
        val selectedCaption = subtitles.selectedCaption.current() as CaptionTrack?
        val activeCaptionId = selectedCaption?.id
        val activeCaptionFile = converted.find { it.id == activeCaptionId }
        if (activeCaptionFile != null) {
            subtitles.selectCaption(activeCaptionFile)
        }
        // Highlight spans are keyed by the integer form of a caption's hexColor, so only the keys
        // of scoped captions are reset.
        val hexColorSet = scoped.map { it.hexColor.toInt() }.toSet()
        val highlights = subtitles.highlights.current() as Highlights?
        if (highlights != null) {
            val spans = highlights.spansByKey
            if (spans != null) {
                val updatedSpans = spans.mapValues { (key, value) ->
                    if (key in hexColorSet) {
                        value.map { span -> HighlightSpan.copyWithDefaults(span, 0, null, null, null, 31) }
                    } else {
                        value
                    }
                }
                // Highlights are written back only when at least one span list actually changed.
                if (updatedSpans != spans) {
                    subtitles.setHighlights(Highlights.copyWithSpans(highlights, updatedSpans))
                }
            }
        }
        Log.d("packaging_template_caption", "convert to plain style: scope=$scope captions=${captionIdSet.size}")
    }

    /**
     * Audio targets cannot be picked on the canvas: the click goes to onIgnoredClick and the
     * selection stays unchanged. Any other target is selected with its range and a source label,
     * then announced through onTargetSelected.
     */
    fun onCanvasTargetClicked(target: EditTarget, range: TimeRange) {
        val binding = trackBinding
        if (target is AudioTarget) {
            binding.onIgnoredClick.invoke("画面上点出了音频 ${target.name}，已忽略——音频只能从时间轴选中")
            return
        }
        binding.select(target, range, "画面")
        binding.onTargetSelected.invoke(target)
    }

    override val duration: Long
        get() = projectState.duration

    /**
     * Timeline clicks select the target with a different source label and do not call
     * onTargetSelected.
     */
    fun onTimelineTargetClicked(target: EditTarget, range: TimeRange) {
        trackBinding.select(target, range, "时间轴")
    }

    override val playbackFlow: MainThreadLiveData
        get() = audioCoordinator.playbackFlow

    /**
     * Gathers quota usage entries keyed by (quota type, id): the packaging template when its id is
     * not empty (marked when its vipLevel is svip), then titles, stickers and dynamic subtitles.
     * The LinkedHashMap keeps that insertion order, and UsageEntries.addEntry decides how repeated
     * keys combine.
     */
    suspend fun collectTemplateUsage(): Pair<ProjectUsage, PackagingTemplate?> {
        val template = projectState.loadPackagingTemplate()
        val dynamicSubtitles = SubtitleConverter.collectDynamicSubtitles(null, null, captionState.captions())
        val titles = dataSource.titles.map { item -> UsageMapper.fromTitle(item) }
        val stickers = audioCoordinator.stickers.map { item -> UsageMapper.fromSticker(item) }
        val entries = LinkedHashMap<Pair<QuotaType, String>, CollectionEntry>()
        if (template != null) {
            val templateId = template.id
            if (templateId.isNotEmpty()) {
                val type = QuotaType.TREND_TEMPLATE
                entries[type to templateId] = CollectionEntry(type, templateId, template.vipLevel == "svip")
            }
        }
        for (title in titles) {
            UsageEntries.addEntry(entries, QuotaType.TITLE_TEMPLATE, title.usageId, title.usageName, title.usageLevel)
        }
        for (sticker in stickers) {
            UsageEntries.addEntry(entries, QuotaType.TEXT_STICKER, sticker.usageId, sticker.usageName, sticker.usageLevel)
        }
        for (subtitle in dynamicSubtitles) {
            UsageEntries.addEntry(entries, QuotaType.DYNAMIC_SUBTITLE, subtitle.usageId, subtitle.usageName, subtitle.usageLevel)
        }
        return ProjectUsage(entries.values.toList()) to template
    }

    fun updateSourceName(name: String) {
        appState.sourceName.value = name
    }

    override fun createTypeface(style: TextStyle2): Typeface = captionState.createTypeface(style)

    fun importMediaAsync(uri: Uri, file: File): MainThreadLiveData {
        val result = MainThreadLiveData()
        viewModelScope.launch(Dispatchers.IO) {
        }
        return result
    }

    /**
     * Updates the position tracker. For a selected title, keyword or overlay, it drops the
     * selection once the playhead leaves the range. The range is half-open, with the start
     * included and the end excluded: with 1000..3000, position 3000 clears it. Other selections
     * are left as they are.
     */
    fun onPlaybackPositionChanged(positionMs: Long) {
        clock.positionTracker.setPosition(positionMs)
        val binding = trackBinding
        val value = binding.selectedTarget.value
        if (value is TitleTarget || value is KeywordTarget || value is OverlayTarget) {
            val range = binding.selectedRange
            if (range != null) {
                val end = range.end
                val start = range.start
                if (positionMs < start || positionMs >= end) {
                    binding.onSelectionDropped.invoke(
                        Strings.appendToString(
                            ErrorLogger.appendStringLongString(start, "播放头离开 ", TrackItemBinding.describe(value), " 的时间范围 "),
                            "..", end, "，清除选中"
                        )
                    )
                    binding.clearSelection()
                    return
                }
            }
        }
    }

    /**
     * Posts a fresh loading state first, then loads the project on IO with an empty completion
     * callback.
     */
    fun requestProjectLoad() {
        val onLoaded: () -> Unit = {}
        val state = projectState
        state.loadState.post(LoadingState())
        viewModelScope.launch(Dispatchers.IO) {
            state.loadProject(onLoaded)
        }
    }

    override suspend fun fetchLatestItems(list: List<ScriptEntry>) = projectState.fetchLatestItems(list)

    fun setScreenMode(mode: ScreenMode) {
        screenModeHolder.mode.value = mode
    }

    lateinit var session: PlayerSession

    var stateFlag: Boolean = false

    lateinit var mainThreadState: MainThreadLiveData

    /**
     * Moves selected captions, titles and keywords back into the safe area. Each item maps to a
     * move id: a caption uses the pts of its track's first block, while titles and keywords use
     * their own id. The current state is built into a project and corrected. Caption and transform
     * changes go through applyPackagingProject, and title and keyword changes are written back one
     * by one.
     */
    suspend fun applyTrackChanges(
        selectedItems: List<EditTarget>,
        safeArea: SafeAreaController
    ) {
        if (selectedItems.isEmpty()) return
        val subtitleTracks =
            captionState.subtitleListFlow.current().orEmpty()
        // A caption whose track or first block is missing yields null and is left out of the set.
        val subtitleMoveIds = selectedItems.mapNotNull { item ->
            when (item) {
                is CaptionId -> subtitleTracks.firstOrNull { it.id == item.listId }?.blocks?.firstOrNull()?.pts?.toString()
                is TitleId -> item.id
                is KeywordId -> item.id
                else -> null
            }
        }.toSet()
        if (subtitleMoveIds.isEmpty()) return

        val beforeProject = buildEditorState(subtitleTracks)
        val correctedProject = if (subtitleMoveIds.isEmpty()) {
            beforeProject
        } else {
            val moveAdjuster = SafeAreaAdjuster(safeArea, subtitleMoveIds)
            val moveSafeArea = TrackAdjuster(subtitleMoveIds)
            SafeAreaCorrector.instance.correct(
                beforeProject,
                moveAdjuster,
                PackagingTemplateLogger.instance,
                "",
                6,
                moveSafeArea
            )
        }

        // A corrected project equal to the original ends the method without any writes.
        if (correctedProject == beforeProject) return

        val beforeTransformIds = beforeProject.captions
            .mapNotNull { it.transformId }
            .toSet()
        val correctedCaptions = correctedProject.captions
        val correctedTransforms = correctedProject.transforms
        val changedCaption = correctedCaptions != beforeProject.captions
        // Only transforms that the original captions refer to are compared here; title and keyword
        // transforms are handled in the loop below.
        val changedTransform = beforeTransformIds.any { transformId ->
            correctedTransforms[transformId] != beforeProject.transforms[transformId]
        }
        if (changedCaption || changedTransform) {
            applyPackagingProject(correctedProject)
        }

        for (item in selectedItems) {
            when (item) {
                is CaptionId -> {} // handled above via project canvas state
                is TitleId -> {
                    val title = correctedProject.titles.firstOrNull { it.id == item.id } ?: continue
                    val transformId = title.transformId ?: continue
                    val correctedTransform =
                        correctedProject.transforms[transformId] ?: continue
                    val titleId = title.id
                    val titleModel = title.subtitle

                    val controller = canvasController
                    // A missing title list skips this item; continue moves on to the next selected
                    // item.
                    val storedTitles = controller.titlesState.current()?.toMutableList() ?: continue
                    val storedTitle = storedTitles.firstOrNull { it.id == titleId }
                    // The stored title is changed in place, its transform is cached, and the list
                    // is saved and posted only when the text or transform differs.
                    if (storedTitle != null &&
                        (storedTitle.text != titleModel || storedTitle.transform != correctedTransform)
                    ) {
                        storedTitle.text = titleModel
                        storedTitle.transform = correctedTransform
                        controller.transformCache.put(correctedTransform.id, correctedTransform)
                        controller.saveTitles(storedTitles)
                        controller.postTitles(storedTitles)
                    }
                }

                is KeywordId -> {
                    val keyword = correctedProject.keywords.firstOrNull {
                        it.keywordId == item.id
                    } ?: continue
                    val keywordId = keyword.keywordId
                    val transformId = keyword.transformId ?: continue
                    val correctedTransform =
                        correctedProject.transforms[transformId] ?: continue
                    val manager = dataSource
                    val storedKeyword = manager.keywords.firstOrNull { it.id == keywordId }
                    // The keyword is updated only when its stored transform differs from the
                    // corrected one.
                    if (storedKeyword != null && storedKeyword.transform != correctedTransform) {
                        manager.updateKeyword(keywordId) { it.transform = correctedTransform }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Assembles a project snapshot from the live stores. Transforms and advanced styles are copied
     * under their locks, and then the title and keyword entries are added. With Map plus, later
     * entries win for the same id, so a title's transform replaces a stored one and a keyword's
     * replaces both. Captions are rebuilt from the given tracks using the selected style id and
     * transform id.
     */
    suspend fun buildEditorState(subtitleTracks: List<CaptionTrack>): TeditProject {
        val styleStore = captionRepository
        val subtitleState = captionState
        val existingTitles = canvasController.titles
        val existingKeywords = dataSource.keywords

        val transformStore = exportRepository
        val storedTransforms = synchronized(transformStore.transformsLock) {
            transformStore.transforms.toMap()
        }
        val existingPackaging = storedTransforms +
            existingTitles.associate { title -> title.transform.id to title.transform } +
            existingKeywords.associate { keyword -> keyword.transform.id to keyword.transform }

        val storedStyles = synchronized(styleStore.stylesLock) {
            styleStore.styles.toMap()
        }
        val advancedStyles = storedStyles +
            existingTitles.associate { title -> title.style.id to title.style } +
            existingKeywords.associate { keyword -> keyword.style.id to keyword.style }

        val baseProject = subtitleState.buildProject()

        val captions = SubtitleTextFormat.buildCaptions(
            subtitleState.selectedStyle.current()?.id,
            subtitleState.transformState?.id,
            subtitleTracks
        )

        val titles = existingTitles.map { TitleSegmentMapper.toTitleSegment(it) }
        val keywords = existingKeywords.map {
            TitleSegmentMapper.toKeywordSegment(it)
        }

        val highlights = subtitleState.highlights.current()
            ?: Highlights(null, null)

        // Suspends to load the packaging info from the project state before the copy is built.
        val packagingInfo = projectState.loadPackagingInfo()
        return baseProject.copy(
            captions = captions,
            highlights = highlights,
            titles = titles,
            advancedStyles = advancedStyles,
            transforms = existingPackaging,
            packagingInfo = packagingInfo,
            styleSnapshot = styleStore.snapshot(),
            keywords = keywords
        )
    }

    fun launchPlayback(): Job =
        this.viewModelScope.launch {
        }

    override fun currentRecordVideoInfo(): RecordVideoInfo = projectState.recordVideoInfo

    override suspend fun applyActions(
        actions: List<Any>
    ): Any? = projectState.applyActions(actions)

    /**
     * True only for projects that are not AITrim and whose ratio is above 1 or differs from the
     * reference by 5% or more, and then only when the two values also differ after scaling by 1000
     * and truncating. Example with a reference of 0.5625: a ratio of 0.56 differs by about 0.4%
     * and is at most 1, so the result is false.
     */
    fun needsAspectRatioFix(): Boolean {
        val pagData = projectState
        val projectType = pagData.getProjectType()
        val projectAspectRatio = pagData.recordVideoInfo.aspectRatio()
        if (projectType != Type.AITrim) {
            val value = AspectRatio.AspectRatio_9_16.value
            if (!(projectAspectRatio <= 1.0f) ||
                !(abs(projectAspectRatio - value) / value < 0.05f)
            ) {
                if ((value * 1000.0f).toInt() !=
                    (projectAspectRatio * 1000.0f).toInt()
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Reads under the repository's resolved lock; an unknown id gives null.
     */
    fun findResourceById(id: String): TextStyle2? {
        val state = captionState
        val stateHolder = state.styleRepository
        synchronized(stateHolder.resolvedLock) {
            return stateHolder.resolvedStyles[id]
        }
    }

    /**
     * Selects the subtitle that covers time, using the half-open interval [start, end). The
     * current selection is kept while time stays inside it; otherwise a linear search finds the
     * first subtitle that covers time. A time before the first subtitle, or in a gap between
     * subtitles, clears the selection. Without isCached, an unchanged index returns early.
     */
    fun selectSubtitleAt(
        time: Long,
        isCached: Boolean
    ) {
        val state = captionState
        val subtitles = state.getSubtitles()
        val seekRange = state.getSubtitles()
        val currentIndex = state.selectedIndex
        val currentSubtitle = seekRange.getOrNull(currentIndex)
        val seekTarget = if (currentSubtitle != null &&
            time < currentSubtitle.endTime &&
            currentSubtitle.startTime <= time
        ) {
            currentIndex
        } else {
            val firstSubtitle = seekRange.firstOrNull()
            // An empty list compares against Long.MAX_VALUE, so the result is -1 and the selection
            // is cleared.
            if (time >= (firstSubtitle?.startTime ?: Long.MAX_VALUE)) {
                seekRange.indices.firstOrNull { i ->
                    val subtitle = seekRange[i]
                    time < subtitle.endTime &&
                        subtitle.startTime <= time
                }
            } else {
                -1  // -1 means the position is before the first subtitle
            }
        }
        // With isCached set, the same index is applied again so that the current subtitle is
        // re-posted.
        if (seekTarget == state.selectedIndex && !isCached) {
            return
        }
        if (seekTarget == null) {
            state.selectedIndex = -1
            state.setCurrentSubtitle(null)
            return
        }
        if (seekTarget == -1) {
            state.selectedIndex = -1
            state.setCurrentSubtitle(null)
            return
        }
        val selectedSubtitle = subtitles.getOrNull(seekTarget) ?: return

        Logger5.e(LogTag.App, "scroll to subtitle : %s reason is seek ", seekTarget)
        state.selectedIndex = seekTarget
        state.setCurrentSubtitle(selectedSubtitle)
    }

    override fun updateClip(
        row1: TitleItem,
        font: TextStyle2,
        info: String?,
        fontUrl: String?,
        isRecording: String?,
        videoPath: Boolean,
        quality: Boolean,
        watchBody: String?
    ) {
        canvasController.updateClip(row1, font, info, fontUrl, isRecording, videoPath, quality, watchBody)
    }

    /**
     * Computes the render size from the recorded width, height and rotation, the first canvas
     * background's mirrored flag and the canvas aspect ratio setting. A project without canvas
     * backgrounds counts as not mirrored.
     */
    fun getRenderParams(): Pair<Int, Int> {
        val pagData = projectState
        val recordVideoInfo = pagData.recordVideoInfo
        val renderWidth = recordVideoInfo.videoWidth
        val renderHeight = recordVideoInfo.videoHeight
        val isRotated = recordVideoInfo.isRotated()
        val canvasAspectRatio = pagData.getSettings().value
        val project: Project = pagData.project
        val canvasBackgrounds = project.canvasBackgrounds
        val parent: Background? = canvasBackgrounds?.firstOrNull()
        val isMirrored = parent?.mirrored == true
        val videoModel = SubtitleCanvasMath.computeRenderSize(
            renderWidth,
            isRotated,
            isMirrored,
            canvasAspectRatio,
            renderHeight
        )
        return Pair(videoModel.width, videoModel.height)
    }

  lateinit var captionList: CaptionChartView
  lateinit var appSettings: StickerSink
  lateinit var captionStyleStore: CaptionStyleStore
  /**
   * Counts the steps that createProgressTask has reported so far.
   */
  var completedSteps = 0

  lateinit var previewFlag: MutableValue

  /**
   * Applies a highlight style to the captions in scope. With no bindings in scope, the style is
   * only stored, and also published globally for AllHighlights. Otherwise it edits the bound style
   * in place or forks a new one, rebinds the scope's items to it, and publishes the binding set,
   * persisting it in the background when it changed. It then relays out the affected subtitles
   * when font size or line mode changed.
   */
  fun applyHighlightStyle(scope: TextRoleProvider, style: CaptionStyle) {
    val vm = captionState
    val state = vm.bindingSet.value ?: BindingSet(null, null)
    val applied: Map<Int, List<BindingItem>> = state.applied ?: emptyMap()
    // Scope captions are matched to binding keys by their index converted to Int.
    val targetIds = vm.filterSubtitles(scope).map { it.index.toInt() }.toSet()
    val targetBindings = applied.filterKeys { it in targetIds }.values.flatten()
    if (targetBindings.isEmpty()) {
      vm.fontStore.putStyle(style.id, style)
      if (scope == AllHighlights) {
        vm.globalCaptionStyle.publish(style)
      }
      return
    }

    val oldStyleIds = targetBindings.map { it.styleId }.distinct()
    // A style also bound by any caption outside the scope counts as shared.
    val sharedElsewhere = applied.filterKeys { it !in targetIds }.values.flatten().any { it.styleId in oldStyleIds }
    // Outside the all-highlights scope, the currently shown caption style also counts as a use of
    // the old style.
    val currentStyleShared = if (scope != AllHighlights) {
      vm.currentCaptionStyle.value?.id in oldStyleIds
    } else {
      false
    }

    // The existing style is edited in place only when nothing outside the scope uses it; otherwise a new one is forked.
    val targetStyleId = if (oldStyleIds.size == 1 && !sharedElsewhere && !currentStyleShared) {
      oldStyleIds.single()
    } else {
      val store = vm.fontStore
      val now = System.currentTimeMillis()
      // The fork starts from the default caption style with a random id and fresh timestamps, and
      // is stored and persisted. It receives the new style's values under its id below.
      val forked = defaultCaptionStyle().copy(id = Uuid.random().toString(), createdAt = now, updatedAt = now)
      val updatedStyles = synchronized(store.stylesLock) {
        store.styles.toMutableMap().also {
          it[forked.id] = forked
          store.styles = it
        }
      }
      store.stylesState.publish(updatedStyles)
      store.saveStyles()
      forked.id
    }

    val updatedStyle = style.copy(id = targetStyleId)
    val previousStyles = oldStyleIds.mapNotNull { vm.fontStore.findStyle(it) }
    // If none of the old styles can be found, the current caption style is used as the baseline
    // for deciding whether a relayout is needed.
    val comparedStyles = if (previousStyles.isEmpty()) listOfNotNull(vm.currentCaptionStyle.value) else previousStyles
    val needsRelayout = comparedStyles.any {
      it.fontSize != updatedStyle.fontSize || it.lineMode != updatedStyle.lineMode
    }
    vm.fontStore.putStyle(targetStyleId, updatedStyle)

    val updatedApplied = applied.mapValues { (index, items) ->
      if (index in targetIds) items.map { record -> record.copy(styleId = targetStyleId) } else items
    }
    // The binding set is always published, but it is persisted on the view model's scope only when
    // some binding actually changed.
    val changed = updatedApplied != applied
    val newState = if (changed) state.copy(applied = updatedApplied) else state
    vm.mutableBindingSet.publish(newState)
    if (changed) {
      vm.scope.launch { vm.persistBindingSet(newState) }
    }
    if (scope == AllHighlights) {
      vm.globalCaptionStyle.publish(updatedStyle)
    }
    Log.d(
      "packaging_template_caption",
      "highlight style changed: scope=$scope captions=${targetIds.size} style=$targetStyleId forked=${targetStyleId !in oldStyleIds}"
    )

    // Only subtitles in scope are restyled. They are merged back by id, set, persisted, and the
    // selection is re-pointed at its updated copy.
    if (needsRelayout) {
      val subtitles = vm.getSubtitles()
      val affectedIds = vm.filterSubtitles(scope).map { it.id }.toSet()
      if (affectedIds.isNotEmpty()) {
        val restyled = vm.restyleSubtitles(subtitles.filter { it.id in affectedIds }).associateBy { it.id }
        val merged = subtitles.map { restyled[it.id] ?: it }
        vm.setSubtitles(merged)
        vm.persistSubtitles(merged)
        val selectedId = vm.selectedSubtitle.value?.id
        merged.firstOrNull { it.id == selectedId }?.let { vm.selectSubtitle(it) }
      }
    }
  }

  fun defaultCaptionTransform(): ChartLayout = captionState.defaultTransform

  /**
   * Recomputes the advanced style ids for the bindings in scope. A caption without a style id
   * clears them, a style whose template has a font reference assigns that id, and anything else
   * keeps its items. Keys outside the scope, or without a matching caption, stay as they are, and
   * a null applied map stays null.
   */
  fun rebuildCaptionStyles(scope: TextRoleProvider, style: BindingSet) {
    val vm = captionState
    val targetIds = vm.filterSubtitles(scope).map { it.index.toInt() }.toSet()
    val subtitleById = vm.getSubtitles().associateBy { it.index.toInt() }
    val updatedApplied: Map<Int, List<BindingItem>>? = style.applied?.mapValues { (index, items) ->
      if (index !in targetIds) {
        items
      } else {
        val subtitle = subtitleById[index]
        if (subtitle == null) {
          items
        } else {
          val styleId = subtitle.styleId
          if (styleId == null) {
            items.map { record -> record.copy(advancedStyleId = null) }
          } else {
            val fontStore = vm.fontStore
            val template = synchronized(fontStore.templatesLock) { fontStore.templates[styleId] }
            if (template?.fontRef != null) {
              items.map { record -> record.copy(advancedStyleId = styleId) }
            } else {
              items
            }
          }
        }
      }
    }

    vm.setStyleState(style.copy(applied = updatedApplied))
  }

  /**
   * Returns the project's aspect ratio setting when the preview is ready, and otherwise the aspect
   * ratio of the recorded video.
   */
  fun getPlaybackSpeed(): Float {
    if (isPreviewReady()) {
      return projectState.getAspectRatio().value
    }
    return projectState.recordVideoInfo.getAspectRatio()
  }

  /**
   * Counts one more completed step and publishes completed / pending, clamped to 0..1; with no
   * pending tasks the progress is 0. Example: with 2 pending, the first step gives 0.5, and a
   * third step would give 1.5, clamped to 1.
   */
  fun createProgressTask(task: AssetAction): VideoPrepareProgress {
    completedSteps += 1
    val progress = if (pendingTaskCount > 0) {
      (completedSteps + 0.0f) / pendingTaskCount
    } else {
      0.0f
    }
    val progressState = VideoPrepareProgress(
      task = task,
      progress = progress.coerceIn(0.0f, 1.0f),
    )
    setLoadState(progressState)
    return progressState
  }

  override fun setSessionIdentifier(key: String, value: String?) {
    captionFilter?.updateText(key, value)
  }

  /**
   * Starts from the displayed size, with width and height swapped when rotated. When the preview
   * is ready, it widens or heightens that size to the project ratio. Example: 1080x1920 with ratio
   * 2.0 becomes 3840x1920, and with ratio 0.5 it becomes 1080x2160. Non-positive sizes, or a
   * missing, infinite or non-positive ratio, return the size unchanged.
   */
  fun getPreviewSize(): Pair<Int, Int> {
    val repo = projectState
    val info = repo.recordVideoInfo
    val isRotated = info.isRotated()
    val videoWidth = if (isRotated) info.videoHeight else info.videoWidth
    val videoHeight = if (isRotated) info.videoWidth else info.videoHeight
    val aspectRatio = if (isPreviewReady()) repo.getAspectRatio().value else null

    if (videoWidth <= 0 || videoHeight <= 0) {
      return videoWidth to videoHeight
    }

    val safeRatio = aspectRatio?.takeIf { it.isFinite() && it > 0f } ?: return videoWidth to videoHeight
    return when {
      safeRatio > 1f -> (videoHeight * safeRatio).toInt() to videoHeight
      safeRatio < 1f -> videoWidth to (videoWidth / safeRatio).toInt()
      else -> videoWidth to videoHeight
    }
  }

  /**
   * An out-of-range index does nothing. The text is set on the existing entry in place. That entry
   * is then copied with its art image path cleared, the list is published, the project is
   * notified, the list is persisted, and the selection is re-pointed.
   */
  fun updateCaptionText(index: Int, text: String, artText: List<NamedEntry>) {
    val state = captionState
    val current = state.subtitleList.value.orEmpty()
    if (index !in current.indices) {
      return
    }
    current[index].setText(text, artText)

    val selectedId = state.selectedSubtitle.value?.id
    val updated = current.mapIndexed { i, entry ->
      if (i == index) entry.copyWithDefaults(artImagePath = null) else entry
    }
    state.subtitleList.publish(updated)
    Log.d("packaging_template_caption", "字幕文案实时刷新：index=$index, length=${text.length}")
    SubtitleViewModel.logSubtitleEvent()
    state.project.notifyCaptionsChanged()
    state.persistSubtitles(updated)
    updated.firstOrNull { it.id == selectedId }?.let { state.selectSubtitle(it) }
  }

  /**
   * Requires an aspect ratio that needs fixing, enabled video effects and editing permission; the
   * cheaper checks run first.
   */
  fun isPreviewReady(): Boolean {
    if (!needsAspectRatioFix() || !projectState.videoEffectsSettings.enabled) {
      return false
    }
    return isEditingAllowed()
  }

  /**
   * Stores a transform for a caption and the captions grouped with it, meaning those with the same
   * transform id and the same endMs. If captions outside the group also use that transform, a new
   * id is generated so they keep theirs. Otherwise the existing id is overwritten in place and the
   * list is left untouched. A caption without a transform always gets a new id.
   */
  fun updateCaptionTransform(captionId: String, transform: ChartLayout) {
    val state = captionState
    val subtitles = state.getSubtitles()
    val entry = subtitles.firstOrNull { it.id == captionId } ?: return
    val baseSubtitle = entry.subtitle
    val targetIds = if (baseSubtitle == null) {
      setOf(entry.id)
    } else {
      subtitles.filter { it.subtitle == baseSubtitle && it.endMs == entry.endMs }.map { it.id }.toSet().ifEmpty { setOf(entry.id) }
    }
    // With one or more outside captions on the same transform id, (sharedCount + 1) > 1 holds and
    // a fork is made.
    val sharedCount = subtitles.count { candidate ->
      candidate.id !in targetIds && candidate.subtitle?.let { it == baseSubtitle } == true
    }
    // A transform shared with captions outside the target group is forked under a new id.
    val shouldFork = baseSubtitle != null && (sharedCount + 1) > 1
    val transformId = if (!shouldFork) baseSubtitle ?: Uuid.random().toString() else Uuid.random().toString()
    state.transformStore.putTransform(transformId, transform.copy(id = transformId))

    if (transformId == baseSubtitle) {
      return
    }

    val updated = subtitles.map { candidate ->
      if (candidate.id in targetIds) candidate.copyWithDefaults(transformKey = transformId) else candidate
    }
    state.setSubtitles(updated)
    SubtitleViewModel.logSubtitleEvent()
    state.persistSubtitles(updated)
    updated.firstOrNull { it.id == captionId }?.let { state.selectSubtitle(it) }
    Log.d("packaging_template_selection", "更新单条字幕变换 listId=$captionId transformId=$transformId forked=true")
  }

  /**
   * False when the preview setting is off. In preview mode on an unlocked project, previewFlag
   * decides; in every other case, editing permission decides.
   */
  fun canShowPreview(): Boolean {
    if (!projectState.getSettings().previewEnabled) {
      return false
    }
    val canEditState = fileStore.getPreviewState() == ScreenMode.Preview && !projectState.isLocked
    return if (canEditState) previewFlag.value else isEditingAllowed()
  }

  /**
   * Sets each project sticker's mirrored flag to the given value, and marks the project modified
   * only if some flag actually changed. A null sticker list changes nothing.
   */
  fun setCanvasBackgroundsUnmuted(muted: Boolean) {
    val repo = projectState
    val project = repo.project
    var changed = false
    project.stickers?.forEach { canvasBackground ->
      if (canvasBackground.mirrored != muted) {
        canvasBackground.mirrored = muted
        changed = true
      }
    }
    if (changed) {
      repo.markProjectModified()
    }
  }

  override suspend fun fetchRemote(key: String, request: DataRequest): Any? {
    return captionRepository.fetch(key, request)
  }

  override fun onEditorEvent(event: EditorEvent) {
    packagingState.handleEvent(event)
  }

  fun canPlay(): Boolean {
    if (!projectState.getSettings().playbackEnabled) {
      return false
    }
    return isEditingAllowed()
  }

    lateinit var videoState: EditorStateHolder
    lateinit var titleCardRepository: TitleCardTimelineRepository
    lateinit var eventChannel: EventChannel
    lateinit var subtitleRepository: SubtitleRepository
    lateinit var uiState: PlayerUiState
    lateinit var styleCatalog: SubtitleStyleCatalog

    var hasProcessedContent = false

    /**
     * Runs to completion at most once per view model, and only when every check passes: the remote
     * config enables collection and speech data, the collector is enabled, a signed-in user has an
     * id, and the project is a host project with a non-empty script. It then uploads the script
     * and the exported audio, prepares the collector, starts it if it has not started, and sets
     * the done flag.
     */
    fun saveSpeechDataIfEnabled() {
        if (speechDataSaved) return

        val isOn = RemoteConfigStore.isOnByKey("collecting_user_data")
        val tag = UserDataCollection.logCategory
        Logger.log(tag, "isOnByKey=$isOn")
        var isCollectUserSpeechDataEnable = false
        if (isOn) {
            val rawJson = RemoteConfigStore.getString("collecting_user_data")
            // The check excludes primitives, String and java. or kotlin. classes. The config class
            // is none of these, so only the annotation decides whether the method stops here.
            if (AppEnv.isDebug) {
                // The remote config is decoded with kotlinx serialization, so the model must be annotated
                val configClass: Class<*> = UserDataCollectionConfig::class.java
                val name = configClass.name
                if (!configClass.isPrimitive && configClass != String::class.java &&
                    !name.startsWith("java.") && !name.startsWith("kotlin.") &&
                    !configClass.isAnnotationPresent(SerializableAnnotation::class.java)
                ) {
                    DebugAssert.fail("数据类 ${configClass.simpleName} 缺少 @Serializable 注解！这会导致线上配置解析失败，请补充！")
                    return
                }
            }
            // A missing or unparsable config leaves speech collection off.
            val data: UserDataCollectionConfig? = resolveJson(RemoteConfigStore.getString("collecting_user_data"))
            Logger.log(tag, "rawJson=$rawJson")
            Logger.log(tag, "parsed=$data")
            if (data != null) {
                isCollectUserSpeechDataEnable = data.collectSpeechData
            }
            Logger.log(tag, "isCollectUserSpeechDataEnable=$isCollectUserSpeechDataEnable")
        }
        if (!isCollectUserSpeechDataEnable) return

        val collector = SpeechCollectors.instance
        if (!collector.stateHolder.state.value.isEnabled) return

        val session = UserSession.currentUser ?: return
        val userId = session.userId ?: return

        if (projectState.currentProjectType() != ProjectModelResponse.Type.Host) return

        if (projectState.project.content.script.isEmpty()) return
        // One timestamp and one random id name both uploads, so the script and audio from a single
        // call share a prefix.
        val dateTime = SimpleDateFormat(
            "MM-dd-HH-mm-ss", Locale.CHINA
        ).format(Date())

        val random = RandomIds.next()

        // Uploads go under user_voice/<userId>/<projectId>.
        val prefixPath = "user_voice/$userId/${projectState.project.id}"
        val scriptName = "$dateTime-$random-script"
        val text: String = projectState.project.content.script

        // Both uploads run on the global scope rather than viewModelScope, so clearing this view
        // model does not cancel them.
        AppScopes.global.launch(Dispatchers.IO) {
            SpeechDataUploader.uploadScript(scriptName, text, prefixPath)
        }
        val fName = "$dateTime-$random-audio"
        val file = File(AppDirectories.speechDataDir(), "$fName.aac")

        Logger.logFormat(PLAYER_PAGE, "saveSpeechData %s", file.absolutePath)

        val exporter = AudioTrackExporter()
        val taskInfo = TaskInfo(file, projectState.sourceVideoFile().absolutePath)
        AppScopes.global.launch(Dispatchers.IO) {
            SpeechDataUploader.uploadAudio(exporter, taskInfo, file, prefixPath)
        }

        collector.prepare()
        if (!collector.started) {
            collector.started = true
            collector.start()
        }

        speechDataSaved = true
    }

    /**
     * Uses the same config gate, but reads the video flag and a duration in seconds. A signed-in
     * user is required, and the project type must be one of the collectable types. Any failed
     * check returns with isPrepared still false, so a later call checks again.
     */
    fun syncDurationData() {
        if (isPrepared) return

        val isOn = RemoteConfigStore.isOnByKey("collecting_user_data")
        val tag = UserDataCollection.logCategory
        Logger.log(tag, "isOnByKey=$isOn (video)")
        val collectConfig = if (!isOn) {
            false to Duration.ZERO
        } else {
            val rawJson = RemoteConfigStore.getString("collecting_user_data")
            if (AppEnv.isDebug) {
                // The remote config is decoded with kotlinx serialization, so the model must be annotated
                val configClass: Class<*> = UserDataCollectionConfig::class.java
                val name = configClass.name
                if (!configClass.isPrimitive && configClass != String::class.java &&
                    !name.startsWith("java.") && !name.startsWith("kotlin.") &&
                    !configClass.isAnnotationPresent(SerializableAnnotation::class.java)
                ) {
                    DebugAssert.fail("数据类 ${configClass.simpleName} 缺少 @Serializable 注解！这会导致线上配置解析失败，请补充！")
                    return
                }
            }
            val data: UserDataCollectionConfig? = resolveJson(RemoteConfigStore.getString("collecting_user_data"))
            Logger.log(tag, "rawJson=$rawJson")
            Logger.log(tag, "parsed=$data")
            if (data != null) {
                // The duration is given in seconds, so 30 becomes a 30-second Duration; a failed
                // parse gives false and zero.
                data.collectVideoData to data.videoDurationSeconds.toDuration(DurationUnit.SECONDS)
            } else {
                false to Duration.ZERO
            }
        }
        if (!collectConfig.first) return

        val session = UserSession.currentUser ?: return
        val userId = session.userId ?: return

        if (!UserDataCollection.collectableTypes.contains(projectState.currentProjectType())) return

        isPrepared = true

        this.viewModelScope.launch(Dispatchers.IO) {
            uploadSpeechDuration(collectConfig, userId)
        }
    }

    /**
     * Updates the UI flag and the settings object, then saves the settings as JSON. A
     * serialization error is logged and nothing is stored, but the in-memory change remains.
     */
    fun setVideoEffectsEnabled(enabled: Boolean) {
        (uiState.videoEffectsEnabled as MutableObservableContext).value = enabled
        val settings = projectState.videoEffectsSettings
        settings.effectsEnabled = enabled
        val key = Key.VIDEO_EFFECTS_SETTINGS
        var json: String? = null
        try {
            json = DateSerializerModule.json.encodeToString(VideoEffectsSettings.serializer(), settings)
        } catch (e: SerializationError) {
            SerializeErrorLog.logSerializationError(
                "Failed to serialize ", VideoEffectsSettings::class.java, " object to JSON: ", e, LogCategory.Util
            )
        } catch (e: IllegalArgumentException) {
            SerializeErrorLog.logArgumentError(
                "Failed to serialize ", VideoEffectsSettings::class.java, " object to JSON: ", e, LogCategory.Util
            )
        }
        if (json != null) {
            MmkvPrefs.put(key, json)
        }
    }

    override fun videoStateFlow(): StateStream {
        return videoState.uiStateFlow as StateStream
    }

    override fun subtitleStateFlow(): StateStream {
        return captionState.subtitleState
    }

    fun readCacheValue(): Long {
        return (cacheStore.valueSource as LongValueSource).read()
    }

    override fun addTitle(
        name: String,
        addTextParams: KeywordInput,
        startUs: Long
    ): TitleItem {
        return titleCardRepository.addTitle(name, addTextParams, startUs)
    }

    override fun applySubtitleStyle(style: SubtitleStyle) {
        titleCardRepository.applySubtitleStyle(style)
    }

    override fun setSelectedTitleId(id: String) {
        titleCardRepository.selectedTitleId = id
    }

    override fun currentTitleItem(): TitleItem {
        return titleCardRepository.currentTitle
    }

    fun styleStateFlow(): StateStream {
        return captionState.styleState
    }

    override suspend fun saveItems(titles: List<TitleItem>): String? {
        return projectState.saveItems(titles)
    }

    override suspend fun saveSegments(segments: Map<String, String>): String? {
        return projectState.saveSegments(segments)
    }

    override fun setPlayerOption(key: String, value: Boolean) {
        subtitleRepository.setPlayerOption(key, value)
    }

    /**
     * Always true outside preview mode; in preview mode, it needs effects or earlier edits.
     */
    fun canEditProject(): Boolean {
        val mode = videoState.currentMode()
        if (mode == ScreenMode.Preview) {
            val state = projectState
            if (!state.videoEffectsSettings.hasEffects && !state.isEdited) return false
        }
        return true
    }

    /**
     * An unknown key gives FontResponse.DEFAULT instead of null.
     */
    fun getFontResponse(key: String): FontResponse {
        val repository = titleCardRepository
        val font = repository.fontStore.fonts.firstOrNull { it.id == key }
        if (font == null) {
            return FontResponse.DEFAULT
        }
        return font
    }

    fun getTransform(id: String): Transform = captionState.transformStore.find(id)

    fun getStyle(id: String): TextStyleModel = captionState.findTextStyle(id)

    override fun resolveTextStyle(role: TextRoleProvider): TextStyleModel {
        return captionState.resolveTextStyle(role)
    }

    /**
     * Returns the index of the first saved subtitle style whose fills (compared as joined
     * strings), stroke, shadow and background equal the given style. It returns -1 for a null
     * style, no saved styles or no match.
     */
    fun findStyleIndex(style: TextStyleModel?): Int {
        val state = captionState.projectController
        if (style == null || state.subtitleStyles.isEmpty()) return -1
        state.subtitleStyles.forEachIndexed { index, saved ->
            val candidate = SubtitleConverter.toTextStyle(saved)
            if (candidate.fills.joinToString() == style.fills.joinToString() &&
                candidate.stroke == style.stroke &&
                candidate.shadow == style.shadow &&
                candidate.background == style.background
            ) return index
        }
        return -1
    }

    /**
     * Null input gives null. Both kinds of decoding error are logged together with the raw JSON
     * and give null, which the callers treat as collection being off.
     */
    private fun resolveJson(rawJson: String?): UserDataCollectionConfig? {
        return if (rawJson != null) {
            try {
                DateSerializerModule.json.decodeFromString(UserDataCollectionConfig.serializer(), rawJson)
            } catch (e: SerializationError) {
                DeserializeErrorLog.logSerializationError(
                    DeserializeErrorLog.message(
                        "Failed to deserialize ", UserDataCollectionConfig::class.java,
                        " object from JSON >> ", rawJson, " <<: "
                    ),
                    e, LogCategory.Util
                )
                null
            } catch (e: IllegalArgumentException) {
                DeserializeErrorLog.logArgumentError(
                    DeserializeErrorLog.message(
                        "Failed to deserialize ", UserDataCollectionConfig::class.java,
                        " object from JSON >> ", rawJson, " <<: "
                    ),
                    e, LogCategory.Util
                )
                null
            }
        } else {
            null
        }
    }

    fun hasSubtitleBlocks(role: TextRoleProvider): Boolean =
        captionState.tracksFor(role).any { track ->
            track.blocks != null
        }

    /**
     * Looks up the id first in the id map and then in the list. Failing both, it falls back to the
     * first catalog style, which throws if the list is null or empty.
     */
    fun resolveStyle(styleId: String): SubtitleStyle {
        val repository = titleCardRepository
        val catalog = repository.styleCatalog
        val stylesById = catalog.stylesById
        val styles = catalog.styles
        val map = stylesById.current()
        if (map != null) {
            val byId = map[styleId]
            if (byId != null) {
                return SubtitleConverter.toSubtitleStyle(byId)
            }
        }
        val list = styles.current()
        if (list != null) {
            val matching = list.firstOrNull { it.id == styleId }
            if (matching != null) {
                return SubtitleConverter.toSubtitleStyle(matching)
            }
        }
        // Fall back to the first style of the catalog
        return SubtitleConverter.toSubtitleStyle(styles.current()!!.first())
    }

    val exportJob: SharedComponentHub = SharedComponentHub()
    lateinit var validator: ValueCallbackHolder
    lateinit var progressHolder: ObservableValue
    lateinit var delegatingFlow: DelegatingFlow
    lateinit var resultLiveData: MainThreadLiveData

    /**
     * Builds the player only once. Without the project video, it creates a plain player with the
     * event listener and stops. Otherwise it stores the duration and writes or reuses a thumbnail.
     * It then mixes avatar audio, wraps a default sink in a MixingAudioSink, and creates the
     * player with that sink. When a denoised audio file exists, it also prepares the denoise
     * decoder and posts the success result.
     */
    suspend fun initPlayer(context: Context) {
        if (player != null) return
        val video_file = projectState.projectFileDir
        if (!video_file.exists()) {
            player = SimpleExoPlayer.Builder(context).build()
            player?.addListener(PlayerEventListener(this))
            Logger5.warn(PLAYER_PAGE, "video load fail")
            return
        }
        val mmr = MediaMetadataRetriever()
        val file = video_file.absolutePath
        var duration: Long? = null
        val exists = File(file).exists()
        if (exists) {
            // A missing or non-numeric value, or any exception, leaves the duration null; it is
            // stored as 0 below.
            duration = try {
                mmr.setDataSource(file)
                val dur = mmr.extractMetadata(9)
                mmr.release()
                dur?.toLongOrNull()
            } catch (_: Exception) {
                null
            }
        }
        this.projectState.project.remoteParentId = (duration ?: 0L)
        this.projectState.runLocked(LockedProjectAction(this.projectState, null, 1))

        val thumbnailFile = this.resolveFile(
            ProjectSync.getThumbnailFile(projectState.projectFileManager.project.projectId))
        if (thumbnailFile.exists()) {
            projectState.updateCaptionTitle(thumbnailFile.absolutePath)
        } else {
            val info = projectState.recordVideoInfo
            val thumbnailSize: Size
            // At 90 or 270 degrees, width and height swap, and the thumbnail is half size either
            // way: 1920x1080 at 90 gives 540x960.
            if (info.videoOrientation == 90 || info.videoOrientation == 270) {
                thumbnailSize = Size(info.videoHeight / 2, info.videoWidth / 2)
            } else {
                thumbnailSize = Size(info.videoWidth / 2, info.videoHeight / 2)
            }
            val thumbnail: Bitmap? = try {
                // API 29 and above uses the size-based helper; older versions use ThumbnailUtils
                // with MINI_KIND.
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewHelpers.createVideoThumbnail(video_file, thumbnailSize)
                } else {
                    ThumbnailUtils.createVideoThumbnail(
                        video_file.absolutePath,
                        MediaStore.Images.Thumbnails.MINI_KIND
                    )
                }
            } catch (_: Exception) {
                Logger5.v(
                    LogCategory.Util,
                    "create thumbnail exception",
                    video_file.absolutePath
                )
                null
            }
            Logger5.e(
                PLAYER_PAGE, "Saving the thumbnail: %s",
                thumbnailFile.absolutePath
            )
            // The safe call skips its arguments when the bitmap is null, so no output stream is
            // opened. The path is still recorded on the next line.
            thumbnail?.compress(Bitmap.CompressFormat.JPEG, 80, FileOutputStream(thumbnailFile))
            projectState.updateCaptionTitle(thumbnailFile.absolutePath)
        }
        Logger5.e(
            PLAYER_PAGE, "video loaded : %s",
            video_file.absolutePath
        )
        val mixAvatarAudioSource = ArrayList<AudioMixInfo>()
        val mixBgmAudioSource = ArrayList<Any>()
        Logger5.d(PLAYER_PAGE, "mix audio file")
        mixAvatarAudio(context, mixAvatarAudioSource)
        Logger5.d(PLAYER_PAGE, "create exo player")
        Logger5.d(
            PLAYER_PAGE, "create audioMixerProcessor" +
                    " with mix avatar audio size: ${mixAvatarAudioSource.size} mix bgm size : ${mixBgmAudioSource.size}"
        )
        val audioSink = DefaultAudioSink.Builder()
            .setAudioCapabilities(AudioCapabilities.getCapabilities(context))
            .build()
        val sink = MixingAudioSink(audioSink, this::onPlayerOutputFormatChanged)
        sink.setPlaybackRate(1.0)
        sink.secondaryMixer.gain=1.0
        // The volume, kept to 0..200 by loadProject, maps to a gain of 0..2; for example, 150
        // gives 1.5.
        sink.gain = progressHolder.value.toFloat()/100.0f
        sink.primaryMixer.setSources(mixAvatarAudioSource)
        sink.secondaryMixer.setSources(mixBgmAudioSource)
        sink.setPlaybackRate( projectState.recordVideoInfo.soundMixingVolume)
        // The background-music mixer is silenced when BGM is disabled and set to full gain
        // otherwise.
        sink.secondaryMixer.gain = if (!isBgmEnabled()) 0.0 else 1.0
        audioSource = sink
        val audioRenderFactory = AudioSinkRenderersFactory(context, sink)
        // The renderers are built with this sink, so all playback audio passes through its mixers.
        player = SimpleExoPlayer.Builder(context, audioRenderFactory).build()
        player?.addListener(PlaybackRecoveryListener())
        player?.addListener(PlayerEventListener(this))

        val denoisedFile =
            ProjectSync.getDenoiseAudioFile(projectState.projectFileManager.project.projectId)
        if (!denoisedFile.exists()) return
        val filePath = denoisedFile.absolutePath
        val strength = projectState.restoreProjectFile() as DenoiseStrength
        val level = SubtitleConverter.toNoiseReductionLevel(strength )
        initAudioMixSource(filePath)
        // The result is posted with the denoised path and level, so isNoiseReductionEnabled can
        // read the level back.
        resultLiveData.postValue(NoiseReductionSuccess(filePath, level, false))
    }

    /**
     * Sets the global caption style and transform, then gives each track a transform id it owns.
     * styleId and transformId must be both null or both set, or IllegalArgumentException is
     * thrown. Tracks are always published, and persisted only when some id changed. Highlight
     * loading and a follow-up action are then launched on the state's scope.
     */
    fun applyCaptionStyle(styleId: String?, transformId: String?, switchStyleId: String?, tracks: List<CaptionTrack>) {
        val state = this.captionState
        val fonts = state.fontStore
        val updater = state.scope
        val layouts = state.transformStore
        val templates = state.transformStore
        if (styleId == null || transformId == null) {
            if (styleId != null || transformId != null) {
                throw IllegalArgumentException("styleId($styleId) or transformId($transformId) wrong.")
            }
        }
        state.styleOverride.value =
            if (styleId != null) fonts.templateMapStateCopy.value!![styleId]!! else fonts.createDefaultStyle()
        var globalTransform: Transform? = state.cachedTransform
        val lookupOrAdd: (String) -> Transform? = templates::getTransform
        val existingIds = LinkedHashSet<String>()
        for (track in tracks) {
            track.subtitle?.let { existingIds.add(it) }
        }
        var effectiveTransform = globalTransform
        // A requested transform id is used only when no track already refers to it. Otherwise the
        // cached global transform is reused, unless tracks refer to it too, in which case a fresh
        // id is found below.
        val styleKey = if (transformId != null) {
            var targetId: String?
            if (existingIds.contains(transformId)) {
                targetId = null
            } else {
                targetId = transformId
            }
            if (targetId != null) lookupOrAdd(targetId) else null
        } else {
            null
        }
        if (styleKey != null) {
            effectiveTransform = styleKey
        } else {
            var fallbackId: String?
            val cachedKey = globalTransform?.id
            if (globalTransform == null) {
                fallbackId = null
            } else {
                if (existingIds.contains(cachedKey)) {
                    globalTransform = null
                }
                fallbackId = globalTransform?.id
            }
            val found = if (fallbackId != null) lookupOrAdd(fallbackId) else null
            effectiveTransform = found ?: run {
                // Candidate ids are caption-global-transform, then -2, -3 and so on, skipping ids
                // that tracks use. The suffix is incremented before use, so -1 never appears.
                var candidate = "caption-global-transform"
                var suffix = 1
                while (existingIds.contains(candidate)) {
                    suffix++
                    candidate = "caption-global-transform-$suffix"
                }
                lookupOrAdd(candidate) ?: templates.addTemplate(candidate)
            }
        }
        state.cachedTransform = effectiveTransform
        // A null or unknown switch id sets the default style to null.
        state.defaultStyle.value = fonts.templateMapStateCopy.value?.get(switchStyleId)
        val cachedTransform = checkNotNull(state.cachedTransform)
        val globalStyleKey = cachedTransform.id
        val getTransform: (String) -> Transform? = templates::getTransform
        val seenSubtitleIds = LinkedHashMap<String, Long>()
        val generatedLayouts = LinkedHashMap<Pair<String, Long>, String>()
        val updatedTracks = ArrayList<CaptionTrack>(tracks.size)
        // Tracks on the global transform get their own copy; a transform shared at another end time is cloned once per (id, end time).
        tracks.forEach { track ->
            val trackId = track.subtitle
            val startMs = track.endMs
            val baseTransform = (trackId?.let { getTransform(it) }) ?: cachedTransform
            val assignedId = when {
                // Tracks with no transform, on the global transform, or with an unknown id end up
                // here. The first two cases get a fresh copy per track; an unknown id gets one
                // copy shared per (id, end time).
                trackId == null || trackId == globalStyleKey || getTransform(trackId) == null -> {
                    if (trackId == null || trackId == globalStyleKey) {
                        val generated = layouts.addTemplate(null).copy(
                            scale = baseTransform.scale,
                            translation = baseTransform.translation,
                            rotation = baseTransform.rotation
                        )
                        layouts.putTemplate(generated.id, generated)
                        generated.id
                    } else {
                        val clone = generatedLayouts[Pair(trackId, startMs)] ?: run {
                            val generated = layouts.addTemplate(null).copy(
                                scale = baseTransform.scale,
                                translation = baseTransform.translation,
                                rotation = baseTransform.rotation
                            )
                            layouts.putTemplate(generated.id, generated)
                            generatedLayouts[Pair(trackId, startMs)] = generated.id
                            generated.id
                        }
                        clone
                    }
                }

                // The first track seen with an id records its end time and keeps the id, and later
                // tracks with the same end time keep it too. A different end time gets a clone.
                // Example: three tracks on T ending at 1000, 1000 and 2000 give T, T and a clone.
                seenSubtitleIds[trackId] == null -> {
                    seenSubtitleIds[trackId] = startMs
                    trackId
                }

                seenSubtitleIds[trackId] == startMs -> {
                    seenSubtitleIds[trackId] = startMs
                    trackId
                }

                else -> {
                    val clone = generatedLayouts[Pair(trackId, startMs)] ?: run {
                        val generated = layouts.addTemplate(null).copy(
                            scale = baseTransform.scale,
                            translation = baseTransform.translation,
                            rotation = baseTransform.rotation
                        )
                        layouts.putTemplate(generated.id, generated)
                        generatedLayouts[Pair(trackId, startMs)] = generated.id
                        generated.id
                    }
                    clone
                }
            }
            updatedTracks.add(track.copy(subtitle = assignedId))
        }
        // The tracks are always published, but persisted only when the list of transform ids
        // differs from the input.
        state.publishSubtitles(updatedTracks)
        val afterTracks = ArrayList<String?>(updatedTracks.size)
        updatedTracks.forEach { afterTracks.add(it.subtitle) }
        val beforeTracks = ArrayList<String?>(tracks.size)
        tracks.forEach { beforeTracks.add(it.subtitle) }
        if (afterTracks != beforeTracks) {
            state.persistSubtitles(updatedTracks)
        }
        val updaterScope = updater
        updaterScope.launch(block = InitialHighlightsLoader(state, null, 1))
        updaterScope.launch(block = SuspendActionLambda7(state, null, 2))
    }

    override suspend fun fetchItemById(template: PackagingTemplate): Any? {
        return projectState.fetchItemById(template )
    }
    override fun setFontFamily(typeface: String) {
        captionState.setFontFamily(typeface)
    }

    /**
     * True only when the last posted result is a noise reduction success whose level value is
     * above 0.
     */
    val isNoiseReductionEnabled: Boolean
        get() {
            val successInfo = resultLiveData.value as? NoiseReductionSuccess
            var threashhold = (if (successInfo != null) successInfo.level else null)?.value
            if (threashhold == null) threashhold = 0.0f
            return threashhold > 0.0f
        }

    override val clips: List<CaptionTrack> get() = canvasController.items
    val isCollectSpeechEnabled: Boolean get () =cacheStore.second.value

    /**
     * True when some selected range contains the given range, with both ends inclusive: 10..20 is
     * covered by 0..20 but not by 11..30. Each element must be a LongRange, or the cast throws.
     */
    fun isRangeCovered(range:LongRange):Boolean{
        val selected = captionSource.tertiary
        return  selected.any {
            val ra = it as LongRange
            range.first >= ra.first && range.last <= ra.last
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The beauty controller's renderer is released before the player.
        clock.renderer?.release()
        // Releasing the player also resets the audio sink its renderers were built with.
        player?.release()
        // Clearing the references makes later playback calls do nothing and lets initPlayer build
        // a fresh player.
        player = null
        audioSource = null
    }

    override fun updateItemDetails(
        id: String,
        item: TextStyle2,
        text: String?,
        styleName: String?,
        subtitle: String?,
        isVisible: Boolean,
        edit: Boolean,
        tag: String?
    ) {
        audioCoordinator.updateItemDetails(id, item,text, styleName, subtitle, isVisible, edit, tag)
    }

	var playerReady: Boolean = false

	lateinit var playerFeatureHandler: PlayerFeatureHandler

	lateinit var thumbnailProvider: ThumbnailProvider

	lateinit var coverManager: CoverManager

	lateinit var textStyleManager: TextStyleManager

	lateinit var audioRepository: AudioTrackRepository

	lateinit var editSession: EditSession

	lateinit var renderSettings: RenderSettings

	lateinit var draftManager: DraftManager

	lateinit var canvasSettings: CanvasSettings

	lateinit var playProgress: I_VidoeProgressNum

	lateinit var resourceLoader: Lazy<*>

	lateinit var playerEvents: EventLiveData

	//endregion

	/**
	 * Loads the project with the given ID and prepares its media and elements for playback.
	 */
	suspend fun loadProject(id: Long, context: Context) {
		// A missing user makes the !! throw inside runCatching, and that is handled as a load
		// failure.
		val result = runCatching {
			projectState.loadProject(id, UserSession.currentUser?.userId!!.toLong())
		}
		if (result.isFailure) {
			AppLogger.error(PLAYER_PAGE, "project load fail ${result.exceptionOrNull()?.localizedMessage}")
			captionFilter = PlayerError.ProjectLoad
			setLoadState(PlayerLoadState.Failed)
			return
		}
		// Load the font list
		projectState.loadFontList(context)
		// The volume is clamped to 0..200 before it feeds the sink gain in initPlayer.
		progressHolder.value =
			projectState.projectFileManager.getVolume().coerceIn(0, 200)
		val vfxOn: Boolean = projectState.videoEffectsSettings.canvasSettingEnabled
		dispatchers.restoreSelection(
			context,
			vfxOn,
			projectState.getCanvasBackground(),
		)
		// A playable project file means no extra preparation task is needed for it
		val isPrepared = projectState.getProjectFileDir().run {
			isFile && VideoUtils.isVideoPlayable(absolutePath)
		}
		// An unplayable project file and a pending record task each add one step. The count is
		// added to rather than reset, so repeated loads accumulate.
		if (!isPrepared) pendingTaskCount += 1
		if (projectState.recordVideoInfo.hasPendingTask) pendingTaskCount += 1
		ErrorUtils.logCount(pendingTaskCount, PLAYER_PAGE, "prepare video task amount ")

		// isPrepared is passed as posterOnly: a playable file only has its temp file cleared,
		// while anything else is composed from segments.
		if (!prepareVideo(isPrepared)) {
			captionFilter = PlayerError.VideoUnavailable
			setLoadState(PlayerLoadState.Failed)
			return
		}
		val canvasEnabled = isPreviewReady()
		if (projectState.getProjectType() == ProjectModelResponse.Type.AITrim) {
			Log.d(
				"packaging_template_apply",
				"智能剪辑画布策略：sourceRatio=${projectState.recordVideoInfo.sourceRatio()} canvasEnabled=$canvasEnabled " +
						"videoEffectsEnabled=${isVideoEffectsEnabled()} canvasSettingEnabled=${projectState.videoEffectsSettings.canvasSettingEnabled}",
			)
		}
		// The canvas decision made above goes into project preparation together with the canvas
		// assets and their count.
		projectState.prepareProject(
			context,
			canvasEnabled,
			dispatchers.assets.value,
			dispatchers.assetCount,
		)
		//重读一次模板数据
		captionRepository.loadTemplates(UserSession.currentUser?.userId!!.toLong(), projectState.getProjectName())
		//重新注册模板字体数据
		TemplateFontRegistry.instance.reregisterTemplateFonts(context, captionRepository.snapshotDownloadedTemplates().values)
		//重读包装模板
		exportRepository.loadSnapshot(UserSession.currentUser?.userId!!.toLong(), projectState.getProjectName())
		//重读工程元素
		ComposeCardUtil.runInSequence(
			DispatchingFunctionReference(
				2, canvasController
			),
			DispatchingFunctionReference(
				3, audioCoordinator
			),
			DispatchingFunctionReference(
				4, dataSource
			),
			DispatchingFunctionReference(
				5, audioRepository
			),
		)
		Log.d(
			"packaging_template_apply",
			"工程元素重读完成：关键字 ${audioCoordinator.itemList.size} 条，贴纸 ${dataSource.stickers.size} 张，音频 ${audioRepository.tracks.size} 条",
		)
		fileStore.scaleState.postValue(projectState.recordVideoInfo.scaleEnabled)
		// preparePlayer runs before the loaded block, which is switched to the main thread with
		// the success flag.
		preparePlayer(context)
		withContext(
			Dispatchers.Main,
			ProjectLoadedBlock(this@VideoPlayerViewModel, result.isSuccess, null)
		)
		fileStore.gradientState.postValue(Any())
	}

	/**
	 * Delegates keyword creation to the keyword repository.
	 */
	override fun createMediaSource(keyword: String, fd: StickerSink): EditableKeyword {
		return audioCoordinator.createMediaSource(keyword, fd)
	}

	/**
	 * Delegates the text change to the title card timeline.
	 */
	override fun setClipText(v: TitleItem, text: String) {
		canvasController.setClipText(v, text)
	}

	/**
	 * Starts the player.
	 */
	fun startPlayer() {
		player?.play()
	}

	/**
	 * Pauses the player.
	 */
	fun pausePlayer(){
		player?.pause()
	}

	/**
	 * Delegates the deletion to the project controller.
	 */
	override suspend fun deleteItems(key: List<*>) = projectState.deleteItems(key)

	/**
	 * Delegates keyword removal to the keyword repository.
	 */
	override fun removeKeyword(keyword: String) {
		audioCoordinator.removeKeyword(keyword)
	}

	/**
	 * Delegates the duration change to the title card timeline.
	 */
	override fun setClipDuration(v: TitleItem, newDuration: Long) {
		canvasController.setClipDuration(v, newDuration)
	}

	/**
	 * Prepares the noise-reduction audio decoder for the file at [path].
	 */
	fun initAudioMixSource(path: String): Boolean {
		AppLogger.debug(PLAYER_PAGE, "mix noise reduction with path : " + path)
		// A missing file returns false. Every other path returns true, including no sink, no audio
		// track and an invalid format.
		if (!File(path).exists()) return false
		audioSource?.apply {
			// 建立音频解码器
			val tracker = timeTracker
			val frameBuffer = tracker.frameBuffer
			val mediaExtractor = MediaExtractor()
			var decoder: FaadJni? = null
			// A data source error releases the extractor, and no decoder is set up.
			val extractor: MediaExtractor? = try {
				mediaExtractor.setDataSource(path)
				mediaExtractor
			} catch (e: Exception) {
				mediaExtractor.release()
				null
			}
			extractor?.let { extractor ->
				(0 until extractor.trackCount).firstOrNull { index ->
					extractor.getTrackFormat(index).getString(MediaFormat.KEY_MIME)!!.startsWith("audio")
				}?.also { index ->
					extractor.selectTrack(0)
					extractor.selectTrack(index)
					val format: MediaFormat = extractor.getTrackFormat(index)
					tracker.endTime = format.getLong(MediaFormat.KEY_DURATION)
					tracker.sampleRate =
						if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
							format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
						} else {
							0
						}
					// Microseconds per 1024-sample frame: at 44100 Hz this is 1024e6 / 44100 ≈
					// 23219.95. A zero sample rate gives infinity.
					tracker.sampleDuration = 1024_000_000.toDouble() / tracker.sampleRate
					// The frame time is measured as the gap between two consecutive samples after
					// a seek near 0.5 s, and the extractor is then rewound to 0.
					extractor.seekTo(500_000L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
					val sampleTime: Long = extractor.sampleTime
					extractor.advance()
					val duration: Long = extractor.sampleTime - sampleTime
					extractor.seekTo(0L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
					tracker.frameTimeUs = duration
					// sampleRateIndex receives the channel count, and channelConfig below receives
					// the AAC profile; both are passed in these roles to the ADTS header.
					tracker.sampleRateIndex =
						if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
							format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
						} else {
							0
						}
					val profileCode =
						if (format.containsKey(MediaFormat.KEY_AAC_PROFILE)) {
							format.getInteger(MediaFormat.KEY_AAC_PROFILE)
						} else {
							0
						}
					tracker.channelConfig = profileCode
					// A missing profile, channel count or sample rate logs a warning and leaves
					// the decoder null.
					if (profileCode == 0 || tracker.sampleRateIndex == 0 || tracker.sampleRate == 0) {
						AppLogger.warn(AacPcmDecoder.DENOISE_MODE, "invalid audio file! samplerate:" + tracker.sampleRate + " channel:" + tracker.sampleRateIndex + " profile:" + profileCode)
					} else {
						val faad = FaadJni()
						decoder = faad
						// Channels × 1024 × 2, so 2 channels give 4096.
						tracker.frameCount = tracker.sampleRateIndex * 1024 * 2
						val sampleBufferLength = extractor.readSampleData(frameBuffer.value, 0)
						frameBuffer.value.get(tracker.frameBytes(), 0, sampleBufferLength)
						val it2 = tracker.frameBytes()
						// An ADTS frame starts with the 12-bit sync word, so the first byte must
						// be 0xFF and the top four bits of the second byte must all be set. The
						// mask also requires the two layer bits to be zero.
						if (it2[0].toInt() == -1 && (it2[1].toInt() and 0xF6.toByte().toInt()) == 0xF0.toByte().toInt()) {//已经是ADTS头
							faad.init(tracker.frameBytes(), sampleBufferLength)
						} else {//没有ADTS头
							// Prepend an ADTS header to the whole frame buffer
							val frame = tracker.frameBytes()
							// The frame length in the header includes the header's own 7 bytes.
							val adtsHeader = AacEncoder.createAdtsHeader(
								frame.size + 7, tracker.sampleRateIndex, tracker.sampleRate, tracker.channelConfig
							)
							val adtsLength = frame.size + 7
							val adts = ByteArray(adtsLength)
							System.arraycopy(adtsHeader, 0, adts, 0, 7)
							System.arraycopy(frame, 0, adts, 7, frame.size)
							faad.init(adts, adtsLength)
						}
					}
				}
				// 解码器
				tracker.decoder = decoder
				if (decoder == null) return true
				// 媒体源提取工具
				tracker.extractor = extractor
				return true
			}
		}
		return true
	}

	/**
	 * Publishes the given load state.
	 */
	fun setLoadState(state: PlayerLoadState) {
		// postValue lets this be called from any thread; if several values are posted before the
		// main thread runs, only the latest is delivered.
		fileStore.loadState.postValue(state)
	}

    lateinit var playbackManager: PlaybackManager
    lateinit var timelineManager: TimelineManager
    lateinit var editorManager: EditorManager
    lateinit var clipManager: ClipManager
    lateinit var subtitleManager: SubtitleManager
    lateinit var stickerManager: StickerManager
    lateinit var filterManager: FilterManager
    lateinit var textManager: TextManager
    lateinit var musicManager: MusicManager
    lateinit var effectManager: EffectManager
    lateinit var audioTrackManager: AudioTrackManager
    lateinit var templateManager: TemplateManager
    lateinit var overlayManager: OverlayManager
    lateinit var canvasManager: CanvasManager
    lateinit var transitionManager: TransitionManager
    lateinit var exportManager: ExportManager

    var audioLoader: AudioLoader? = null
    /**
     * Step count and index for the overall prepare progress; mixAvatarAudio maps its per-dialog
     * progress into the current step.
     */
    var prepareStepCount: Int = 0
    var prepareStepIndex: Int = 0

    /**
     * Builds one PCM mix source per valid avatar dialog and appends it to mixInfos. Each dialog
     * reuses its avatar_<index>.m4a in the project's avatar folder, or concatenates its TTS
     * section files into that file. The speaker's timbre and tone are then set and a PCM file is
     * rendered into the cache dir, with a timestamp from the dialog's nearest valid pts. It also
     * records the application context that startRemix needs.
     */
    suspend fun mixAvatarAudio(context: Context, mixInfos: ArrayList<AudioMixInfo>) {
        appContext = context.applicationContext
        val audioSource2 = AvatarAudioMixer(0.0, 0.0, 1.0)
        val mixConfig = MixConfig(0)
        val sampleRate = 48000L

        if (projectState.avatarState.hasAvatar) {
            var currentInfo = startPrepare(VideoPrepareTask.MixAvatarAudio)
            projectState.project.loadScript()
            val dialogs = projectState.project.script.dialogs
            var totalElements = dialogs.filter {
                it.isAvatar() && it.valid == true
            }.size
            var processedCount = 0

            dialogs.forEachIndexed { dialogIndex, scriptDialog ->
                if (!(scriptDialog.isAvatar() && scriptDialog.valid == true)) {
                    return@forEachIndexed
                }
                val avatarDialog = scriptDialog
                val combinedKey = projectState.avatarState.speakerIdsByStartIndex[avatarDialog.startIndex]
                val avatarId = combinedKey?.toLong() ?: -1L
                val avatarSpeaker = AvatarSpeakerRepository.speakerStore.findSpeaker(avatarId)
                val soundSettings = avatarSpeaker?.soundSettings

                // Dialogs without a speaker or sound settings are skipped before the counter, so
                // they do not advance progress.
                if (avatarSpeaker == null || soundSettings == null) {
                    return@forEachIndexed
                }

                val projectFileManager = projectState.projectFileManager
                val avatarDir = File(StorageDirs.projectsDir(), projectFileManager.info.dirName + "/avatar")
                if (!avatarDir.exists()) {
                    avatarDir.mkdir()
                }
                val concatenatedAacFile = File(avatarDir, "avatar_$dialogIndex.m4a")
                var actualAvatarAudioFile: File? = concatenatedAacFile

                if (!concatenatedAacFile.exists()) {
                    // A leading provider prefix is stripped from the voice name so that the TTS
                    // section files can be found under the bare name.
                    var originName = avatarSpeaker.voice
                    if (originName.startsWith("ali/")) {
                        originName = originName.substring(4)
                    } else if (originName.startsWith("azure/")) {
                        originName = originName.substring(6)
                    }

                    val segmentAudioList = ArrayList<File>()
                    // Only section files that exist are collected; missing sections are skipped
                    // without a log entry.
                    avatarDialog.ttsSectionIndexList.forEachIndexed { sectionIndex, _ ->
                        val voiceOutputFormat = avatarSpeaker.outputFormat()
                        val originalAudioFile = projectState.project.ttsSectionFile(
                            dialogIndex, sectionIndex, originName, voiceOutputFormat
                        )
                        if (originalAudioFile.exists()) {
                            segmentAudioList.add(originalAudioFile)
                        }
                    }

                    val voiceOutputFormat = avatarSpeaker.outputFormat()
                    val tempDir = projectState.project.ttsDir(originName, voiceOutputFormat)
                    val tempAudioFile = File(tempDir, "a_$dialogIndex.m4a")
                    // Any earlier temp output is removed so the muxer starts from an empty file.
                    if (tempAudioFile.exists()) {
                        tempAudioFile.delete()
                    }

                    val aacSegmentFileArray = segmentAudioList.toTypedArray()
                    var concatenated = false
                    if (aacSegmentFileArray.isNotEmpty()) {
                        // Concatenate the TTS segments into one m4a file
                        var mMuxer: MediaMuxer? = null
                        try {
                            // The first segment's track format is used for the single muxed track,
                            // so all segments are written as that format.
                            mMuxer = MediaMuxer(tempAudioFile.path, 0)

                            val audioExtractor = MediaExtractor()
                            audioExtractor.setDataSource(aacSegmentFileArray[0].path)
                            val trackFormat = audioExtractor.getTrackFormat(0)
                            mMuxer.addTrack(trackFormat)
                            mMuxer.start()
                            audioExtractor.release()

                            // Duration of one AAC frame (1024 samples) in microseconds
                            val presentationTimeOffset = (1024000000 / trackFormat.getInteger("sample-rate")).toLong()
                            // Timestamps are synthetic: each sample advances by one frame length
                            // regardless of its own time. At 48000 Hz, the step is 1024000000 /
                            // 48000 = 21333 µs after integer division.
                            var presentationTimeUs: Long = 0L
                            for (aacSegmentFile in aacSegmentFileArray) {
                                val frameBuffer = ByteBuffer.allocate(10240)
                                var audioExtractorToItem: MediaExtractor? = null
                                try {
                                    audioExtractorToItem = MediaExtractor()
                                    audioExtractorToItem.setDataSource(aacSegmentFile.path)
                                    audioExtractorToItem.selectTrack(0)

                                    var sampleSize = audioExtractorToItem.readSampleData(frameBuffer, 0)
                                    while (sampleSize >= 0) {
                                        val bufferInfo = MediaCodec.BufferInfo().apply {
                                            size = sampleSize
                                            offset = 0
                                            this.presentationTimeUs = presentationTimeUs
                                        }
                                        mMuxer.writeSampleData(0, frameBuffer, bufferInfo)
                                        audioExtractorToItem.advance()
                                        sampleSize = audioExtractorToItem.readSampleData(frameBuffer, 0)
                                        presentationTimeUs += presentationTimeOffset
                                    }
                                } catch (e: Exception) {
                                    Logger5.error(
                                        AudioLogTags.DEFAULT,
                                        "Failed to concatM4a " + aacSegmentFile.path + " file:" + e,
                                        e
                                    )
                                } finally {
                                    audioExtractorToItem?.release()
                                }
                                frameBuffer.clear()
                            }
                            concatenated = true
                        } catch (e: Exception) {
                            Logger5.error(AudioLogTags.DEFAULT, "Failed to concatM4a m4a file", e)
                        } finally {
                            try {
                                mMuxer!!.stop()
                                mMuxer.release()
                            } catch (e: Exception) {
                                Logger5.error(AudioLogTags.DEFAULT, "Failed to stop MediaMuxer ", e)
                                runCatching { mMuxer?.release() }
                            }
                        }
                    }

                    if (concatenated) {
                        // The result is copied over the avatar file, so later runs reuse it
                        // without concatenating again.
                        actualAvatarAudioFile = tempAudioFile.copyTo(concatenatedAacFile, true)
                    } else {
                        Logger5.warn(PLAYER_PAGE, "avatar mixAudioInfo avatarAudioFile not exists")
                        actualAvatarAudioFile = null
                    }
                }
                actualAvatarAudioFile?.let { avatarAudioFile ->
                    val timbre = soundSettings.timbre()
                    val tone = soundSettings.tone()
                    audioSource2.setVoiceEffect(timbre, tone, 1)
                    val avatarPcmCacheDirPath = String.format("%s/%s", context.cacheDir, "avatarPcm")
                    val avatarPcmCacheDir = File(avatarPcmCacheDirPath)
                    if (!avatarPcmCacheDir.exists()) {
                        avatarPcmCacheDir.mkdirs()
                    }
                    val outputPcm = String.format(
                        "%s/preview_mix_%s.pcm",
                        avatarPcmCacheDirPath, dialogIndex
                    )
                    val mixInfo = createMixInfo(
                        audioSource2,
                        avatarAudioFile,
                        outputPcm,
                        sampleRate,
                        1,
                        true
                    ) { }
                    if (mixInfo != null) {
                        // The dialog pts is multiplied by 1000 for the mix timestamp, so 2500
                        // becomes 2500000.
                        mixInfo.timestamp = scriptDialog.nearestValidPts * 1000L
                        mixInfos.add(mixInfo)
                        Logger5.debug(
                            PLAYER_PAGE,
                            "avatar mixAudioInfo duration : %s timestamp : %s",
                            mixInfo.duration,
                            mixInfo.timestamp
                        )
                    }
                }

                processedCount++
                if (processedCount < totalElements) {
                    var progress = (processedCount * 1.0f) / totalElements
                    var coefficient = if (prepareStepCount > 0) (prepareStepIndex + progress) / prepareStepCount else 0.0f
                    currentInfo.progress = coefficient.coerceIn(0.0f, 1.0f)
                    updatePrepareProgress(currentInfo)
                }
            }
        }
        audioLoader = null
        Log.d("packaging_template_audio", "\u5de5\u7a0b\u97f3\u8f68\u4e0d\u963b\u585e\u64ad\u653e\u5668\u521d\u59cb\u5316\uff0c\u7b49\u5f85\u771f\u5b9e\u8f93\u51fa\u683c\u5f0f\u540e\u540e\u53f0\u63a5\u5165\uff1a" + this.audioTrackManager.pendingTracks.size + " \u6761")
        // The shared mixer is released once every dialog has been rendered.
        audioSource2.release()
    }

    private lateinit var eventCenter: PendingActions
    lateinit var posterMediaPreparer: ValueCallbackHolder

    var playerSession: PlayerSession? = null

    var isPlayParamsInit = false

    /**
     * Makes the project video ready. posterOnly means the file is already playable, so only a
     * leftover .tmp is deleted. Otherwise a concat step is counted and the segments are composed.
     * AITrim projects also keep a cached preview.mp4: it is reused when it is newer than the raw
     * file and valid, and otherwise rebuilt by transcoding when the GOP probe returns 2 or more.
     * The return value reflects only the first stage.
     */
    suspend fun prepareVideo(posterOnly: Boolean): Boolean {
        val projectFile = projectState.getProjectFileDir()

        val success = if (posterOnly) {
            val posterTmp = File(projectFile.absolutePath + ".tmp")
            if (posterTmp.exists()) {
                posterTmp.delete()
            }
            Log.d("packaging_template_flow", "草稿主视频已可播放，跳过视频合成")
            true
        } else {
            createProgressTask(AssetAction.ConcatVideo)
            CategoryLogger.debug(PLAYER_PAGE, "prepare video")
            composeSegments(projectFile.absolutePath)
                .also { CategoryLogger.debugf(PLAYER_PAGE, "prepare video complete: %b ", it) }
        }

        if (projectState.getProjectType() == ProjectModelResponse.Type.AITrim) {
            val rawPath = projectFile.absolutePath
            val projectId = projectState.projectFileManager.project.id
            val previewPath = File(StoragePaths.projectCacheDir(), "$projectId/preview.mp4").absolutePath
            val rawFile = File(rawPath)
            val previewFile = File(previewPath)
            val validateVideo = posterMediaPreparer.validateVideo
            // An up-to-date, valid preview can be reused as is
            if (previewFile.isFile && previewFile.length() > 0L && previewFile.lastModified() >= rawFile.lastModified()) {
                if (validateVideo(previewFile.absolutePath)) {
                    return success
                }
            }
            if (previewFile.exists()) {
                previewFile.delete()
            }
            rawFile.exists()
            runCatching { VideoUtils.probeGop(rawPath) }.fold(
                onSuccess = { gop ->
                    CategoryLogger.debug(PLAYER_PAGE, "video gop : $gop")
                    if (gop >= 2) {
                        setLoadState(VideoPrepareProgress(AssetAction.OptimizePreview, 0.0f))
                        val transcodingFile = File(
                            previewFile.parentFile,
                            "${previewFile.nameWithoutExtension}.transcoding.${previewFile.extension}"
                        )
                        if (transcodingFile.exists()) {
                            transcodingFile.delete()
                        }
                        val transcoded = runCatching {
                            VideoUtils.transcode(rawPath, transcodingFile.absolutePath)
                        }.getOrElse {
                            CategoryLogger.warnf(PLAYER_PAGE, "preview video transcode failed: %s", it.localizedMessage)
                            false
                        }
                        // The transcoded file replaces the preview only after it validates
                        var committed = true
                        if (transcoded) {
                            if (transcodingFile.isFile && transcodingFile.length() > 0L) {
                                if (validateVideo(transcodingFile.absolutePath)) {
                                    // The old preview is removed first. If its removal or the
                                    // rename fails, the transcoded file is deleted and nothing is
                                    // committed.
                                    if (previewFile.exists() && !previewFile.delete()) {
                                        transcodingFile.delete()
                                        committed = false
                                    } else if (!transcodingFile.renameTo(previewFile)) {
                                        transcodingFile.delete()
                                        committed = false
                                    }
                                } else {
                                    transcodingFile.delete()
                                    committed = false
                                }
                            } else {
                                transcodingFile.delete()
                                committed = false
                            }
                        } else {
                            committed = false
                        }
                        CategoryLogger.debug(
                            PLAYER_PAGE,
                            "transcode video success : $transcoded committed : $committed"
                        )
                        // Any transcoding output that was not committed is removed, so only
                        // validated files become the preview.
                        if (!committed && transcodingFile.exists()) {
                            transcodingFile.delete()
                        }
                    }
                },
                onFailure = {
                    CategoryLogger.warnf(PLAYER_PAGE, "preview video gop probe failed: %s", it.localizedMessage)
                }
            )
        }
        return success
    }

    /**
     * Concatenates the recorded segments into outputPath. An existing playable output is kept and
     * its .tmp removed, while a broken one is deleted and rebuilt. On success, all segment files
     * are deleted and the list is cleared; on failure, the segments stay and the partial output is
     * deleted.
     */
    suspend fun composeSegments(outputPath: String): Boolean {
        val outputFile = File(outputPath)
        if (outputFile.exists()) {
            // Reuse the existing output only while it is still playable
            if (VideoUtils.isVideoPlayable(outputPath)) {
                val posterTmp = File(outputPath + ".tmp")
                if (posterTmp.exists()) {
                    posterTmp.delete()
                }
                return true
            }
            CategoryLogger.warnf(
                PLAYER_PAGE,
                "raw video is broken, drop and recompose: %s size %d",
                outputPath,
                outputFile.length(),
            )
            if (outputFile.exists()) {
                outputFile.delete()
            }
        }

        val videos = projectState.recordVideoInfo.segmentedVideos
        if (videos.isEmpty()) {
            CategoryLogger.warn(PLAYER_PAGE, "not found segmentedVideos")
            return false
        }
        val videoInfo = mutableListOf<ClipInfo>()
        var lastPts = 0
        videos.forEach {
            CategoryLogger.info(PLAYER_PAGE, "video info path ${it.videoPath} pts ${it.videoPts}")
            // Durations are differences between consecutive pts values. Example: pts 0, 3000, 3050
            // and 6000 give 0, 3000, 50 and 2950. The first and third are dropped (100 or less),
            // and the others become 3000000 and 2950000 µs. lastPts moves on even for dropped
            // segments.
            val duration = it.videoPts - lastPts
            lastPts = it.videoPts
            if (duration > 100 && File(it.videoPath).exists()) {
                videoInfo.add(
                    ClipInfo().also { clip ->
                        clip.path = it.videoPath
                        clip.timeUs = (duration * 1000).toLong()
                    }
                )
                CategoryLogger.debug(PLAYER_PAGE, "video info actual pts ${duration}")
            } else {
                CategoryLogger.debug(PLAYER_PAGE, "video is invalid")
            }
        }
        if (videoInfo.isEmpty()) {
            CategoryLogger.debug(PLAYER_PAGE, "valid video is empty")
            return false
        }

        val videoComposer = MediaComposer()
        // Composition runs in MediaComposer's own coroutine context and suspends until it
        // completes.
        val status = withContext(MediaComposer.settings) {
            videoComposer.compose(videoInfo, outputPath)
        }
        if (status != ComposeStatus.OK) {
            val totalBytes = videos.sumOf { File(it.videoPath).length() }
            CategoryLogger.warnf(
                PLAYER_PAGE,
                "compose failed (%s), keep %d segmented videos (%d bytes) for retry",
                status.message,
                videos.size,
                totalBytes,
            )
            File(outputPath).delete()
            return false
        }

        // Every listed segment is deleted, including those skipped as too short or already
        // missing.
        videos.forEach {
            File(it.videoPath).delete()
        }
        projectState.recordVideoInfo.segmentedVideos.clear()
        return true
    }

    override fun postEventValueSafely(value: Long, key: String) {
        audioCoordinator.postEventValueSafely(value, key)
    }

    override fun suppressEventForOneAccess() {
        canvasController.suppressEventForOneAccess()
    }

    /**
     * Runs the edit flow with the unlocked snapshot builder on IO. The style state is reset to
     * empty highlights only when the flow reports a commit.
     */
    suspend fun commitProject(): Boolean {
        val committed = withContext(Dispatchers.IO) {
            projectState.launchEditFlow(
                this@VideoPlayerViewModel::buildProjectSnapshotUnlocked
            )
        }
        if (committed) {
            captionState.setStyleState(Highlights(null, null))
        }
        return committed
    }

    /**
     * The values are serialized under the names off, medium and high. value is the strength 0, 0.5
     * or 1, and adapter generation is turned off.
     */
    @AdapterMarker(generateAdapter = false)
    @SerializableAnnotation
    enum class VideoNoiseReductionLevel(val value: Float) {
        @ElementMeta(name = "off")
        NONE(0.0f),

        @ElementMeta(name = "medium")
        MIDDLE(0.5f),

        @ElementMeta(name = "high")
        HIGH(1.0f)
    }

}
