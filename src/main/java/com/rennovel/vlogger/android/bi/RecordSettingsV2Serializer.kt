/*
 * Converts RecordSettingsV2 events to and from a kotlinx.serialization structure of 66 optional
 * elements, keyed by the snake_case names registered in descriptor. serialize first hands the
 * value to BiEvent.write$Self, then writes elements 14 through 65 itself, each one only when the
 * format asks for defaults or the property differs from its default. deserialize reads elements in
 * whatever order the decoder reports them. It builds the object through a constructor that takes a
 * bitmask plus elements 0 to 13, then assigns elements 14 to 65 as properties, substituting the
 * same defaults for anything absent. childSerializers lists one serializer per index, so the
 * descriptor order, the encode and decode branches and that array must stay aligned index for
 * index.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BiEvent
import com.rennovel.foundation.network.response.ProjectModelResponse.Type
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.entity.ChromaKeyColor
import com.rennovel.vlogger.android.entity.TeleprompterMode
import com.rennovel.vlogger.android.entity.VirtualBackgroundMode
import com.rennovel.vlogger.android.entity.VirtualBackgroundType
import com.rennovel.vlogger.android.tedit.model.AspectRatio
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.tedit.model.ProjectSource
import java.util.Date
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import unnamed.DateSerializer
import unnamed.UserTypeSerializer

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * internal kotlinx.serialization API. The suppression covers the casts of entries from
 * RecordSettingsV2.serializers to concrete KSerializer types, which the compiler cannot check.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object RecordSettingsV2Serializer : GeneratedSerializer<RecordSettingsV2> {
    /**
     * The third argument, 66, is the element count and must equal the number of addElement calls
     * below. Passing this lets the descriptor ask this object for its childSerializers. An
     * element's index is its position in this list, and that index is what every encode and decode
     * call and the childSerializers array use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.RecordSettingsV2", this, 66).apply {
        // The true flag marks an element as optional, so input may leave it out. Every element
        // here passes true, which is why deserialize falls back to defaults instead of failing on
        // missing fields.
        addElement("uid", true)
        addElement("user_type", true)
        addElement("device_id", true)
        addElement("group_name", true)
        addElement("version", true)
        addElement("timestamp", true)
        addElement("platform", true)
        addElement("country_name", true)
        addElement("user_tags", true)
        addElement("doc_version", true)
        addElement("type", true)
        addElement("current_page", true)
        addElement("channel", true)
        addElement("id", true)
        // Index 14 is the first element that serialize writes with its own code; lower indices are
        // not written explicitly in serialize.
        addElement("session_id", true)
        addElement("start_time", true)
        // Wire name for the videoSize property, index 16.
        addElement("video_dimensions", true)
        addElement("duration", true)
        addElement("skip_count", true)
        addElement("match_score", true)
        addElement("orientation", true)
        addElement("background", true)
        addElement("background_blur", true)
        addElement("project_id", true)
        addElement("is_default_project", true)
        addElement("aspect_ratio", true)
        addElement("pause_count", true)
        addElement("back_to_prev_count", true)
        addElement("go_to_next_count", true)
        addElement("pause_retake_mode", true)
        addElement("matting_enabled", true)
        // Wire name for the mattingAware property, index 31, the last element whose presence is
        // tracked in seen0 during decoding.
        addElement("matting_feature_aware", true)
        addElement("project_source", true)
        addElement("template_id", true)
        addElement("video_fps", true)
        // Wire name for the avatarEnable property, index 35.
        addElement("avatar_enabled", true)
        addElement("exposure_locked", true)
        addElement("host_character_ratio", true)
        addElement("script_title", true)
        addElement("sound_control_enabled", true)
        addElement("voice_control_enabled", true)
        addElement("voice_control_start", true)
        addElement("voice_control_end", true)
        addElement("project_type", true)
        addElement("video_exported", true)
        addElement("avatar_count", true)
        // Wire name for the presetMicrophones property, index 46, not micProductName, which is
        // index 60.
        addElement("microphone_type", true)
        addElement("resume_count", true)
        addElement("grid_enabled", true)
        addElement("recording_duration", true)
        addElement("teleprompter_mode", true)
        addElement("chroma_key_color", true)
        addElement("chroma_key_similarity", true)
        addElement("chroma_key_smoothness", true)
        addElement("is_sample_project", true)
        addElement("background_mode", true)
        addElement("is_background_switched", true)
        addElement("background_type", true)
        addElement("bluetooth_control_enabled", true)
        addElement("camera_facing", true)
        addElement("mic_product_name", true)
        // Wire name for the language property, index 61, which holds a code string rather than an
        // enum.
        addElement("language_type", true)
        addElement("camera_mode", true)
        addElement("video_frame", true)
        addElement("video_quality", true)
        // Wire name for the remark property, index 65, the last element.
        addElement("user_behavior_tracking_id", true)
    }

    /**
     * The order of steps is fixed: open the structure, let BiEvent.write$Self run, write elements
     * 14 to 65 in ascending index order, then close the structure. Every element write goes
     * through the same output and descriptor.
     */
    override fun serialize(encoder: Encoder, value: RecordSettingsV2) {
        // This must be paired with the endStructure call at the end. Any element write made
        // outside the begin/end pair would not belong to this structure.
        val output = encoder.beginStructure(descriptor)
        // The value, output and this descriptor go to BiEvent.write$Self before anything else is
        // written here. This method itself writes nothing below index 14.
        BiEvent.`write$Self`(value, output, descriptor)
        // The entries are held lazily, and .value resolves the serializer for one index. This
        // method reads entries only at indices whose element is neither a primitive nor a String.
        // Each cast restores the element type that encodeSerializableElement needs.
        val serializers = RecordSettingsV2.serializers

        // This pattern repeats for each element. It skips the element when the format allows
        // defaults to be omitted and the value equals the default that deserialize would
        // substitute. For example, a sessionId of "" is omitted under such a format, while "abc"
        // is written. The default compared here must match the one in deserialize's apply block,
        // or a round trip would change the value.
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.sessionId != "") {
            output.encodeStringElement(descriptor, 14, value.sessionId)
        }
        // Date() is the current time, so this comparison holds only when startTime equals the
        // moment of this call to the millisecond. A start time taken seconds earlier is therefore
        // written even when defaults may be omitted.
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.startTime != Date()) {
            output.encodeSerializableElement(descriptor, 15, DateSerializer, value.startTime)
        }
        // Pair compares by value, so a 0 by 0 size is skipped, while Pair(1920, 1080) is written.
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.videoSize != Pair(0, 0)) {
            output.encodeSerializableElement(descriptor, 16, serializers[16].value as KSerializer<Pair<Int, Int>>, value.videoSize)
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.duration != 0L) {
            output.encodeLongElement(descriptor, 17, value.duration)
        }
        if (output.shouldEncodeElementDefault(descriptor, 18) || value.skipCount != 0) {
            output.encodeIntElement(descriptor, 18, value.skipCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 19) || value.matchScore != 0) {
            output.encodeIntElement(descriptor, 19, value.matchScore)
        }
        if (output.shouldEncodeElementDefault(descriptor, 20) || value.orientation != 0) {
            output.encodeIntElement(descriptor, 20, value.orientation)
        }
        if (output.shouldEncodeElementDefault(descriptor, 21) || value.background != "") {
            output.encodeStringElement(descriptor, 21, value.background)
        }
        // backgroundBlur defaults to the non-empty string "original". An empty string is therefore
        // not the default and is written, while "original" is skipped.
        if (output.shouldEncodeElementDefault(descriptor, 22) || value.backgroundBlur != "original") {
            output.encodeStringElement(descriptor, 22, value.backgroundBlur)
        }
        if (output.shouldEncodeElementDefault(descriptor, 23) || value.projectId != "") {
            output.encodeStringElement(descriptor, 23, value.projectId)
        }
        // Booleans here default to false, so the condition reduces to writing only true values
        // unless the format forces defaults.
        if (output.shouldEncodeElementDefault(descriptor, 24) || value.isDefaultProject) {
            output.encodeBooleanElement(descriptor, 24, value.isDefaultProject)
        }
        if (output.shouldEncodeElementDefault(descriptor, 25) || value.aspectRatio != AspectRatio.AspectRatio_16_9) {
            output.encodeSerializableElement(descriptor, 25, serializers[25].value as KSerializer<AspectRatio>, value.aspectRatio)
        }
        if (output.shouldEncodeElementDefault(descriptor, 26) || value.pauseCount != 0) {
            output.encodeIntElement(descriptor, 26, value.pauseCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 27) || value.backToPrevCount != 0) {
            output.encodeIntElement(descriptor, 27, value.backToPrevCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 28) || value.goToNextCount != 0) {
            output.encodeIntElement(descriptor, 28, value.goToNextCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 29) || value.pauseRetakeMode) {
            output.encodeBooleanElement(descriptor, 29, value.pauseRetakeMode)
        }
        if (output.shouldEncodeElementDefault(descriptor, 30) || value.mattingEnabled) {
            output.encodeBooleanElement(descriptor, 30, value.mattingEnabled)
        }
        if (output.shouldEncodeElementDefault(descriptor, 31) || value.mattingAware) {
            output.encodeBooleanElement(descriptor, 31, value.mattingAware)
        }
        if (output.shouldEncodeElementDefault(descriptor, 32) || value.projectSource != ProjectSource.None) {
            output.encodeSerializableElement(descriptor, 32, serializers[32].value as KSerializer<ProjectSource>, value.projectSource)
        }
        // templateId, and scriptTitle at index 38, treat the literal "none" as the default. A real
        // identifier or an empty string is written.
        if (output.shouldEncodeElementDefault(descriptor, 33) || value.templateId != "none") {
            output.encodeStringElement(descriptor, 33, value.templateId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 34) || value.videoFps != 0) {
            output.encodeIntElement(descriptor, 34, value.videoFps)
        }
        if (output.shouldEncodeElementDefault(descriptor, 35) || value.avatarEnable) {
            output.encodeBooleanElement(descriptor, 35, value.avatarEnable)
        }
        if (output.shouldEncodeElementDefault(descriptor, 36) || value.exposureLocked) {
            output.encodeBooleanElement(descriptor, 36, value.exposureLocked)
        }
        // Comparing with == would never match NaN, so compareTo is used instead, because it treats
        // NaN as equal to itself. A ratio of NaN gives 0 and is skipped; 0.5 gives a non-zero
        // result and is written.
        if (output.shouldEncodeElementDefault(descriptor, 37) || value.hostCharacterRatio.compareTo(Double.NaN) != 0) {
            output.encodeDoubleElement(descriptor, 37, value.hostCharacterRatio)
        }
        if (output.shouldEncodeElementDefault(descriptor, 38) || value.scriptTitle != "none") {
            output.encodeStringElement(descriptor, 38, value.scriptTitle)
        }
        // This nullable Boolean defaults to null. Both true and false are written, and null is
        // skipped unless defaults are forced. When defaults are forced, null goes out through the
        // nullable encode call.
        if (output.shouldEncodeElementDefault(descriptor, 39) || value.soundControlEnabled != null) {
            output.encodeNullableSerializableElement(descriptor, 39, Boolean.serializer(), value.soundControlEnabled)
        }
        if (output.shouldEncodeElementDefault(descriptor, 40) || value.voiceControlEnabled) {
            output.encodeBooleanElement(descriptor, 40, value.voiceControlEnabled)
        }
        if (output.shouldEncodeElementDefault(descriptor, 41) || value.voiceControlStart) {
            output.encodeBooleanElement(descriptor, 41, value.voiceControlStart)
        }
        if (output.shouldEncodeElementDefault(descriptor, 42) || value.voiceControlEnd) {
            output.encodeBooleanElement(descriptor, 42, value.voiceControlEnd)
        }
        // The default is computed from Type.HostWithAR.typeName() on each call. deserialize uses
        // the same expression for a missing project_type.
        if (output.shouldEncodeElementDefault(descriptor, 43) || value.projectType != Type.HostWithAR.typeName()) {
            output.encodeStringElement(descriptor, 43, value.projectType)
        }
        if (output.shouldEncodeElementDefault(descriptor, 44) || value.videoExported) {
            output.encodeBooleanElement(descriptor, 44, value.videoExported)
        }
        if (output.shouldEncodeElementDefault(descriptor, 45) || value.avatarCount != 0) {
            output.encodeIntElement(descriptor, 45, value.avatarCount)
        }
        // List equality compares contents, so any empty list counts as the default regardless of
        // which instance it is. A list such as listOf("x") is written.
        if (output.shouldEncodeElementDefault(descriptor, 46) || value.presetMicrophones != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 46, serializers[46].value as KSerializer<List<String>>, value.presetMicrophones)
        }
        if (output.shouldEncodeElementDefault(descriptor, 47) || value.resumeCount != 0) {
            output.encodeIntElement(descriptor, 47, value.resumeCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 48) || value.gridEnabled) {
            output.encodeBooleanElement(descriptor, 48, value.gridEnabled)
        }
        if (output.shouldEncodeElementDefault(descriptor, 49) || value.recordingDuration != 0L) {
            output.encodeLongElement(descriptor, 49, value.recordingDuration)
        }
        // Enum-valued elements are compared by identity against one constant. For example, any
        // TeleprompterMode other than MODE_AI is written through the serializer taken from
        // serializers[50].
        if (output.shouldEncodeElementDefault(descriptor, 50) || value.teleprompterMode != TeleprompterMode.MODE_AI) {
            output.encodeSerializableElement(descriptor, 50, serializers[50].value as KSerializer<TeleprompterMode>, value.teleprompterMode)
        }
        if (output.shouldEncodeElementDefault(descriptor, 51) || value.chromaKeyColor != ChromaKeyColor.GREEN) {
            output.encodeSerializableElement(descriptor, 51, serializers[51].value as KSerializer<ChromaKeyColor>, value.chromaKeyColor)
        }
        if (output.shouldEncodeElementDefault(descriptor, 52) || value.chromaKeySimilarity != 0) {
            output.encodeIntElement(descriptor, 52, value.chromaKeySimilarity)
        }
        if (output.shouldEncodeElementDefault(descriptor, 53) || value.chromaKeySmoothness != 0) {
            output.encodeIntElement(descriptor, 53, value.chromaKeySmoothness)
        }
        if (output.shouldEncodeElementDefault(descriptor, 54) || value.isSampleProject) {
            output.encodeBooleanElement(descriptor, 54, value.isSampleProject)
        }
        // backgroundMode is stored as a String and defaults to VirtualBackgroundMode.None.biName.
        // The related backgroundType at index 57 is an enum value compared against
        // VirtualBackgroundType.NONE.
        if (output.shouldEncodeElementDefault(descriptor, 55) || value.backgroundMode != VirtualBackgroundMode.None.biName) {
            output.encodeStringElement(descriptor, 55, value.backgroundMode)
        }
        if (output.shouldEncodeElementDefault(descriptor, 56) || value.isBackgroundSwitched) {
            output.encodeBooleanElement(descriptor, 56, value.isBackgroundSwitched)
        }
        if (output.shouldEncodeElementDefault(descriptor, 57) || value.backgroundType != VirtualBackgroundType.NONE) {
            output.encodeSerializableElement(descriptor, 57, serializers[57].value as KSerializer<VirtualBackgroundType>, value.backgroundType)
        }
        if (output.shouldEncodeElementDefault(descriptor, 58) || value.bluetoothControlEnabled) {
            output.encodeBooleanElement(descriptor, 58, value.bluetoothControlEnabled)
        }
        if (output.shouldEncodeElementDefault(descriptor, 59) || value.cameraFacing != RecordSettingsV2.CameraFacing.Front) {
            output.encodeSerializableElement(descriptor, 59, serializers[59].value as KSerializer<RecordSettingsV2.CameraFacing>, value.cameraFacing)
        }
        if (output.shouldEncodeElementDefault(descriptor, 60) || value.micProductName != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 60, serializers[60].value as KSerializer<List<String>>, value.micProductName)
        }
        // language holds ProjectLanguage.Default.code by default. Any other code string, including
        // an empty one, is written.
        if (output.shouldEncodeElementDefault(descriptor, 61) || value.language != ProjectLanguage.Default.code) {
            output.encodeStringElement(descriptor, 61, value.language)
        }
        if (output.shouldEncodeElementDefault(descriptor, 62) || value.cameraMode != RecordSettingsV2.CameraMode.Classic) {
            output.encodeSerializableElement(descriptor, 62, serializers[62].value as KSerializer<RecordSettingsV2.CameraMode>, value.cameraMode)
        }
        if (output.shouldEncodeElementDefault(descriptor, 63) || value.videoFrame != 0) {
            output.encodeIntElement(descriptor, 63, value.videoFrame)
        }
        if (output.shouldEncodeElementDefault(descriptor, 64) || value.videoQuality != RecordSettingsV2.VideoQuality._720P) {
            output.encodeSerializableElement(descriptor, 64, serializers[64].value as KSerializer<RecordSettingsV2.VideoQuality>, value.videoQuality)
        }
        // remark defaults to null and is written through the nullable String serializer, so it is
        // encoded as null when the format forces defaults.
        if (output.shouldEncodeElementDefault(descriptor, 65) || value.remark != null) {
            output.encodeNullableSerializableElement(descriptor, 65, String.serializer(), value.remark)
        }
        // This closes the structure opened at the start. It must come after the last element
        // write.
        output.endStructure(descriptor)
    }

    /**
     * The decoder drives the order: each loop turn asks which element comes next and stores it in
     * a local. Absent elements keep their initial value, and construction happens only after the
     * input is exhausted.
     */
    override fun deserialize(decoder: Decoder): RecordSettingsV2 {
        // All decode calls go through input. The loop must end before endStructure is called on
        // it.
        val input = decoder.beginStructure(descriptor)
        // This is the same lazy per-index table that serialize and childSerializers use, so a
        // given index always resolves to the same serializer in all three.
        val serializers = RecordSettingsV2.serializers
        // Bit i is set once element i (0..31) has been read; handed to the constructor.
        var seen0 = 0
        // Elements 0 to 13 start as null and are passed to the constructor unchanged. seen0 tells
        // the constructor which of them were actually present.
        var uid: String? = null
        var userType: UserType? = null
        var deviceId: String? = null
        var groupName: String? = null
        var version: String? = null
        var timestamp: String? = null
        var platform: String? = null
        var countryName: String? = null
        var userTags: Set<String>? = null
        var docVersion: Int? = null
        var type: String? = null
        var currentPage: String? = null
        var channel: String? = null
        var id: String? = null

        // From index 14 on, reference-typed locals start as null and receive defaults in the apply
        // block. Primitive locals start directly at the default that serialize compares against.
        var sessionId: String? = null
        var startTime: Date? = null

        var videoSize: Pair<Int, Int>? = null

        // A missing duration stays 0L, which is also the value serialize treats as the default, so
        // an omitted element and an explicit 0 decode the same way.
        var duration: Long = 0L
        var skipCount: Int = 0
        var matchScore: Int = 0
        var orientation: Int = 0
        var background: String? = null
        var backgroundBlur: String? = null
        var projectId: String? = null
        var isDefaultProject: Boolean = false
        var aspectRatio: AspectRatio? = null
        var pauseCount: Int = 0
        var backToPrevCount: Int = 0
        var goToNextCount: Int = 0
        var pauseRetakeMode: Boolean = false
        var mattingEnabled: Boolean = false
        var mattingAware: Boolean = false
        var projectSource: ProjectSource? = null
        var templateId: String? = null
        var videoFps: Int = 0
        var avatarEnable: Boolean = false
        var exposureLocked: Boolean = false
        // The NaN start matches the NaN default used when encoding, so a ratio that was omitted
        // because it was NaN comes back as NaN.
        var hostCharacterRatio: Double = Double.NaN
        var scriptTitle: String? = null
        // This local is left as null when the element is absent, and the apply block copies it
        // without a fallback.
        var soundControlEnabled: Boolean? = null
        var voiceControlEnabled: Boolean = false
        var voiceControlStart: Boolean = false
        var voiceControlEnd: Boolean = false
        var projectType: String? = null
        var videoExported: Boolean = false
        var avatarCount: Int = 0
        var presetMicrophones: List<String>? = null

        var resumeCount: Int = 0
        var gridEnabled: Boolean = false
        var recordingDuration: Long = 0L
        var teleprompterMode: TeleprompterMode? = null
        var chromaKeyColor: ChromaKeyColor? = null
        var chromaKeySimilarity: Int = 0
        var chromaKeySmoothness: Int = 0
        var isSampleProject: Boolean = false
        var backgroundMode: String? = null
        var isBackgroundSwitched: Boolean = false
        var backgroundType: VirtualBackgroundType? = null
        var bluetoothControlEnabled: Boolean = false
        var cameraFacing: RecordSettingsV2.CameraFacing? = null
        var micProductName: List<String>? = null
        var language: String? = null
        var cameraMode: RecordSettingsV2.CameraMode? = null
        var videoFrame: Int = 0
        var videoQuality: RecordSettingsV2.VideoQuality? = null
        var remark: String? = null

        // The loop runs until the decoder signals the end of the structure. It handles elements in
        // whatever order and number the format reports them.
        while (true) {
            // kotlinx.serialization defines -1 as CompositeDecoder.DECODE_DONE. Any other value
            // must be a valid element index, or the else branch throws.
            val index = input.decodeElementIndex(descriptor)
            if (index == -1) break
            when (index) {
                0 -> {
                    // The value decoded so far is passed as the previous value, so a format that
                    // reports the same element twice can let the serializer see the earlier
                    // result.
                    uid = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), uid)
                    seen0 = seen0 or 0x1
                }
                1 -> {
                    userType = input.decodeNullableSerializableElement(descriptor, 1, UserTypeSerializer, userType)
                    seen0 = seen0 or 0x2
                }
                2 -> {
                    deviceId = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), deviceId)
                    seen0 = seen0 or 0x4
                }
                3 -> {
                    groupName = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), groupName)
                    seen0 = seen0 or 0x8
                }
                4 -> {
                    // Elements 4, 5, 6, 10 and 13 use decodeStringElement, which yields a non-null
                    // String. This matches the plain string entries at those indices in
                    // childSerializers, unlike the nullable entries around them.
                    version = input.decodeStringElement(descriptor, 4)
                    seen0 = seen0 or 0x10
                }
                5 -> {
                    timestamp = input.decodeStringElement(descriptor, 5)
                    seen0 = seen0 or 0x20
                }
                6 -> {
                    platform = input.decodeStringElement(descriptor, 6)
                    seen0 = seen0 or 0x40
                }
                7 -> {
                    countryName = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), countryName)
                    seen0 = seen0 or 0x80
                }
                8 -> {
                    userTags = input.decodeNullableSerializableElement(descriptor, 8, serializers[8].value as KSerializer<Set<String>>, userTags)
                    seen0 = seen0 or 0x100
                }
                9 -> {
                    docVersion = input.decodeNullableSerializableElement(descriptor, 9, Int.serializer(), docVersion)
                    seen0 = seen0 or 0x200
                }
                10 -> {
                    type = input.decodeStringElement(descriptor, 10)
                    seen0 = seen0 or 0x400
                }
                11 -> {
                    currentPage = input.decodeNullableSerializableElement(descriptor, 11, String.serializer(), currentPage)
                    seen0 = seen0 or 0x800
                }
                12 -> {
                    channel = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), channel)
                    seen0 = seen0 or 0x1000
                }
                13 -> {
                    id = input.decodeStringElement(descriptor, 13)
                    seen0 = seen0 or 0x2000
                }
                14 -> {
                    sessionId = input.decodeStringElement(descriptor, 14)
                    seen0 = seen0 or 0x4000
                }
                15 -> {
                    // If start_time is missing, this branch never runs. The apply block then gives
                    // startTime the time of decoding.
                    startTime = input.decodeSerializableElement(descriptor, 15, DateSerializer, startTime)
                    seen0 = seen0 or 0x8000
                }
                16 -> {
                    videoSize = input.decodeSerializableElement(descriptor, 16, serializers[16].value as KSerializer<Pair<Int, Int>>, videoSize)
                    seen0 = seen0 or 0x10000
                }
                17 -> {
                    duration = input.decodeLongElement(descriptor, 17)
                    seen0 = seen0 or 0x20000
                }
                18 -> {
                    skipCount = input.decodeIntElement(descriptor, 18)
                    seen0 = seen0 or 0x40000
                }
                19 -> {
                    matchScore = input.decodeIntElement(descriptor, 19)
                    seen0 = seen0 or 0x80000
                }
                20 -> {
                    orientation = input.decodeIntElement(descriptor, 20)
                    seen0 = seen0 or 0x100000
                }
                21 -> {
                    background = input.decodeStringElement(descriptor, 21)
                    seen0 = seen0 or 0x200000
                }
                22 -> {
                    backgroundBlur = input.decodeStringElement(descriptor, 22)
                    seen0 = seen0 or 0x400000
                }
                23 -> {
                    projectId = input.decodeStringElement(descriptor, 23)
                    seen0 = seen0 or 0x800000
                }
                24 -> {
                    isDefaultProject = input.decodeBooleanElement(descriptor, 24)
                    seen0 = seen0 or 0x1000000
                }
                25 -> {
                    aspectRatio = input.decodeSerializableElement(descriptor, 25, serializers[25].value as KSerializer<AspectRatio>, aspectRatio)
                    seen0 = seen0 or 0x2000000
                }
                26 -> {
                    pauseCount = input.decodeIntElement(descriptor, 26)
                    seen0 = seen0 or 0x4000000
                }
                27 -> {
                    backToPrevCount = input.decodeIntElement(descriptor, 27)
                    seen0 = seen0 or 0x8000000
                }
                28 -> {
                    goToNextCount = input.decodeIntElement(descriptor, 28)
                    seen0 = seen0 or 0x10000000
                }
                29 -> {
                    pauseRetakeMode = input.decodeBooleanElement(descriptor, 29)
                    seen0 = seen0 or 0x20000000
                }
                30 -> {
                    mattingEnabled = input.decodeBooleanElement(descriptor, 30)
                    seen0 = seen0 or 0x40000000
                }
                31 -> {
                    mattingAware = input.decodeBooleanElement(descriptor, 31)
                    // 0x80000000 exceeds Int.MAX_VALUE and is a Long literal, so toInt() turns it
                    // into Int.MIN_VALUE, which has only bit 31 set. For example, input containing
                    // only elements 4, 5 and 6 leaves seen0 at 0x70.
                    seen0 = seen0 or 0x80000000.toInt()
                }
                // No bit is recorded from index 32 on, because seen0 is a single Int. After
                // decoding, an absent element here cannot be told apart from one sent with its
                // default value.
                32 -> projectSource = input.decodeSerializableElement(descriptor, 32, serializers[32].value as KSerializer<ProjectSource>, projectSource)
                33 -> templateId = input.decodeStringElement(descriptor, 33)
                34 -> videoFps = input.decodeIntElement(descriptor, 34)
                35 -> avatarEnable = input.decodeBooleanElement(descriptor, 35)
                36 -> exposureLocked = input.decodeBooleanElement(descriptor, 36)
                37 -> hostCharacterRatio = input.decodeDoubleElement(descriptor, 37)
                38 -> scriptTitle = input.decodeStringElement(descriptor, 38)
                39 -> soundControlEnabled = input.decodeNullableSerializableElement(descriptor, 39, Boolean.serializer(), soundControlEnabled)
                40 -> voiceControlEnabled = input.decodeBooleanElement(descriptor, 40)
                41 -> voiceControlStart = input.decodeBooleanElement(descriptor, 41)
                42 -> voiceControlEnd = input.decodeBooleanElement(descriptor, 42)
                43 -> projectType = input.decodeStringElement(descriptor, 43)
                44 -> videoExported = input.decodeBooleanElement(descriptor, 44)
                45 -> avatarCount = input.decodeIntElement(descriptor, 45)
                46 -> presetMicrophones = input.decodeSerializableElement(descriptor, 46, serializers[46].value as KSerializer<List<String>>, presetMicrophones)
                47 -> resumeCount = input.decodeIntElement(descriptor, 47)
                48 -> gridEnabled = input.decodeBooleanElement(descriptor, 48)
                49 -> recordingDuration = input.decodeLongElement(descriptor, 49)
                50 -> teleprompterMode = input.decodeSerializableElement(descriptor, 50, serializers[50].value as KSerializer<TeleprompterMode>, teleprompterMode)
                51 -> chromaKeyColor = input.decodeSerializableElement(descriptor, 51, serializers[51].value as KSerializer<ChromaKeyColor>, chromaKeyColor)
                52 -> chromaKeySimilarity = input.decodeIntElement(descriptor, 52)
                53 -> chromaKeySmoothness = input.decodeIntElement(descriptor, 53)
                54 -> isSampleProject = input.decodeBooleanElement(descriptor, 54)
                55 -> backgroundMode = input.decodeStringElement(descriptor, 55)
                56 -> isBackgroundSwitched = input.decodeBooleanElement(descriptor, 56)
                57 -> backgroundType = input.decodeSerializableElement(descriptor, 57, serializers[57].value as KSerializer<VirtualBackgroundType>, backgroundType)
                58 -> bluetoothControlEnabled = input.decodeBooleanElement(descriptor, 58)
                59 -> cameraFacing = input.decodeSerializableElement(descriptor, 59, serializers[59].value as KSerializer<RecordSettingsV2.CameraFacing>, cameraFacing)
                60 -> micProductName = input.decodeSerializableElement(descriptor, 60, serializers[60].value as KSerializer<List<String>>, micProductName)
                61 -> language = input.decodeStringElement(descriptor, 61)
                62 -> cameraMode = input.decodeSerializableElement(descriptor, 62, serializers[62].value as KSerializer<RecordSettingsV2.CameraMode>, cameraMode)
                63 -> videoFrame = input.decodeIntElement(descriptor, 63)
                64 -> videoQuality = input.decodeSerializableElement(descriptor, 64, serializers[64].value as KSerializer<RecordSettingsV2.VideoQuality>, videoQuality)
                // Index 65 is the last valid element. Any other index, including negative codes
                // other than -1, reaches the else branch and fails with UnknownFieldException.
                65 -> remark = input.decodeNullableSerializableElement(descriptor, 65, String.serializer(), remark)
                else -> throw UnknownFieldException(index)
            }
        }
        // This is reached only after DECODE_DONE. It must come before the object is built, so the
        // decoder finishes the structure even though construction uses only locals.
        input.endStructure(descriptor)

        // The constructor receives seen0 and elements 0 through 13. Everything else is assigned in
        // the apply block afterward, which requires those properties to stay settable.
        return RecordSettingsV2(
            seen0, uid, userType, deviceId, groupName, version, timestamp, platform,
            countryName, userTags, docVersion, type, currentPage, channel, id
        ).apply {
            // Each elvis fallback repeats the default that serialize compares against. For
            // example, a missing session_id becomes "", and a missing background_blur becomes
            // "original".
            this.sessionId = sessionId ?: ""
            // Unlike the other fallbacks, this default is not a constant: a missing start_time
            // becomes the time at which this line runs.
            this.startTime = startTime ?: Date()
            this.videoSize = videoSize ?: Pair(0, 0)
            this.duration = duration
            this.skipCount = skipCount
            this.matchScore = matchScore
            this.orientation = orientation
            this.background = background ?: ""
            this.backgroundBlur = backgroundBlur ?: "original"
            this.projectId = projectId ?: ""
            this.isDefaultProject = isDefaultProject
            this.aspectRatio = aspectRatio ?: AspectRatio.AspectRatio_16_9
            this.pauseCount = pauseCount
            this.backToPrevCount = backToPrevCount
            this.goToNextCount = goToNextCount
            this.pauseRetakeMode = pauseRetakeMode
            this.mattingEnabled = mattingEnabled
            this.mattingAware = mattingAware
            this.projectSource = projectSource ?: ProjectSource.None
            this.templateId = templateId ?: "none"
            this.videoFps = videoFps
            this.avatarEnable = avatarEnable
            this.exposureLocked = exposureLocked
            this.hostCharacterRatio = hostCharacterRatio
            this.scriptTitle = scriptTitle ?: "none"
            // soundControlEnabled and remark are the only properties from index 14 on that may
            // stay null after decoding.
            this.soundControlEnabled = soundControlEnabled
            this.voiceControlEnabled = voiceControlEnabled
            this.voiceControlStart = voiceControlStart
            this.voiceControlEnd = voiceControlEnd
            this.projectType = projectType ?: Type.HostWithAR.typeName()
            this.videoExported = videoExported
            this.avatarCount = avatarCount
            this.presetMicrophones = presetMicrophones ?: emptyList()
            this.resumeCount = resumeCount
            this.gridEnabled = gridEnabled
            this.recordingDuration = recordingDuration
            this.teleprompterMode = teleprompterMode ?: TeleprompterMode.MODE_AI
            this.chromaKeyColor = chromaKeyColor ?: ChromaKeyColor.GREEN
            this.chromaKeySimilarity = chromaKeySimilarity
            this.chromaKeySmoothness = chromaKeySmoothness
            this.isSampleProject = isSampleProject
            this.backgroundMode = backgroundMode ?: VirtualBackgroundMode.None.biName
            this.isBackgroundSwitched = isBackgroundSwitched
            this.backgroundType = backgroundType ?: VirtualBackgroundType.NONE
            this.bluetoothControlEnabled = bluetoothControlEnabled
            this.cameraFacing = cameraFacing ?: RecordSettingsV2.CameraFacing.Front
            this.micProductName = micProductName ?: emptyList()
            this.language = language ?: ProjectLanguage.Default.code
            this.cameraMode = cameraMode ?: RecordSettingsV2.CameraMode.Classic
            this.videoFrame = videoFrame
            this.videoQuality = videoQuality ?: RecordSettingsV2.VideoQuality._720P
            // This copies the sessionId decoded above, so it must stay after that assignment. If
            // it were moved earlier, it would read whatever value the constructor left in
            // sessionId.
            this.initialSessionId = this.sessionId
            // remark keeps null when the element is absent, with no default substituted.
            this.remark = remark
        }
    }

    /**
     * Returns one serializer per element, in descriptor order. Formats and the plugin descriptor
     * use these to learn each element's type. The nullable wrappers must match the decode calls: a
     * decodeNullableSerializableElement branch needs a nullable entry at the same index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = RecordSettingsV2.serializers
        val string = String.serializer()
        val int = Int.serializer()
        val long = Long.serializer()
        val boolean = Boolean.serializer()
        // Position i in this array is element i. The nullable entries sit at indices 0 to 3, 7 to
        // 9, 11, 12, 39 and 65, exactly where deserialize uses nullable decoding. Entries taken
        // from serializers are used uncast, since only their existence is needed here.
        return arrayOf<KSerializer<*>>(
            string.nullable,
            UserTypeSerializer.nullable,
            string.nullable,
            string.nullable,
            string,
            string,
            string,
            string.nullable,
            (serializers[8].value as KSerializer<Set<String>>).nullable,
            int.nullable,
            string,
            string.nullable,
            string.nullable,
            string,
            string,
            DateSerializer,
            serializers[16].value,
            long,
            int,
            int,
            int,
            string,
            string,
            string,
            boolean,
            serializers[25].value,
            int,
            int,
            int,
            boolean,
            boolean,
            boolean,
            serializers[32].value,
            string,
            int,
            boolean,
            boolean,
            Double.serializer(),
            string,
            boolean.nullable,
            boolean,
            boolean,
            boolean,
            string,
            boolean,
            int,
            serializers[46].value,
            int,
            boolean,
            long,
            serializers[50].value,
            serializers[51].value,
            int,
            int,
            boolean,
            string,
            boolean,
            serializers[57].value,
            boolean,
            serializers[59].value,
            serializers[60].value,
            string,
            serializers[62].value,
            int,
            serializers[64].value,
            string.nullable
        )
    }

    /**
     * RecordSettingsV2 has no type parameters, so there are no parameter serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
