package com.rennovel.vlogger.android.viewmodel

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.util.Log
import com.google.android.exoplayer2.SimpleExoPlayer
import com.rennovel.audioToolbox.faad.FaadJni
import com.rennovel.foundation.network.response.ProjectModelResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AacEncoder
import unnamed.AacPcmDecoder
import unnamed.AppLogger
import unnamed.AudioMixSource
import unnamed.AudioSourceManager
import unnamed.AudioTrackEditing
import unnamed.AudioTrackRepository
import unnamed.BaseViewModel
import unnamed.CanvasBackgroundRepository
import unnamed.CanvasSettings
import unnamed.ComposeCardUtil
import unnamed.CoverManager
import unnamed.DispatchingFunctionReference
import unnamed.DraftManager
import unnamed.EditSession
import unnamed.EditableKeyword
import unnamed.EditorStateHolder
import unnamed.EditorStateOwner
import unnamed.ErrorUtils
import unnamed.EventLiveData
import unnamed.I_VidoeProgressNum
import unnamed.LogTag
import unnamed.PackagingTemplateStore
import unnamed.PlayerError
import unnamed.PlayerFeature
import unnamed.PlayerFeatureHandler
import unnamed.PlayerLoadState
import unnamed.ProjectEditing
import unnamed.ProjectLoadedBlock
import unnamed.RenderController
import unnamed.RenderSettings
import unnamed.StickerEditing
import unnamed.StickerSink
import unnamed.StickerTrackManager
import unnamed.SubtitleEditing
import unnamed.SubtitleProjectController
import unnamed.SubtitleRepository
import unnamed.TemplateFontRegistry
import unnamed.TemplateRepository
import unnamed.TextStyleManager
import unnamed.ThumbnailProvider
import unnamed.TitleCardEditing
import unnamed.TitleCardTimelineRepository
import unnamed.TitleItem
import unnamed.UserSession
import unnamed.VideoUtils

