/*
 * Encodes and decodes RecordVideoInfo as a structure of eleven optional elements under snake_case
 * names. deserialize accepts elements in any order, sets bit i of mask when element i is read,
 * then fills a new RecordVideoInfo, taking a per-field default for every unset bit. serialize
 * skips any field equal to that same default unless the format asks for defaults. The descriptor
 * order, the childSerializers order, the when indices and both default tables must stay aligned.
 * Elements 7 and 8 get their serializers from RecordVideoInfo.lazyDefaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.vlogger.android.entity.RecordVideoInfo
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY

internal object RecordVideoInfoSerializer : GeneratedSerializer<RecordVideoInfo> {
	/**
	 * The true flag marks each element optional, so input may omit any of them.
	 */
	override val descriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.entity.RecordVideoInfo", this, 11).apply {
		addElement("video_width", true)
		addElement("video_height", true)
		addElement("video_orientation", true)
		addElement("enable_sound_mixing", true)
		addElement("sound_mixing_gain", true)
		addElement("bgm_gain", true)
		addElement("video_mirror", true)
		addElement("segmented_video", true)
		addElement("script_dialog_speaker", true)
		addElement("last_matched_char_pts", true)
		addElement("denoise_level", true)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

	/**
	 * Array position equals element index; the serializers at 7 and 8 come from the lazyDefaults
	 * entries with the same index.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = RecordVideoInfo.lazyDefaults.let { array -> arrayOf<KSerializer<*>>(
		IntSerializer, IntSerializer, IntSerializer,
		BooleanSerializer, IntSerializer, IntSerializer,
		BooleanSerializer, array[7].value as KSerializer<*>, array[8].value as KSerializer<*>,
		LongSerializer, FloatSerializer
	) }

	override fun deserialize(decoder: Decoder): RecordVideoInfo {
		val desc = descriptor
		val beginStructure = decoder.beginStructure(desc)
		var videoWidth = 0
		var videoHeight = 0
		var videoOrientation = 0
		var enableSoundMixing = false
		var soundMixingGain = 0
		var bgmGain = 0
		var videoMirror = false
		// Lists and maps start empty and serve as previousValue if elements 7 or 8 appear.
		var segmentedVideos: MutableList<RecordVideoInfo.SegmentedVideoInfo> = ArrayList()
		var scriptDialogSpeaker: MutableMap<Int, Long> = LinkedHashMap()
		var lastMatchedCharPts = 0L
		var denoiseLevel = 0.0f
		// For example, input holding only video_height and bgm_gain leaves mask as 2 or 32, which
		// is 34.
		var mask = 0

		var loop = true
		while (loop) {
			when (val index = beginStructure.decodeElementIndex(desc)) {
				-1 -> loop = false
				0 -> {
					videoWidth = beginStructure.decodeIntElement(desc, 0)
					mask = mask or 1
				}
				1 -> {
					videoHeight = beginStructure.decodeIntElement(desc, 1)
					mask = mask or 2
				}
				2 -> {
					videoOrientation = beginStructure.decodeIntElement(desc, 2)
					mask = mask or 4
				}
				3 -> {
					enableSoundMixing = beginStructure.decodeBooleanElement(desc, 3)
					mask = mask or 8
				}
				4 -> {
					soundMixingGain = beginStructure.decodeIntElement(desc, 4)
					mask = mask or 16
				}
				5 -> {
					bgmGain = beginStructure.decodeIntElement(desc, 5)
					mask = mask or 32
				}
				6 -> {
					videoMirror = beginStructure.decodeBooleanElement(desc, 6)
					mask = mask or 64
				}
				7 -> {
					// Passes the current value as previousValue to the element decoder.
					segmentedVideos = beginStructure.decodeSerializableElement(desc, 7, RecordVideoInfo.lazyDefaults[7].value as KSerializer<MutableList<RecordVideoInfo.SegmentedVideoInfo>>, segmentedVideos)
					mask = mask or 128
				}
				8 -> {
					scriptDialogSpeaker = beginStructure.decodeSerializableElement(desc, 8, RecordVideoInfo.lazyDefaults[8].value as KSerializer<MutableMap<Int, Long>>, scriptDialogSpeaker)
					mask = mask or 256
				}
				9 -> {
					lastMatchedCharPts = beginStructure.decodeLongElement(desc, 9)
					mask = mask or 512
				}
				10 -> {
					denoiseLevel = beginStructure.decodeFloatElement(desc, 10)
					mask = mask or 1024
				}
				else -> {
					// An index outside the descriptor throws UnknownFieldException.
					throw UnknownFieldException(index)
				}
			}
		}

		// The structure is closed before the object is built from the decoded values.
		beginStructure.endStructure(desc)
		// With mask 34, only videoHeight and bgmGain keep decoded values; orientation becomes -1,
		// soundMixingGain 50, lastMatchedCharPts Long.MIN_VALUE, and the rest 0, false or empty.
		val info = RecordVideoInfo()
		info.videoWidth = if (mask and 1 == 0) 0 else videoWidth
		info.videoHeight = if (mask and 2 == 0) 0 else videoHeight
		info.videoOrientation = if (mask and 4 == 0) -1 else videoOrientation
		info.enableSoundMixing = if (mask and 8 == 0) false else enableSoundMixing
		info.soundMixingGain = if (mask and 16 == 0) 50 else soundMixingGain
		info.bgmGain = if (mask and 32 == 0) 5 else bgmGain
		info.videoMirror = if (mask and 64 == 0) false else videoMirror
		info.segmentedVideos = if (mask and 128 == 0) ArrayList() else segmentedVideos
		info.scriptDialogSpeaker = if (mask and 256 == 0) LinkedHashMap() else scriptDialogSpeaker
		// Long.MIN_VALUE is the absent value, and serialize omits exactly that value.
		info.lastMatchedCharPts = if (mask and 512 == 0) Long.MIN_VALUE else lastMatchedCharPts
		info.denoiseLevel = if (mask and 1024 == 0) 0.0f else denoiseLevel
		return info
	}

	override fun serialize(encoder: Encoder, value: RecordVideoInfo) {
		val desc = descriptor
		val structure = encoder.beginStructure(desc)
		structure.apply {
			// Each field is written only when it differs from the default that deserialize uses,
			// or when shouldEncodeElementDefault asks for it; a soundMixingGain of 50 is omitted,
			// 60 is written.
			if (shouldEncodeElementDefault(desc, 0) || value.videoWidth != 0) encodeIntElement(desc, 0, value.videoWidth)
			if (shouldEncodeElementDefault(desc, 1) || value.videoHeight != 0) encodeIntElement(desc, 1, value.videoHeight)
			if (shouldEncodeElementDefault(desc, 2) || value.videoOrientation != -1) encodeIntElement(desc, 2, value.videoOrientation)
			if (shouldEncodeElementDefault(desc, 3) || value.enableSoundMixing) encodeBooleanElement(desc, 3, value.enableSoundMixing)
			if (shouldEncodeElementDefault(desc, 4) || value.soundMixingGain != 50) encodeIntElement(desc, 4, value.soundMixingGain)
			if (shouldEncodeElementDefault(desc, 5) || value.bgmGain != 5) encodeIntElement(desc, 5, value.bgmGain)
			if (shouldEncodeElementDefault(desc, 6) || value.videoMirror) encodeBooleanElement(desc, 6, value.videoMirror)
			// The collections are compared by content, so any empty list or map counts as the
			// default.
			if (shouldEncodeElementDefault(desc, 7) || value.segmentedVideos != ArrayList<RecordVideoInfo.SegmentedVideoInfo>()) {
				encodeSerializableElement(desc, 7, RecordVideoInfo.lazyDefaults[7].value as KSerializer<MutableList<RecordVideoInfo.SegmentedVideoInfo>>, value.segmentedVideos)
			}
			if (shouldEncodeElementDefault(desc, 8) || value.scriptDialogSpeaker != LinkedHashMap<Int, Long>()) {
				encodeSerializableElement(desc, 8, RecordVideoInfo.lazyDefaults[8].value as KSerializer<MutableMap<Int, Long>>, value.scriptDialogSpeaker)
			}
			if (shouldEncodeElementDefault(desc, 9) || value.lastMatchedCharPts != Long.MIN_VALUE) encodeLongElement(desc, 9, value.lastMatchedCharPts)
			// compareTo makes -0.0f and NaN differ from 0.0f, so both are written.
			if (shouldEncodeElementDefault(desc, 10) || value.denoiseLevel.compareTo(0.0f) != 0) encodeFloatElement(desc, 10, value.denoiseLevel)
			endStructure(desc)
		}
	}
}
