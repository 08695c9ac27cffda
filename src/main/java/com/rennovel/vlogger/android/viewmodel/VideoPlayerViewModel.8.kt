package com.rennovel.vlogger.android.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioCapabilities
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.rennovel.vlogger.tedit.DenoiseStrength
import unnamed.AppStateHolder
import unnamed.AudioSinkRenderersFactory
import unnamed.AudioSourceHolder
import unnamed.BeautyEffectController2
import unnamed.CanvasBackgroundRepository
import unnamed.CaptionTrack
import unnamed.CloseableViewModel
import unnamed.CloudSpaceDialogBinding
import unnamed.CoroutineStarter
import unnamed.DelegatingFlow
import unnamed.EditorStateHolder
import unnamed.EventChannel
import unnamed.EventFlowWrapper
import unnamed.FontProvider
import unnamed.HighlightTemplateManager
import unnamed.InitialHighlightsLoader
import unnamed.LockedProjectAction
import unnamed.LogCategory
import unnamed.Logger5
import unnamed.MainThreadLiveData
import unnamed.MixingAudioSink
import unnamed.ObservableValue
import unnamed.PackagingTemplate
import unnamed.PackagingTemplateStore
import unnamed.PendingActions
import unnamed.PlaybackRecoveryListener
import unnamed.PlayerComponent
import unnamed.PlayerEventListener
import unnamed.ProjectController
import unnamed.ProjectSync
import unnamed.RemoteFetcher
import unnamed.SharedComponentHub
import unnamed.StickerTrackManager
import unnamed.SubtitleConverter
import unnamed.SubtitleEditor
import unnamed.SubtitleProjectController
import unnamed.SubtitleRepository
import unnamed.SubtitleViewModel
import unnamed.SuspendActionLambda7
import unnamed.TaggedHolder
import unnamed.TextStyle2
import unnamed.TitleCardTimelineRepository
import unnamed.Transform
import unnamed.ValueCallbackHolder
import unnamed.VideoPlayerStore
import unnamed.VideoRecordOrBuilder
import unnamed.ViewHelpers
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/*
 * View model that drives the video player: it prepares the player, mixes the audio,
 * builds the caption styles and tracks the denoise state.
 */
