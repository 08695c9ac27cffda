/*
 * Reads and writes RecordVideoInfo as a JSON object with snake_case keys. fromJson decodes each
 * recognised key into a nullable local, skips unknown keys and rejects explicit nulls, then copies
 * the decoded values onto a new RecordVideoInfo. Properties whose keys were absent keep their
 * declared defaults. toJson writes all eleven keys in the order of the options table. One adapter
 * is shared per value type, so the five Int properties all go through videoWidthAdapter and both
 * Boolean properties through enableSoundMixingAdapter.
 */
package com.rennovel.vlogger.android.entity

import unnamed.Strings
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

class RecordVideoInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecordVideoInfo>() {
    /**
     * Index i in this table is branch i in fromJson, so the order must stay fixed. Note the
     * singular "segmented_video", which is the key for segmentedVideos.
     */
    private val options = Options.of(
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
     * In Kotlin, Int::class.java is the primitive int class. This adapter therefore handles the
     * non-null Ints: width, height, orientation, soundMixingGain and bgmGain.
     */
    private val videoWidthAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "videoWidth")
    private val enableSoundMixingAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enableSoundMixing")

    /**
     * List adapter whose elements are decoded by whatever adapter Moshi resolves for
     * SegmentedVideoInfo.
     */
    private val segmentedVideosAdapter: JsonAdapter<MutableList<RecordVideoInfo.SegmentedVideoInfo>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            RecordVideoInfo.SegmentedVideoInfo::class.java
        ), emptySet(), "segmentedVideos"
    )

    /**
     * Map adapter with boxed Int keys and Long values. Moshi's map adapter carries the Int keys as
     * JSON object names, so an entry 3 to 1200 appears as "3": 1200.
     */
    private val scriptDialogSpeakerAdapter: JsonAdapter<MutableMap<Int, Long>> = moshi.adapter(
        Types.newParameterizedType(
        Map::class.java,
            Int::class.javaObjectType,
            Long::class.javaObjectType
        ), emptySet(), "scriptDialogSpeaker"
    )
    /**
     * Primitive adapters for lastMatchedCharPts and, on the next line, denoiseLevel.
     */
    private val lastMatchedCharPtsAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "lastMatchedCharPts")
    private val denoiseLevelAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "denoiseLevel")

    override fun fromJson(reader: JsonReader): RecordVideoInfo {
        // Each local stays null until its key is read; null after the loop means the key was
        // absent.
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

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unrecognised key, the name is still pending, so skipName must run
                    // before skipValue discards the value.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws via Util.unexpectedNull, while an absent key just
                // leaves the local null. If a key appears twice, the later value wins.
                0 -> videoWidth = videoWidthAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("videoWidth", "video_width", reader)

                1 -> videoHeight = videoWidthAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("videoHeight", "video_height", reader)

                2 -> videoOrientation = videoWidthAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("videoOrientation", "video_orientation", reader)

                3 -> enableSoundMixing = enableSoundMixingAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("enableSoundMixing", "enable_sound_mixing", reader)

                4 -> soundMixingGain = videoWidthAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("soundMixingGain", "sound_mixing_gain", reader)

                5 -> bgmGain = videoWidthAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bgmGain", "bgm_gain", reader)

                6 -> videoMirror = enableSoundMixingAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("videoMirror", "video_mirror", reader)

                // The decoded list is kept as returned and assigned below without copying.
                7 -> segmentedVideos = segmentedVideosAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("segmentedVideos", "segmented_video", reader)

                8 -> uiScriptDialogSpeaker = scriptDialogSpeakerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("scriptDialogSpeaker", "script_dialog_speaker", reader)

                9 -> uiLastMatchedCharPts = lastMatchedCharPtsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastMatchedCharPts", "last_matched_char_pts", reader)

                10 -> denoiseLevel = denoiseLevelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("denoiseLevel", "denoise_level", reader)
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object.
        reader.endObject()

        // Any absent key keeps the constructor's default. For example, input containing only
        // "video_width": 1280 gives width 1280, orientation -1, soundMixingGain 50, bgmGain 5 and
        // lastMatchedCharPts Long.MIN_VALUE.
        return RecordVideoInfo().apply {
            this.videoWidth = videoWidth ?: this.videoWidth
            this.videoHeight = videoHeight ?: this.videoHeight
            this.videoOrientation = videoOrientation ?: this.videoOrientation
            this.enableSoundMixing = enableSoundMixing ?: this.enableSoundMixing
            this.soundMixingGain = soundMixingGain ?: this.soundMixingGain
            this.bgmGain = bgmGain ?: this.bgmGain
            this.videoMirror = videoMirror ?: this.videoMirror
            // The list and map from the adapters are stored directly, so the instance owns exactly
            // what was decoded.
            this.segmentedVideos = segmentedVideos ?: this.segmentedVideos
            this.scriptDialogSpeaker = uiScriptDialogSpeaker ?: this.scriptDialogSpeaker
            this.lastMatchedCharPts = uiLastMatchedCharPts ?: this.lastMatchedCharPts
            this.denoiseLevel = denoiseLevel ?: this.denoiseLevel
        }
    }

    /**
     * A null argument throws at once; writing JSON null requires wrapping this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RecordVideoInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All eleven keys are always written, including values equal to defaults, so fromJson on
        // this output sets every property.
        writer.name("video_width")
        videoWidthAdapter.toJson(writer, value_.videoWidth)
        writer.name("video_height")
        videoWidthAdapter.toJson(writer, value_.videoHeight)
        writer.name("video_orientation")
        videoWidthAdapter.toJson(writer, value_.videoOrientation)
        writer.name("enable_sound_mixing")
        enableSoundMixingAdapter.toJson(writer, value_.enableSoundMixing)
        writer.name("sound_mixing_gain")
        videoWidthAdapter.toJson(writer, value_.soundMixingGain)
        writer.name("bgm_gain")
        videoWidthAdapter.toJson(writer, value_.bgmGain)
        writer.name("video_mirror")
        enableSoundMixingAdapter.toJson(writer, value_.videoMirror)
        writer.name("segmented_video")
        segmentedVideosAdapter.toJson(writer, value_.segmentedVideos)
        writer.name("script_dialog_speaker")
        scriptDialogSpeakerAdapter.toJson(writer, value_.scriptDialogSpeaker)
        writer.name("last_matched_char_pts")
        lastMatchedCharPtsAdapter.toJson(writer, value_.lastMatchedCharPts)
        writer.name("denoise_level")
        denoiseLevelAdapter.toJson(writer, value_.denoiseLevel)
        writer.endObject()
    }

    /**
     * 37 is the exact length of "GeneratedJsonAdapter(RecordVideoInfo)": 21 characters, plus 15
     * for the type name, plus 1.
     */
    override fun toString(): String = Strings.buildWithCapacity(37, "GeneratedJsonAdapter(RecordVideoInfo)")
}
