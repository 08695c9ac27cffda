package com.rennovel.vlogger.android.viewmodel

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.rennovel.vlogger.android.tedit.model.Project
import java.io.File
import kotlin.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppStateHolder
import unnamed.AsyncRequestService
import unnamed.AudioTarget
import unnamed.BeautyEffectController2
import unnamed.CachedRecordRepository
import unnamed.CanvasBackgroundRepository
import unnamed.CaptionTrack
import unnamed.ClipRange
import unnamed.CloseableViewModel
import unnamed.CollectionEntry
import unnamed.CoroutineLauncher
import unnamed.EditTarget
import unnamed.ErrorLogger
import unnamed.FontLoader2
import unnamed.HighlightSpan
import unnamed.HighlightTemplateManager
import unnamed.Highlights
import unnamed.ItemRegistry
import unnamed.KeywordTarget
import unnamed.LoadingState
import unnamed.LocalProjectStore
import unnamed.LogCategory
import unnamed.Logger5
import unnamed.MainThreadLiveData
import unnamed.MediaResource
import unnamed.MediaUtils
import unnamed.OverlayStore
import unnamed.OverlayTarget
import unnamed.PackagingTemplate
import unnamed.PackagingTemplateStore
import unnamed.PendingActions
import unnamed.ProjectRecordRepository
import unnamed.ProjectSync
import unnamed.ProjectUsage
import unnamed.ProjectVideoEditor
import unnamed.QuotaType
import unnamed.ScreenMode
import unnamed.ScreenModeHolder
import unnamed.ScriptEntry
import unnamed.StateProvider
import unnamed.StickerTrackManager
import unnamed.Strings
import unnamed.SubtitleConverter
import unnamed.SubtitleEditor
import unnamed.SubtitleProjectController
import unnamed.SubtitleRepository
import unnamed.SubtitleViewModel
import unnamed.TextRoleProvider
import unnamed.TextStyle2
import unnamed.TimeRange
import unnamed.TitleCardTimelineRepository
import unnamed.TitleTarget
import unnamed.TrackItemBinding
import unnamed.UsageEntries
import unnamed.UsageMapper
import unnamed.ValueProvider3
import unnamed.VideoPlayerStore
import unnamed.VideoRecordOrBuilder
import unnamed.VideoUtils

/**
 * View model of the player screen: saving the rendered video to the local album, seeking the
 * player, caption and packaging-template conversion, and timeline and canvas selection handling.
 */
class VideoPlayerViewModel : CloseableViewModel(), FontLoader2, StateProvider, AsyncRequestService, VideoPlayerStore, SubtitleEditor, OverlayStore, VideoRecordOrBuilder {

    companion object {

        @JvmField
        val PLAYER_PAGE: LogCategory = LogCategory.Player
    }

    val projectState = ValueProvider3()

    val clock = BeautyEffectController2()

    val trackBinding = TrackItemBinding()

    /**
     * Initialization is not synchronized. It is built on first access, and concurrent first access
     * could build it more than once.
     */
    val recordRepository: Lazy<CachedRecordRepository> = lazy(LazyThreadSafetyMode.NONE) {
        CachedRecordRepository()
    }

    val exportRepository = PackagingTemplateStore()

    val dataSource = StickerTrackManager()

    var player: SimpleExoPlayer? = null

    val captionState = SubtitleViewModel()

    val screenModeHolder = ScreenModeHolder()

    val cache = linkedMapOf<Any, Any>()

    suspend fun saveVideoToLocalAlbum(context: Context, outputFile: File): MediaResource? {
        val category = PLAYER_PAGE
        val state = projectState
        val originFile = state.getProjectFileDir()
        Logger5.info(category, "The origin video path: ${originFile.path} file size: ${originFile.length()}")
        // Existence is checked before playability; each failure logs and returns null before
        // anything is written to the album.
        if (!originFile.exists()) {
            Logger5.warn(category, "The origin video %s doesn't exist", originFile.absolutePath)
            return null
        }
        val absolutePath = originFile.absolutePath
        if (!VideoUtils.isVideoPlayable(absolutePath)) {
            Logger5.warn(category, "The origin video %s is broken (size %d), refuse to export", originFile.absolutePath, originFile.length())
            return null
        }
        // A null result from the album save aborts with null, so no record is written.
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
        // If no record matches the project id, the result is null even though the video is already
        // in the album.
        val saveVideoRecord = if (record != null) {
            recordRepository.value.saveVideoRecord(record, outputFile, thumbnailFile.absolutePath, state.getProjectCreatedAt(), state.recordVideoInfo)
        } else {
            null
        }
        Logger5.info(category, "saveVideoToLocalAlbum: ${outputFile.absolutePath} file size: ${outputFile.length()}")
        return saveVideoRecord
    }

    var pendingTaskCount = 0

    var isPrepared = false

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

