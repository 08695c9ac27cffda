package com.rennovel.vlogger.android.viewmodel

import android.util.Log
import com.rennovel.foundation.network.response.ProjectModelResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AdapterMarker
import unnamed.AppStateHolder
import unnamed.AssetAction
import unnamed.AudioSource
import unnamed.BeautyEffectDelegate
import unnamed.CategoryLogger
import unnamed.ClipInfo
import unnamed.CloseableViewModel
import unnamed.ComposeStatus
import unnamed.DelegatingFlow
import unnamed.DispatcherProvider
import unnamed.EditorStateHolder
import unnamed.ElementMeta
import unnamed.EventSuppressor
import unnamed.EventValuePoster
import unnamed.FontProvider
import unnamed.HighlightTemplateManager
import unnamed.Highlights
import unnamed.LogCategory
import unnamed.MainThreadLiveData
import unnamed.MediaComposer
import unnamed.MembershipVerifier
import unnamed.PackagingTemplateStore
import unnamed.PendingActions
import unnamed.PlayerSession
import unnamed.ProgressStore
import unnamed.RemoteFetcher
import unnamed.SerializableAnnotation
import unnamed.StateProvider
import unnamed.StoragePaths
import unnamed.SubtitleEditor
import unnamed.SubtitleProjectController
import unnamed.SubtitleRepository
import unnamed.SubtitleViewModel
import unnamed.TaggedHolder
import unnamed.TitleCardTimelineRepository
import unnamed.ValueCallbackHolder
import unnamed.VideoPlayerStore
import unnamed.VideoPrepareProgress
import unnamed.VideoUtils

class VideoPlayerViewModel(
    private val dispatchers: DispatcherProvider,
    private val captionState: SubtitleViewModel,
    private val audioSource: AudioSource,
    private val fileStore: EditorStateHolder,
    private val captionSource: AppStateHolder,
    private val projectState: SubtitleProjectController,
    private val cacheStore: TaggedHolder,
    private val captionRepository: HighlightTemplateManager,
    private val exportRepository: PackagingTemplateStore,
    private val canvasController: TitleCardTimelineRepository,
    private val audioCoordinator: SubtitleRepository,
    private val clock: BeautyEffectDelegate,
    private val eventCenter: PendingActions,
    private val progressReporter: ProgressStore,
    private val analytics: DelegatingFlow,
    private val clock2: MembershipVerifier,
    private val analytics2: MainThreadLiveData,
    val posterMediaPreparer: ValueCallbackHolder,
) : CloseableViewModel(),
    SubtitleEditor by captionState,
    FontProvider by fileStore,
    EventSuppressor,
    EventValuePoster,
    RemoteFetcher by audioSource,
    VideoPlayerStore by captionSource,
    StateProvider by cacheStore {

    var playerSession: PlayerSession? = null

    var isPlayParamsInit = false

    suspend fun prepareVideo(posterOnly: Boolean): Boolean {
        val projectFile = projectState.getProjectFileDir()

        // The posterOnly path skips composition and treats the existing main video as playable.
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

        // Preview work never changes the result. The method returns only whether the main video is
        // ready.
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
            // Only a video with a GOP of 2 or more is transcoded into a preview. A failed probe
            // leaves no preview, and the method still returns success.
            runCatching { VideoUtils.probeGop(rawPath) }.fold(
                onSuccess = { gop ->
                    CategoryLogger.debug(PLAYER_PAGE, "video gop : $gop")
                    if (gop >= 2) {
                        // Loading progress is reset to 0 for the preview step before transcoding
                        // starts.
                        setLoadState(VideoPrepareProgress(AssetAction.OptimizePreview, 0.0f))
                        // Transcoding writes to a side file that is renamed over the preview only
                        // after it validates, so a partial or invalid transcode never becomes the
                        // preview.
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
                                    // If the old preview cannot be deleted, the new file is
                                    // discarded rather than left beside it.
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
                        // Any transcode output that was not committed is removed so it cannot be
                        // mistaken for a preview later.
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

    suspend fun composeSegments(outputPath: String): Boolean {
        val outputFile = File(outputPath)
        // A non-playable output is deleted and recomposed from the segments. If no segments
        // remain, the call returns false with no output file.
        if (outputFile.exists()) {
            // Reuse the existing output only while it is still playable
            if (VideoUtils.isVideoPlayable(outputPath)) {
                // Once the main video is playable, the ".tmp" file beside it is removed, as in the
                // posterOnly branch.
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
        // With no recorded segments there is nothing to compose, so the call fails.
        if (videos.isEmpty()) {
            CategoryLogger.warn(PLAYER_PAGE, "not found segmentedVideos")
            return false
        }
        val videoInfo = mutableListOf<ClipInfo>()
        var lastPts = 0
        videos.forEach {
            CategoryLogger.info(PLAYER_PAGE, "video info path ${it.videoPath} pts ${it.videoPts}")
            val duration = it.videoPts - lastPts
            lastPts = it.videoPts
            // Durations come from cumulative pts, e.g. pts 1500 then 4000 gives clips of 1500 and
            // 2500 ms, stored as 1500000 and 2500000 µs. Clips of 100 ms or less, or with missing
            // files, are skipped, but lastPts still advances, so their time is not added to the
            // next clip.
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
        val status = withContext(MediaComposer.settings) {
            videoComposer.compose(videoInfo, outputPath)
        }
        if (status != ComposeStatus.OK) {
            // Missing segment files count as 0 bytes here.
            val totalBytes = videos.sumOf { File(it.videoPath).length() }
            CategoryLogger.warnf(
                PLAYER_PAGE,
                "compose failed (%s), keep %d segmented videos (%d bytes) for retry",
                status.message,
                videos.size,
                totalBytes,
            )
            // A failed compose may leave a partial file, and that file must not pass the playable
            // check on the next call.
            File(outputPath).delete()
            return false
        }

        // Segments are deleted only after a successful compose, so a failed compose can be retried
        // from the same segments.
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

    suspend fun commitProject(): Boolean {
        // The project edit runs on the IO dispatcher. The caption style is reset only when the
        // edit commits.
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

    companion object {
        @JvmField
        val PLAYER_PAGE = LogCategory.Player
    }
}