class VideoPlayerViewModel : CloseableViewModel(), SubtitleEditor, VideoPlayerStore,
    FontProvider, VideoRecordOrBuilder, RemoteFetcher, PlayerComponent, ProjectController {

    companion object {
        val PLAYER_PAGE = LogCategory.Player
    }

    var player: SimpleExoPlayer? = null
    var audioSource: MixingAudioSink? = null
    var isPrepared: Boolean = false
    val dispatchers: CanvasBackgroundRepository
    val captionState: SubtitleViewModel
    val audioSource2: AudioSourceHolder = AudioSourceHolder()
    val fileStore: EditorStateHolder = EditorStateHolder()
    val dataCenter: CloudSpaceDialogBinding
    val captionSource: AppStateHolder = AppStateHolder()
    val projectState: SubtitleProjectController = SubtitleProjectController()
    val cacheStore: TaggedHolder = TaggedHolder()
    val captionRepository: HighlightTemplateManager
    val exportRepository: PackagingTemplateStore
    val canvasController: TitleCardTimelineRepository
    val audioCoordinator: SubtitleRepository = SubtitleRepository()
    val dataSource: StickerTrackManager = StickerTrackManager()
    val clock: BeautyEffectController2
    val eventBus: EventChannel = EventChannel()
    val captionSource2: EventFlowWrapper = EventFlowWrapper()
    val analyticsTracker: PendingActions = PendingActions()
    val exportJob: SharedComponentHub = SharedComponentHub()
    val progressReporter: ObservableValue
    val analytics2: DelegatingFlow
    val analytics: MainThreadLiveData
    val validator: ValueCallbackHolder
    val progressHolder: ObservableValue
    val delegatingFlow: DelegatingFlow
    var pendingTaskCount: Int = 0
    val resultLiveData: MainThreadLiveData

    suspend fun initPlayer(context: Context) {
        // Once any player exists, further calls do nothing, including the bare player built below
        // when the project file is missing.
        if (player != null) return
        val video_file = projectState.projectFileDir
        if (!video_file.exists()) {
            // This player has no mixing sink and audioSource stays null, so callers must allow a
            // player without mixed audio.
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
            duration = try {
                mmr.setDataSource(file)
                // Key 9 is MediaMetadataRetriever.METADATA_KEY_DURATION, a millisecond count as a
                // string. A missing, non-numeric or throwing read leaves the duration null, and it
                // is stored as 0.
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
            // At 90 or 270 degrees the frame is displayed rotated, so width and height are swapped
            // before halving. A 1920x1080 video at 90 gives Size(540, 960).
            if (info.videoOrientation == 90 || info.videoOrientation == 270) {
                thumbnailSize = Size(info.videoHeight / 2, info.videoWidth / 2)
            } else {
                thumbnailSize = Size(info.videoWidth / 2, info.videoHeight / 2)
            }
            val thumbnail: Bitmap? = try {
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
            // The safe call skips the whole call, stream creation included, so no file is opened
            // when no thumbnail was made.
            thumbnail?.compress(Bitmap.CompressFormat.JPEG, 80, FileOutputStream(thumbnailFile))
            projectState.updateCaptionTitle(thumbnailFile.absolutePath)
        }
        Logger5.e(
            PLAYER_PAGE, "video loaded : %s",
            video_file.absolutePath
        )
        val mixAvatarAudioSource = ArrayList<Any>()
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
        // progressHolder holds a percentage, so 80 becomes a gain of 0.8.
        sink.gain = progressHolder.value.toFloat()/100.0f
        sink.primaryMixer.setSources(mixAvatarAudioSource)
        sink.secondaryMixer.setSources(mixBgmAudioSource)
        // This replaces the rate of 1.0 set above with the recorded sound mixing volume.
        sink.setPlaybackRate( projectState.recordVideoInfo.soundMixingVolume)
        // Replaces the gain of 1.0 set above. Background music is muted by zero gain rather than
        // by removing its sources.
        sink.secondaryMixer.gain = if (!isBgmEnabled()) 0.0 else 1.0
        audioSource = sink
        val audioRenderFactory = AudioSinkRenderersFactory(context, sink)
        // Building with this factory routes all decoded audio through the mixing sink.
        player = SimpleExoPlayer.Builder(context, audioRenderFactory).build()
        player?.addListener(PlaybackRecoveryListener())
        player?.addListener(PlayerEventListener(this))

        val denoisedFile =
            ProjectSync.getDenoiseAudioFile(projectState.projectFileManager.project.projectId)
        // Without a denoised file no noise reduction result is posted here, and initialisation
        // ends with the plain mix.
        if (!denoisedFile.exists()) return
        val filePath = denoisedFile.absolutePath
        // restoreProjectFile must return a DenoiseStrength, or the cast throws ClassCastException.
        val strength = projectState.restoreProjectFile() as DenoiseStrength
        val level = SubtitleConverter.toNoiseReductionLevel(strength )
        initAudioMixSource(filePath)
        resultLiveData.postValue(NoiseReductionSuccess(filePath, level, false))
    }

    fun applyCaptionStyle(styleId: String?, transformId: String?, switchStyleId: String?, tracks: List<CaptionTrack>) {
        val state = this.captionState
        val fonts = state.fontStore
        val updater = state.scope
        val layouts = state.transformStore
        val templates = state.transformStore
        // styleId and transformId must be both null or both non-null. A mix throws
        // IllegalArgumentException.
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
        // A requested transform is used only if no track already holds that id. Otherwise the
        // cached global transform is tried, and that too is dropped when a track already uses its
        // id.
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
                // Finds the first free id in the order base name, "-2", "-3" and so on. The suffix
                // is incremented before its first use, so "-1" is never produced. If the base name
                // and "-2" are taken, "-3" is chosen.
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

                // The first track seen with a known id keeps that id and records its endMs. Later
                // tracks with the same id and the same endMs share it. Any other endMs gets a
                // cached clone, so two tracks ending at 5000 share one copy and a third ending at
                // 8000 gets another.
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
        state.publishSubtitles(updatedTracks)
        val afterTracks = ArrayList<String?>(updatedTracks.size)
        updatedTracks.forEach { afterTracks.add(it.subtitle) }
        val beforeTracks = ArrayList<String?>(tracks.size)
        tracks.forEach { beforeTracks.add(it.subtitle) }
        // Persists only when some track's id changed. The lists are compared in order, so an
        // unchanged assignment causes no write.
        if (afterTracks != beforeTracks) {
            state.persistSubtitles(updatedTracks)
        }
        val updaterScope = updater
        CoroutineStarter.startUndispatched(updaterScope, null, InitialHighlightsLoader(state, null, 1), 3)
        CoroutineStarter.startUndispatched(updaterScope, null, SuspendActionLambda7(state, null, 2), 3)
    }

    override suspend fun fetchItemById(template: PackagingTemplate): Any? {
        return projectState.fetchItemById(template )
    }
    override fun setFontFamily(typeface: String) {
        captionState.setFontFamily(typeface)
    }

    val isNoiseReductionEnabled: Boolean
        get() {
            val successInfo = resultLiveData.value as? NoiseReductionSuccess
            // With no success result or no level the threshold counts as 0, so noise reduction is
            // reported on only for a level above 0.
            var threashhold = (if (successInfo != null) successInfo.level else null)?.value
            if (threashhold == null) threashhold = 0.0f
            return threashhold > 0.0f
        }

    override val clips: List<CaptionTrack> get() = canvasController.items
    val isCollectSpeechEnabled: Boolean get () =cacheStore.second.value

    /**
     * True when some selected range contains the whole range, with both ends inclusive. 100..200
     * is covered by 0..300 but not by 150..300, and an empty selection gives false. Every selected
     * element must be a LongRange or the cast throws.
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
        // The renderer may be null, and it is released after the base cleanup runs.
        clock.renderer?.release()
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


}