    fun seekToTime(positionMs: Long) {
        // With no player attached, the call does nothing.
        val player: Player = this.player ?: return
        val positionUs = positionMs * 1000L
        // The range scan and the seek both run while holding the lock on the ItemRegistry class.
        // Ranges are in microseconds, so 1500 ms becomes 1,500,000 for the comparison.
        synchronized(ItemRegistry::class.java) {
            // A position inside a registered range jumps just past the range's end.
            val (inRange, rangeEnd) = ItemRegistry.ranges
                .firstOrNull { range: ClipRange -> positionUs >= range.start && positionUs <= range.end() }
                ?.let { range -> true to range.end() } ?: (false to 0L)
            // Inside a range, the target is one millisecond past its end: a range ending at
            // 2,000,000 µs seeks to 2001 ms. Outside every range, the seek happens only while
            // paused, so a playing player keeps its position.
            if (inRange) {
                player.seekTo((rangeEnd / 1000L) + 1L)
            } else if (!player.isPlaying) {
                player.seekTo(positionUs / 1000L)
            }
        }
    }

    override val regularFont: MainThreadLiveData
            get() = captionState.regularFont

    fun convertToPlainStyle(scope: TextRoleProvider) {
        val subtitles = captionState
        val scoped = subtitles.captionsInScope(scope)
        // An empty scope returns before anything is written or saved.
        if (scoped.isEmpty()) {
            return
        }
        val captionIds = scoped.map { it.id }
        val captionIdSet: Set<String> = captionIds.toSet()
        val captions = subtitles.captions()
        // Order is kept; captions outside the scope pass through as the same objects.
        val converted = captions.map { captionFile ->
            if (captionFile.id in captionIdSet) {
                SubtitleConverter.copyWithDefaults(captionFile, null, null, null, null, null, null, 91)
            } else {
                captionFile
            }
        }
        // The new list is set in memory, synced, then saved, in that order.
        subtitles.setCaptions(converted)
        SubtitleViewModel.syncCaptions()
        subtitles.saveCaptions(converted)
        val selectedCaption = subtitles.selectedCaption.current() as CaptionTrack?
        val activeCaptionId = selectedCaption?.id
        // The selected caption object was replaced above, so selection is re-pointed to the
        // converted caption with the same id. If none matches, selection is left as it was.
        val activeCaptionFile = converted.find { it.id == activeCaptionId }
        if (activeCaptionFile != null) {
            subtitles.selectCaption(activeCaptionFile)
        }
        // Highlight spans are keyed by the caption's hex color as an Int. Only spans under the
        // scoped captions' colors are reset.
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
                // Highlights are written back only when at least one span list changed.
                if (updatedSpans != spans) {
                    subtitles.setHighlights(Highlights.copyWithSpans(highlights, updatedSpans))
                }
            }
        }
        Log.d("packaging_template_caption", "convert to plain style: scope=$scope captions=${captionIdSet.size}")
    }

    fun onCanvasTargetClicked(target: EditTarget, range: TimeRange) {
        val binding = trackBinding
        // Audio is never selected from the canvas, only via onTimelineTargetClicked, which accepts
        // any target.
        if (target is AudioTarget) {
            binding.onIgnoredClick.invoke("画面上点出了音频 ${target.name}，已忽略——音频只能从时间轴选中")
            return
        }
        binding.select(target, range, "画面")
        binding.onTargetSelected.invoke(target)
    }

    override val duration: Long
        get() = projectState.duration

    fun onTimelineTargetClicked(target: EditTarget, range: TimeRange) {
        trackBinding.select(target, range, "时间轴")
    }

    override val playbackFlow: MainThreadLiveData
        get() = audioCoordinator.playbackFlow

    val captionRepository = HighlightTemplateManager()

    val audioCoordinator = SubtitleRepository()

    suspend fun collectTemplateUsage(): Pair<ProjectUsage, PackagingTemplate?> {
        val template = projectState.loadPackagingTemplate()
        val dynamicSubtitles = SubtitleConverter.collectDynamicSubtitles(null, null, captionState.captions())
        val titles = dataSource.titles.map { item -> UsageMapper.fromTitle(item) }
        val stickers = audioCoordinator.stickers.map { item -> UsageMapper.fromSticker(item) }
        // Entries are keyed by (type, id) and keep insertion order: template first, then titles,
        // stickers and dynamic subtitles.
        val entries = LinkedHashMap<Pair<QuotaType, String>, CollectionEntry>()
        if (template != null) {
            val templateId = template.id
            // A template with an empty id adds no entry. Its flag is true only for vipLevel
            // "svip".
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

    fun onPlaybackPositionChanged(positionMs: Long) {
        // The clock gets every position, whether or not any selection check follows.
        clock.positionTracker.setPosition(positionMs)
        val binding = trackBinding
        val value = binding.selectedTarget.value
        if (value is TitleTarget || value is KeywordTarget || value is OverlayTarget) {
            val range = binding.selectedRange
            if (range != null) {
                val end = range.end
                val start = range.start
                // The range is half-open: with start 1000 and end 3000, position 3000 already
                // drops the selection, while 1000 keeps it. Only title, keyword and overlay
                // selections are dropped this way.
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

    fun requestProjectLoad() {
        val onLoaded: () -> Unit = {}
        val state = projectState
        // The loading state is posted before the load is launched, so observers see it before any
        // result.
        state.loadState.post(LoadingState())
        viewModelScope.launch(Dispatchers.IO) {
            state.loadProject(onLoaded)
        }
    }

    override suspend fun fetchLatestItems(list: List<ScriptEntry>) = projectState.fetchLatestItems(list)

    fun setScreenMode(mode: ScreenMode) {
        screenModeHolder.mode.value = mode
    }

}
