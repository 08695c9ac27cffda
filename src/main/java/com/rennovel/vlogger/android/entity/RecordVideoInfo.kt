/*
 * Holds the settings of one video: width, height and orientation, original-sound and
 * background-music gains, mirroring, a denoise level, a list of path-and-timestamp segments, a map
 * from Int to Long and a Long position. It derives an aspect ratio that respects rotation and a
 * compressed mixing volume. The class is declared for Moshi and for kotlinx.serialization, through
 * RecordVideoInfoSerializer and SegmentedVideoInfoSerializer. The file-level suppressions let it
 * call kotlinx.serialization internals such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import unnamed.RecordVideoInfoSerializer

@Serializable(with = RecordVideoInfoSerializer::class)
@JsonClass(generateAdapter = true)
class RecordVideoInfo {

    var videoWidth = 0
    var videoHeight = 0

    /**
     * -1 is the default. isRotated treats only 90, -90 and 270 as rotated, so 0, 180 and -1 all
     * keep width over height.
     */
    var videoOrientation = -1

    /**
     * Multiplying by 1f forces float division. For example, 1920×1080 at orientation 90 gives
     * 1080/1920 = 0.5625, and at orientation 0 gives about 1.778. A zero side yields Infinity, or
     * NaN for the default 0×0, rather than an exception.
     */
    fun getAspectRatio() = if (isRotated()) videoHeight * 1f / videoWidth else videoWidth * 1f / videoHeight


    fun isRotated(): Boolean {
        return videoOrientation == 90 || videoOrientation == -90 || videoOrientation == 270
    }

    var enableSoundMixing = false

    var soundMixingGain = 50 //原声增益

    fun getSoundMixingVolume(): Double {
        // Gain maps linearly by 0.02 into the range 0 to 2, and the next line compresses
        // everything above 1 by 0.8. For example, 50 gives 1.0, 75 gives 1.5 and then 1.4, 100 or
        // more gives 2.0 and then 1.8, and any negative gain gives 0.
        val volume = (0f + soundMixingGain * 0.02f).coerceIn(0f, 2f)
        return if(volume > 1) 1 + 0.8 * (volume - 1) else volume.toDouble()
    }

    var bgmGain = 5

    var videoMirror = false


    /**
     * Each instance starts with its own empty list. The JSON adapter replaces the whole list when
     * "segmented_video" is present.
     */
    var segmentedVideos = mutableListOf<SegmentedVideoInfo>()

    var scriptDialogSpeaker = mutableMapOf<Int, Long>()

    var lastMatchedCharPts = Long.MIN_VALUE

    var denoiseLevel = 0f

    /**
     * The eleven serializers line up with the properties in declaration order, from videoWidth to
     * denoiseLevel. The list and map entries use PUBLICATION mode, where concurrent first uses may
     * each build a serializer, but all callers get the first one published.
     */
    companion object {
        /**
         * The element serializers of RecordVideoInfoSerializer, by element index, each built on
         * first use.
         */
        @JvmField
        val lazyDefaults: Array<Lazy<kotlinx.serialization.KSerializer<*>>> = arrayOf(
            lazy { kotlinx.serialization.internal.IntSerializer },
            lazy { kotlinx.serialization.internal.IntSerializer },
            lazy { kotlinx.serialization.internal.IntSerializer },
            lazy { kotlinx.serialization.internal.BooleanSerializer },
            lazy { kotlinx.serialization.internal.IntSerializer },
            lazy { kotlinx.serialization.internal.IntSerializer },
            lazy { kotlinx.serialization.internal.BooleanSerializer },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.builtins.ListSerializer(SegmentedVideoInfoSerializer.INSTANCE) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.builtins.MapSerializer(kotlinx.serialization.internal.IntSerializer, kotlinx.serialization.internal.LongSerializer) },
            lazy { kotlinx.serialization.internal.LongSerializer },
            lazy { kotlinx.serialization.internal.FloatSerializer },
        )
    }

    /**
     * One segment: a file path and an Int timestamp. Neither property has a default, so both must
     * be present for the JSON adapter and for the kotlinx constructor below.
     */
    @Serializable(with = SegmentedVideoInfoSerializer::class)
    @JsonClass(generateAdapter = true)
    data class SegmentedVideoInfo(
        @Json(name = "video_path") var videoPath: String,
        @Json(name = "video_pts") var videoPts: Int,
    ) {
        /**
         * Constructor of SegmentedVideoInfoSerializer: bit i of the seen mask is set when element i was
         * read; an element that was not read keeps its default, and a missing required one throws.
         */
        @Suppress("DEPRECATION_ERROR")
        constructor(
            seen0: Int,
            videoPath: String?,
            videoPts: Int,
            serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ) : this(
            videoPath = videoPath.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, SegmentedVideoInfoSerializer.INSTANCE.descriptor) }!!,
            videoPts = videoPts,
        )

        companion object {
            /**
             * Writes the elements for SegmentedVideoInfoSerializer; as in generated code, a value equal to its default is
             * written only when the format encodes defaults.
             */
            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            fun `write$Self$app_chinaRelease`(self: SegmentedVideoInfo, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                // Both elements are always written, at indices 0 and 1. These are the two bits of
                // the 0x3 mask that the deserializing constructor checks; for example, seen0 = 1
                // means only the path was read, and the constructor throws.
                output.encodeStringElement(serialDesc, 0, self.videoPath)
                output.encodeIntElement(serialDesc, 1, self.videoPts)
            }
        }
    }
}
