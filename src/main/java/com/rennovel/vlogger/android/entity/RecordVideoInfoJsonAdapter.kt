package com.rennovel.vlogger.android.entity

import unnamed.Strings
import unnamed.ar8
import unnamed.f21
import unnamed.j4g
import unnamed.phe
import unnamed.ue7
import unnamed.xg7

/**
 * Decodes RecordVideoInfo. An absent key keeps the constructor default, while a key present with
 * null throws.
 */
class RecordVideoInfoJsonAdapter(
    moshi: ar8,
) : ue7<RecordVideoInfo>() {
    /**
     * A key's index in this list is its branch number in a(). The key for segmentedVideos is
     * segmented_video.
     */
    private val options = f21.W(
        "video_width",
        "video_height",
        "video_orientation",
        "enable_sound_mixing",
        "sound_mixing_gain",
        "bgm_gain",
        "video_mirror",
        "segmented_video",
        "script_dialog_speaker",
        "last_matched_char_pts",
        "denoise_level"
    )

    /**
     * Primitive Int adapter, reused for width, height, orientation, sound mixing gain and bgm
     * gain.
     */
    private val videoWidthAdapter: ue7<Int> = moshi.b(Int::class.java, emptySet(), "videoWidth")
    /**
     * Also reused for video_mirror.
     */
    private val enableSoundMixingAdapter: ue7<Boolean> = moshi.b(Boolean::class.java, emptySet(), "enableSoundMixing")

    private val segmentedVideosAdapter: ue7<MutableList<RecordVideoInfo.SegmentedVideoInfo>> = moshi.b(
        j4g.j(
            List::class.java,
            RecordVideoInfo.SegmentedVideoInfo::class.java
        ), emptySet(), "segmentedVideos"
    )

    private val scriptDialogSpeakerAdapter: ue7<MutableMap<Int, Long>> = moshi.b(
        j4g.j(
        Map::class.java,
            Int::class.javaObjectType,
            Long::class.javaObjectType
        ), emptySet(), "scriptDialogSpeaker"
    )
    private val lastMatchedCharPtsAdapter: ue7<Long> = moshi.b(Long::class.java, emptySet(), "lastMatchedCharPts")
    private val denoiseLevelAdapter: ue7<Float> = moshi.b(Float::class.java, emptySet(), "denoiseLevel")

    /**
     * If video_orientation is absent it stays -1. isRotated treats that as not rotated, so
     * getAspectRatio uses width/height.
     */
    override fun a(reader: xg7): RecordVideoInfo {
        var videoWidth: Int? = null
        var videoHeight: Int? = null
        var videoOrientation: Int? = null
        var enableSoundMixing: Boolean? = null
        var bgmGain: Int? = null
        var soundMixingGain: Int? = null
        var denoiseLevel: Float? = null
        var videoMirror: Boolean? = null
        var segmentedVideos: MutableList<RecordVideoInfo.SegmentedVideoInfo>? = null
        var uiScriptDialogSpeaker: MutableMap<Int, Long>? = null
        var uiLastMatchedCharPts: Long? = null

        reader.c()
        while (reader.n()) {
            when (reader.M(options)) {
                -1 -> {
                    // Sets no field and doesn't throw.
                    reader.S()
                    reader.i0()
                }

                0 -> videoWidth = videoWidthAdapter.a(reader)
                    ?: throw phe.l("videoWidth", "video_width", reader)

                1 -> videoHeight = videoWidthAdapter.a(reader)
                    ?: throw phe.l("videoHeight", "video_height", reader)

                2 -> videoOrientation = videoWidthAdapter.a(reader)
                    ?: throw phe.l("videoOrientation", "video_orientation", reader)

                3 -> enableSoundMixing = enableSoundMixingAdapter.a(reader)
                    ?: throw phe.l("enableSoundMixing", "enable_sound_mixing", reader)

                4 -> soundMixingGain = videoWidthAdapter.a(reader)
                    ?: throw phe.l("soundMixingGain", "sound_mixing_gain", reader)

                5 -> bgmGain = videoWidthAdapter.a(reader)
                    ?: throw phe.l("bgmGain", "bgm_gain", reader)

                6 -> videoMirror = enableSoundMixingAdapter.a(reader)
                    ?: throw phe.l("videoMirror", "video_mirror", reader)

                7 -> segmentedVideos = segmentedVideosAdapter.a(reader)
                    ?: throw phe.l("segmentedVideos", "segmented_video", reader)

                8 -> uiScriptDialogSpeaker = scriptDialogSpeakerAdapter.a(reader)
                    ?: throw phe.l("scriptDialogSpeaker", "script_dialog_speaker", reader)

                9 -> uiLastMatchedCharPts = lastMatchedCharPtsAdapter.a(reader)
                    ?: throw phe.l("lastMatchedCharPts", "last_matched_char_pts", reader)

                10 -> denoiseLevel = denoiseLevelAdapter.a(reader)
                    ?: throw phe.l("denoiseLevel", "denoise_level", reader)
            }
        }
        reader.f()

        // segmentedVideos and scriptDialogSpeaker are replaced by the decoded collections, not
        // merged into the empty defaults.
        return RecordVideoInfo().apply {
            this.videoWidth = videoWidth ?: this.videoWidth
            this.videoHeight = videoHeight ?: this.videoHeight
            this.videoOrientation = videoOrientation ?: this.videoOrientation
            this.enableSoundMixing = enableSoundMixing ?: this.enableSoundMixing
            this.soundMixingGain = soundMixingGain ?: this.soundMixingGain
            this.bgmGain = bgmGain ?: this.bgmGain
            this.videoMirror = videoMirror ?: this.videoMirror
            this.segmentedVideos = segmentedVideos ?: this.segmentedVideos
            this.scriptDialogSpeaker = uiScriptDialogSpeaker ?: this.scriptDialogSpeaker
            this.lastMatchedCharPts = uiLastMatchedCharPts ?: this.lastMatchedCharPts
            this.denoiseLevel = denoiseLevel ?: this.denoiseLevel
        }
    }

    override fun toString(): String = Strings.buildWithCapacity(37, "GeneratedJsonAdapter(RecordVideoInfo)")
}