class VideoPlayerViewModel : BaseViewModel(), PlayerFeature, EditorStateOwner, TitleCardEditing, SubtitleEditing,
	StickerEditing, AudioTrackEditing, ProjectEditing {
	
	//region Fields
	
	/** Main player instance. */
	var player: SimpleExoPlayer? = null
	
	/** Current mixed audio source used for noise reduction. */
	var audioSource: AudioMixSource? = null
	
	/** Reason why the last load failed. */
	var captionFilter: PlayerError? = null
	
	var playerReady: Boolean = false
	
	lateinit var dispatchers: CanvasBackgroundRepository
	
	lateinit var playerFeatureHandler: PlayerFeatureHandler
	
	lateinit var audioSource2: AudioSourceManager
	
	lateinit var fileStore: EditorStateHolder
	
	lateinit var thumbnailProvider: ThumbnailProvider
	
	lateinit var coverManager: CoverManager
	
	lateinit var projectState: SubtitleProjectController
	
	lateinit var textStyleManager: TextStyleManager
	
	lateinit var captionRepository: TemplateRepository
	
	lateinit var exportRepository: PackagingTemplateStore
	
	lateinit var canvasController: TitleCardTimelineRepository
	
	lateinit var audioCoordinator: SubtitleRepository
	
	lateinit var dataSource: StickerTrackManager
	
	lateinit var audioRepository: AudioTrackRepository
	
	lateinit var editSession: EditSession
	
	lateinit var renderSettings: RenderSettings
	
	lateinit var draftManager: DraftManager
	
	lateinit var canvasSettings: CanvasSettings
	
	lateinit var playProgress: I_VidoeProgressNum
	
	lateinit var renderController: RenderController
	
	lateinit var resourceLoader: Lazy<*>
	
	lateinit var playerEvents: EventLiveData
	
	lateinit var progressHolder: I_VidoeProgressNum
	
	/** Number of preparation tasks the video still needs. */
	var pendingTaskCount = 0
	
	//endregion

	/**
	 * Loads the project with the given ID and prepares its media and elements for playback.
	 */
	suspend fun loadProject(id: Long, context: Context) {
		val result = runCatching {
			// The `!!` throws when no user is signed in. runCatching catches that, so a missing
			// user is reported as a ProjectLoad failure like any other load error.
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
		// Each condition adds one task, so one call adds at most two. The count is not reset here.
		if (!isPrepared) pendingTaskCount += 1
		if (projectState.recordVideoInfo.hasPendingTask) pendingTaskCount += 1
		ErrorUtils.logCount(pendingTaskCount, PLAYER_PAGE, "prepare video task amount ")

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
		preparePlayer(context)
		// result.isSuccess is always true at this point, because every failure path has already
		// returned. The gradient signal is posted only after the main-thread block finishes.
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
		// Only a missing file returns false. A null audioSource or an unreadable file still
		// returns true.
		if (!File(path).exists()) return false
		audioSource?.apply {
			// 建立音频解码器
			val tracker = timeTracker
			val frameBuffer = tracker.frameBuffer
			val mediaExtractor = MediaExtractor()
			var decoder: FaadJni? = null
			// On a setDataSource failure the extractor is released here and the let block is
			// skipped.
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
					// Each AAC frame holds 1024 samples, so this is the frame length in
					// microseconds. At 44100 Hz that is about 23220 µs. A rate of 0 gives
					// Infinity, not an exception, because the division is on doubles.
					tracker.sampleDuration = 1024_000_000.toDouble() / tracker.sampleRate
					// The gap between two consecutive samples near 0.5 s is measured as the frame
					// time. The extractor is then sought back to 0 so later reads start at the
					// beginning.
					extractor.seekTo(500_000L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
					val sampleTime: Long = extractor.sampleTime
					extractor.advance()
					val duration: Long = extractor.sampleTime - sampleTime
					extractor.seekTo(0L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
					tracker.frameTimeUs = duration
					// This field receives the channel count. channelConfig below receives the AAC
					// profile, and both are passed to the ADTS header in that order.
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
					// If the channel count, sample rate or profile key is missing, it reads as 0.
					// The file is then only logged, the decoder stays null, and the method still
					// returns true.
					if (profileCode == 0 || tracker.sampleRateIndex == 0 || tracker.sampleRate == 0) {
						AppLogger.warn(AacPcmDecoder.DENOISE_MODE, "invalid audio file! samplerate:" + tracker.sampleRate + " channel:" + tracker.sampleRateIndex + " profile:" + profileCode)
					} else {
						val faad = FaadJni()
						decoder = faad
						// Channels × 1024 samples × 2 bytes per 16-bit sample. For stereo that is
						// 2 × 1024 × 2 = 4096.
						tracker.frameCount = tracker.sampleRateIndex * 1024 * 2
						val sampleBufferLength = extractor.readSampleData(frameBuffer.value, 0)
						frameBuffer.value.get(tracker.frameBytes(), 0, sampleBufferLength)
						val it2 = tracker.frameBytes()
						// ADTS sync check. The first byte must be 0xFF. The mask 0xF6 keeps the
						// low four syncword bits and the two layer bits, so the second byte must
						// have its syncword bits set and layer 00. The ID and protection bits are
						// ignored.
						if (it2[0].toInt() == -1 && (it2[1].toInt() and 0xF6.toByte().toInt()) == 0xF0.toByte().toInt()) {//已经是ADTS头
							faad.init(tracker.frameBytes(), sampleBufferLength)
						} else {//没有ADTS头
							// Prepend an ADTS header to the whole frame buffer
							val frame = tracker.frameBytes()
							// The 7-byte header is ADTS without CRC. Its frame length counts the
							// header too, so a 4096-byte buffer gives 4103.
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
				// When no decoder was built, the method returns before storing the extractor, so
				// tracker.extractor keeps whatever it held before.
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
		// postValue lets this be called from loadProject off the main thread.
		fileStore.loadState.postValue(state)
	}
	
	companion object {
		@JvmField
		val PLAYER_PAGE: LogTag = LogTag.Player
	}
	
}
