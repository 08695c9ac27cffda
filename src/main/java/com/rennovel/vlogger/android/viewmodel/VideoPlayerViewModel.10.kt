package com.rennovel.vlogger.android.viewmodel

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMuxer
import android.util.Log
import java.io.File
import java.nio.ByteBuffer
import unnamed.AudioListener
import unnamed.AudioLoader
import unnamed.AudioLogTags
import unnamed.AudioMixInfo
import unnamed.AudioTrackManager
import unnamed.AvatarAudioMixer
import unnamed.AvatarSpeakerRepository
import unnamed.BaseViewModel
import unnamed.CanvasManager
import unnamed.ClipManager
import unnamed.CoverManager
import unnamed.EditorListener
import unnamed.EditorManager
import unnamed.EffectManager
import unnamed.ExportListener
import unnamed.ExportManager
import unnamed.FilterManager
import unnamed.LogTag
import unnamed.Logger5
import unnamed.MixConfig
import unnamed.MusicManager
import unnamed.OverlayManager
import unnamed.PlaybackManager
import unnamed.PlayerListener
import unnamed.ProjectState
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

class VideoPlayerViewModel(
    val playbackManager: PlaybackManager,
    val timelineManager: TimelineManager,
    val editorManager: EditorManager,
    val clipManager: ClipManager,
    val projectState: ProjectState,
    val subtitleManager: SubtitleManager,
    val stickerManager: StickerManager,
    val filterManager: FilterManager,
    val textManager: TextManager,
    val musicManager: MusicManager,
    val effectManager: EffectManager,
    val audioTrackManager: AudioTrackManager,
    val coverManager: CoverManager,
    val templateManager: TemplateManager,
    val overlayManager: OverlayManager,
    val canvasManager: CanvasManager,
    val transitionManager: TransitionManager,
    val exportManager: ExportManager
) : BaseViewModel(), PlayerListener, EditorListener, TimelineListener, TrackListener, ScriptListener, AudioListener,
    ExportListener {
    lateinit var appContext: Context
    var audioLoader: AudioLoader? = null
    var isPrepared: Boolean = false
    var prepareStepCount: Int = 0
    var prepareStepIndex: Int = 0

    /**
     * For each valid avatar dialog, builds or reuses one m4a from its TTS sections, then adds a
     * mix info for it to mixInfos.
     */
    suspend fun mixAvatarAudio(context: Context, mixInfos: ArrayList<AudioMixInfo>) {
        appContext = context.applicationContext
        val audioSource2 = AvatarAudioMixer(0.0, 0.0, 1.0)
        val mixConfig = MixConfig(0)
        val sampleRate = 48000L

        // With no avatar, only the loader reset and mixer release below run.
        if (projectState.avatarState.hasAvatar) {
            var currentInfo = startPrepare(VideoPrepareTask.MixAvatarAudio)
            projectState.project.loadScript()
            val dialogs = projectState.project.script.dialogs
            // Counts every valid avatar dialog, including any skipped below for lack of a speaker
            // or sound settings. Those are never added to processedCount.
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
                // A start index with no speaker mapping looks up id -1. A dialog whose speaker or
                // sound settings are not found is skipped.
                val avatarId = combinedKey?.toLong() ?: -1L
                val avatarSpeaker = AvatarSpeakerRepository.speakerStore.findSpeaker(avatarId)
                val soundSettings = avatarSpeaker?.soundSettings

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

                // An existing avatar_<dialogIndex>.m4a is reused as is, so concatenation runs only
                // on the first pass for each dialog index.
                if (!concatenatedAacFile.exists()) {
                    var originName = avatarSpeaker.voice
                    // Drops the "ali/" (4 chars) or "azure/" (6 chars) prefix, so the name matches
                    // the one used in the TTS file paths.
                    if (originName.startsWith("ali/")) {
                        originName = originName.substring(4)
                    } else if (originName.startsWith("azure/")) {
                        originName = originName.substring(6)
                    }

                    val segmentAudioList = ArrayList<File>()
                    avatarDialog.ttsSectionIndexList.forEachIndexed { sectionIndex, _ ->
                        val voiceOutputFormat = avatarSpeaker.outputFormat()
                        val originalAudioFile = projectState.project.ttsSectionFile(
                            dialogIndex, sectionIndex, originName, voiceOutputFormat
                        )
                        // Missing section files are left out. If none exist, nothing is
                        // concatenated and this dialog adds no mix info.
                        if (originalAudioFile.exists()) {
                            segmentAudioList.add(originalAudioFile)
                        }
                    }

                    val voiceOutputFormat = avatarSpeaker.outputFormat()
                    val tempDir = projectState.project.ttsDir(originName, voiceOutputFormat)
                    // Any earlier temp file is deleted first, so the muxer writes a fresh file.
                    val tempAudioFile = File(tempDir, "a_$dialogIndex.m4a")
                    if (tempAudioFile.exists()) {
                        tempAudioFile.delete()
                    }

                    val aacSegmentFileArray = segmentAudioList.toTypedArray()
                    var concatenated = false
                    if (aacSegmentFileArray.isNotEmpty()) {
                        // Concatenate the TTS segments into one m4a file
                        var mMuxer: MediaMuxer? = null
                        try {
                            // Format 0 is MPEG-4 output.
                            mMuxer = MediaMuxer(tempAudioFile.path, 0)

                            val audioExtractor = MediaExtractor()
                            // The output track takes the first segment's format, and every segment
                            // is written to track 0 under it, so all segments are expected to
                            // share that format.
                            audioExtractor.setDataSource(aacSegmentFileArray[0].path)
                            val trackFormat = audioExtractor.getTrackFormat(0)
                            mMuxer.addTrack(trackFormat)
                            mMuxer.start()
                            audioExtractor.release()

                            // Duration of one AAC frame (1024 samples) in microseconds
                            val presentationTimeOffset = (1024000000 / trackFormat.getInteger("sample-rate")).toLong()
                            var presentationTimeUs: Long = 0L
                            for (aacSegmentFile in aacSegmentFileArray) {
                                val frameBuffer = ByteBuffer.allocate(10240)
                                var audioExtractorToItem: MediaExtractor? = null
                                try {
                                    audioExtractorToItem = MediaExtractor()
                                    audioExtractorToItem.setDataSource(aacSegmentFile.path)
                                    // A track must be selected before readSampleData returns
                                    // samples. Each sample is read into the 10240-byte buffer.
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
                            // Runs even when writing failed. A stop on a muxer that never started
                            // throws, and that is caught and logged here.
                            try {
                                mMuxer!!.stop()
                                mMuxer.release()
                            } catch (e: Exception) {
                                Logger5.error(AudioLogTags.DEFAULT, "Failed to stop MediaMuxer ", e)
                            }
                        }
                    }

                    if (concatenated) {
                        // Overwrites any file of the same name and keeps the copy as the file to
                        // mix.
                        actualAvatarAudioFile = tempAudioFile.copyTo(concatenatedAacFile, true)
                    } else {
                        Logger5.warn(PLAYER_PAGE, "avatar mixAudioInfo avatarAudioFile not exists")
                        actualAvatarAudioFile = null
                    }
                }
                actualAvatarAudioFile?.let { avatarAudioFile ->
                    val timbre = soundSettings.timbre()
                    val tone = soundSettings.tone()
                    // The one mixer is shared by all dialogs, so the voice effect is set again for
                    // each dialog before its mix info is built.
                    audioSource2.setVoiceEffect(timbre, tone, 1)
                    val avatarPcmCacheDirPath = String.format("%s/%s", context.cacheDir, "avatarPcm")
                    val avatarPcmCacheDir = File(avatarPcmCacheDirPath)
                    if (!avatarPcmCacheDir.exists()) {
                        avatarPcmCacheDir.mkdirs()
                    }
                    // One PCM file per dialog index, so later runs overwrite the same path.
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
                        // Scales nearestValidPts by 1000, e.g. 1500 becomes 1500000.
                        mixInfo.timestamp = scriptDialog.nearestValidPts * 1000L
                        // Results are appended to the caller's list. Nothing in it is cleared
                        // here.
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
                    // Example: step 1 of 3 with 2 of 4 dialogs done gives (1 + 0.5) / 3 = 0.5. No
                    // update is sent once the last counted dialog is done.
                    var progress = (processedCount * 1.0f) / totalElements
                    var coefficient = if (prepareStepCount > 0) (prepareStepIndex + progress) / prepareStepCount else 0.0f
                    currentInfo.progress = coefficient.coerceIn(0.0f, 1.0f)
                    updatePrepareProgress(currentInfo)
                }
            }
        }
        audioLoader = null
        Log.d("packaging_template_audio", "\u5de5\u7a0b\u97f3\u8f68\u4e0d\u963b\u585e\u64ad\u653e\u5668\u521d\u59cb\u5316\uff0c\u7b49\u5f85\u771f\u5b9e\u8f93\u51fa\u683c\u5f0f\u540e\u540e\u53f0\u63a5\u5165\uff1a" + this.audioTrackManager.pendingTracks.size + " \u6761")
        // Released once, after every dialog has used it.
        audioSource2.release()
    }

    companion object {
        @JvmField
        val PLAYER_PAGE: LogTag = LogTag.Player
    }
}
