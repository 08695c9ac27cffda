package com.rennovel.vlogger.android.viewmodel

import com.rennovel.foundation.network.response.ProjectModelResponse.Type
import com.rennovel.vlogger.android.entity.RecordVideoInfo
import com.rennovel.vlogger.android.tedit.model.AspectRatio
import com.rennovel.vlogger.android.tedit.model.Background
import com.rennovel.vlogger.android.tedit.model.Project
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AsyncRequestService
import unnamed.BeautyEffectController2
import unnamed.CaptionId
import unnamed.CaptionTrack
import unnamed.CloseableViewModel
import unnamed.DelegatingFlow
import unnamed.EventFlowWrapper
import unnamed.FontProvider
import unnamed.HighlightTemplateManager
import unnamed.Highlights
import unnamed.Keyword
import unnamed.ListItem
import unnamed.LogTag
import unnamed.Logger5
import unnamed.MainThreadLiveData
import unnamed.OverlayStore
import unnamed.PackagingTemplateLogger
import unnamed.PackagingTemplateStore
import unnamed.PendingActions
import unnamed.PlayerSession
import unnamed.SafeAreaAdjuster
import unnamed.SafeAreaController
import unnamed.SafeAreaCorrector
import unnamed.StateProvider
import unnamed.StickerTrackManager
import unnamed.SubtitleCanvasMath
import unnamed.SubtitleEditor
import unnamed.SubtitleProjectController
import unnamed.SubtitleRepository
import unnamed.SubtitleTextFormat
import unnamed.SubtitleViewModel
import unnamed.TaggedHolder
import unnamed.TeditProject
import unnamed.TextStyle2
import unnamed.TitleCardTimelineRepository
import unnamed.TitleId
import unnamed.TitleItem
import unnamed.TitleSegmentMapper
import unnamed.TrackAdjuster
import unnamed.VideoPlayerStore
import unnamed.VideoRecordOrBuilder
import unnamed.ViewModelScopes

/**
 * 播放器页的视图模型：管理视频播放、字幕以及标题/关键词等包装项目的状态。
 */
class VideoPlayerViewModel : CloseableViewModel(), FontProvider, StateProvider,
    SubtitleEditor, VideoPlayerStore, OverlayStore, AsyncRequestService, VideoRecordOrBuilder {

    companion object {
        @JvmField
        val LOG_TAG: LogTag = LogTag.Player
    }

    lateinit var session: PlayerSession

    var stateFlag: Boolean = false

    @Suppress("PropertyName")
    lateinit var captionState: SubtitleViewModel

    @Suppress("PropertyName")
    lateinit var projectState: SubtitleProjectController

    lateinit var cacheStore: TaggedHolder
    lateinit var captionRepository: HighlightTemplateManager
    lateinit var exportRepository: PackagingTemplateStore
    lateinit var canvasController: TitleCardTimelineRepository
    lateinit var dataSource: StickerTrackManager
    lateinit var audioCoordinator: SubtitleRepository
    lateinit var clock: BeautyEffectController2
    lateinit var captionSource2: EventFlowWrapper
    lateinit var analyticsTracker: PendingActions
    lateinit var analytics2: DelegatingFlow
    lateinit var mainThreadState: MainThreadLiveData

    suspend fun applyTrackChanges(
        selectedItems: List<ListItem>,
        safeArea: SafeAreaController
    ) {
        if (selectedItems.isEmpty()) return
        val subtitleTracks =
            captionState.subtitleListFlow.current().orEmpty()
        val subtitleMoveIds = selectedItems.mapNotNull { item ->
            when (item) {
                is CaptionId -> subtitleTracks.firstOrNull { it.id == item.listId }?.blocks?.firstOrNull()?.pts?.toString()
                is TitleId -> item.id
                is Keyword -> item.id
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

        if (correctedProject == beforeProject) return

        val beforeTransformIds = beforeProject.captions
            .mapNotNull { it.transformId }
            .toSet()
        val correctedCaptions = correctedProject.captions
        val correctedTransforms = correctedProject.transforms
        val changedCaption = correctedCaptions != beforeProject.captions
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
                    val storedTitles = controller.titlesState.current()?.toMutableList() ?: continue
                    val storedTitle = storedTitles.firstOrNull { it.id == titleId }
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

                is Keyword -> {
                    val keyword = correctedProject.keywords.firstOrNull {
                        it.keywordId == item.id
                    } ?: continue
                    val keywordId = keyword.keywordId
                    val transformId = keyword.transformId ?: continue
                    val correctedTransform =
                        correctedProject.transforms[transformId] ?: continue
                    val manager = dataSource
                    val storedKeyword = manager.keywords.firstOrNull { it.id == keywordId }
                    if (storedKeyword != null && storedKeyword.transform != correctedTransform) {
                        manager.updateKeyword(keywordId) { it.transform = correctedTransform }
                    }
                }

                else -> {}
            }
        }
    }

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
        ViewModelScopes.of(this).launch {
        }

    override fun currentRecordVideoInfo(): RecordVideoInfo = projectState.recordVideoInfo

    override suspend fun applyActions(
        actions: List<Any>
    ): Any? = projectState.applyActions(actions)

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

    fun findResourceById(id: String): TextStyle2? {
        val state = captionState
        val stateHolder = state.styleRepository
        synchronized(stateHolder.resolvedLock) {
            return stateHolder.resolvedStyles[id]
        }
    }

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

}
