/*
 * Converts ExportSettingsV2 objects to and from any kotlinx.serialization format through a fixed
 * table of 52 named elements. The descriptor sets each element's name, index and optional flag.
 * deserialize reads elements in whatever order the decoder reports them and records which ones
 * arrived in two 32-bit masks. It then builds the object, giving each absent element from index 14
 * onward a fixed default. serialize writes elements 14 to 51 itself, skipping values equal to
 * those same defaults unless the encoder asks for defaults, and hands elements 0 to 13 to
 * BaseUserInfo.`write$Self`. Those defaults and skip tests must stay paired, and all parts must
 * follow one shared index order.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.tedit.model.AspectRatio
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel.VideoNoiseReductionLevel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwArrayMissingFieldException
import unnamed.UserTypeSerializer

/**
 * Implements GeneratedSerializer, so the library can also ask it for childSerializers and
 * typeParametersSerializers. Being an object, one instance is shared. All decoding state lives in
 * locals of deserialize, never in fields.
 */
object ExportSettingsV2Serializer : GeneratedSerializer<ExportSettingsV2> {

    /**
     * Names the 52 elements in index order. That position is the index used by decodeElementIndex,
     * by every encode and decode call below and by childSerializers. Inserting or reordering an
     * entry shifts every later index and both mask bit positions. The second argument marks an
     * element optional: a missing value is accepted and later filled with a default.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.ExportSettingsV2", this, 52).apply {
            // Elements 0 to 13 are the ones passed to the ExportSettingsV2 constructor in
            // deserialize and written through BaseUserInfo.`write$Self` in serialize.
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
            // From index 14 on, each element is assigned as a property after construction and is
            // written directly by serialize.
            addElement("subtitle_style", true)
            addElement("subtitle_edited", true)
            addElement("subtitle_size", true)
            addElement("subtitle_position", true)
            addElement("subtitle_rotation", true)
            addElement("subtitle_enabled", true)
            addElement("font_type", true)
            addElement("audio_mixed", true)
            addElement("audio_volume", true)
            addElement("audio_sync", true)
            // session_id is the only element added with optional false. deserialize throws when it
            // is absent, and serialize writes it unconditionally.
            addElement("session_id", false)
            addElement("mirrored", true)
            addElement("instant_save", true)
            addElement("video_file_size", true)
            addElement("video_length", true)
            addElement("title_enabled", true)
            addElement("canvas_background", true)
            addElement("canvas_aspect_ratio", true)
            // Index 32 is the first element tracked in the second mask, as bit 0 of bitMaskO,
            // because one Int holds only bits 0 to 31.
            addElement("export_trigger_page", true)
            addElement("denoise_mode", true)
            addElement("fast_editing_enable", true)
            addElement("is_unscripted_video", true)
            addElement("title_duration", true)
            addElement("aitrim_result", true)
            addElement("language_type", true)
            addElement("package_template_active", true)
            addElement("package_template_id", true)
            addElement("package_template_modified", true)
            addElement("package_template_switch_count", true)
            addElement("final_feature_list", true)
            addElement("dynamic_subtitle_active", true)
            addElement("title_card_template_active", true)
            addElement("keyword_template_active", true)
            addElement("dynamic_subtitle_id", true)
            addElement("title_card_template_id", true)
            addElement("keyword_template_id", true)
            addElement("subtitle_punctuation_hidden", true)
            // This element is stored in the tag property rather than in a property of a matching
            // name.
            addElement("user_behavior_tracking_id", true)
        }

    /**
     * Reads one structure and returns a fully populated ExportSettingsV2. Each branch of the loop
     * stores the decoded value in a local and sets that element's bit. After endStructure the
     * required-field check runs, the constructor receives elements 0 to 13, and each later
     * property is set from its local when its bit is set, or from a fixed default otherwise.
     * Example: input holding only session_id and mirrored true leaves bitMaskT as (1 shl 24) or (1
     * shl 25) and bitMaskO as 0. mirrored then becomes true and every other later property gets
     * its default.
     */
    override fun deserialize(decoder: Decoder): ExportSettingsV2 {
        val parent = decoder.beginStructure(descriptor)
        // Entries of this shared array are read through value only for elements that need a
        // serializer beyond the builtins: indices 8, 17, 31, 32, 33, 36 and 43. The array index
        // always equals the element index.
        val childSerializers = ExportSettingsV2.`$childSerializers`
        // Locals for later elements are nullable, but absence is decided by the mask bit, not by
        // whether the local is null.
        var exportTriggerPage: ExportSettingsV2.ExportTriggerPage? = null
        var subtitlePosition: Pair<Float, Float>? = null
        var canvasAspectRatio: AspectRatio? = null
        // bitMaskT holds presence bits for elements 0 to 31. bitMaskO holds elements 32 to 51,
        // where element i sets bit i minus 32. For example, element 51 sets bit 19 of bitMaskO,
        // value 524288.
        var bitMaskO = 0
        var bitMaskT = 0
        var denoiseModele: VideoNoiseReductionLevel? = null
        var fastEditEnable: Boolean? = null
        var titleDoneMap: List<TitleDoneInfo>? = null
        var aiTrimResult: Boolean? = null
        var aiLanguage: String? = null
        var packageTemplateActive: Boolean? = null
        var packageTemplateId: String? = null
        var packageTemplateModified: Boolean? = null
        var packageTemplateSwitchCount: Int? = null
        var finalFeatureList: List<TitleDoneInfo>? = null
        var dynamicSubtitleActive: Boolean? = null
        var titleCardTemplateActive: Boolean? = null
        var keywordTemplateActive: Boolean? = null
        var dynamicSubtitleId: String? = null
        var titleCardTemplateId: String? = null
        var keywordTemplateId: String? = null
        var subtitlePunctuationHidden: Boolean? = null
        var userBehaviorTrackingId: String? = null

        // Locals for elements 0 to 13 stay null when absent and are passed to the constructor as
        // they are.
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
        var subtitleStyle: String? = null
        // Primitive locals start at the same values as the defaults applied later. The property is
        // still chosen by its mask bit, not by these starting values.
        var subtitleEdited = false
        var subtitleSize = 0f
        var subtitleRotation = 0f
        var subtitleEnabled = false
        var fontType: String? = null
        var audioMixed = false
        var audioVolume = 0
        var audioSync = false
        var sessionId: String? = null
        var mirrored = false
        var instantSave = false
        var videoFileSize = 0L
        var videoLength = 0L
        var titleEnable = false
        var canvasBackground: String? = null
        var unscriptedVideo: Boolean? = null
        // Loops until decodeElementIndex returns -1, the library's end-of-structure marker. A key
        // seen twice is decoded again and overwrites the local, while its bit stays set.
        loop@while (true) {
            when (val index = parent.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // Nullable reads pass the current local as previousValue. An explicit null in
                    // the input still counts as present and sets the bit.
                    uid = parent.decodeNullableSerializableElement(descriptor, 0, String.serializer(), uid)
                    bitMaskT = bitMaskT or (1 shl 0)
                }
                1 -> {
                    userType = parent.decodeNullableSerializableElement(descriptor, 1, UserTypeSerializer, userType)
                    bitMaskT = bitMaskT or (1 shl 1)
                }
                2 -> {
                    deviceId = parent.decodeNullableSerializableElement(descriptor, 2, String.serializer(), deviceId)
                    bitMaskT = bitMaskT or (1 shl 2)
                }
                3 -> {
                    groupName = parent.decodeNullableSerializableElement(descriptor, 3, String.serializer(), groupName)
                    bitMaskT = bitMaskT or (1 shl 3)
                }
                4 -> {
                    // version is read as a non-null string even though its local is String?.
                    // Indices 5, 6, 10 and 13 are read the same way.
                    version = parent.decodeStringElement(descriptor, 4)
                    bitMaskT = bitMaskT or (1 shl 4)
                }
                5 -> {
                    timestamp = parent.decodeStringElement(descriptor, 5)
                    bitMaskT = bitMaskT or (1 shl 5)
                }
                6 -> {
                    platform = parent.decodeStringElement(descriptor, 6)
                    bitMaskT = bitMaskT or (1 shl 6)
                }
                7 -> {
                    countryName = parent.decodeNullableSerializableElement(descriptor, 7, String.serializer(), countryName)
                    bitMaskT = bitMaskT or (1 shl 7)
                }
                8 -> {
                    // user_tags uses the shared child serializer at index 8, cast to a Set of
                    // strings. The cast is unchecked, so that entry must really handle this type.
                    userTags = parent.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        childSerializers[8].value as KSerializer<Set<String>>,
                        userTags
                    )
                    bitMaskT = bitMaskT or (1 shl 8)
                }
                9 -> {
                    docVersion = parent.decodeNullableSerializableElement(descriptor, 9, Int.serializer(), docVersion)
                    bitMaskT = bitMaskT or (1 shl 9)
                }
                10 -> {
                    type = parent.decodeStringElement(descriptor, 10)
                    bitMaskT = bitMaskT or (1 shl 10)
                }
                11 -> {
                    currentPage = parent.decodeNullableSerializableElement(descriptor, 11, String.serializer(), currentPage)
                    bitMaskT = bitMaskT or (1 shl 11)
                }
                12 -> {
                    channel = parent.decodeNullableSerializableElement(descriptor, 12, String.serializer(), channel)
                    bitMaskT = bitMaskT or (1 shl 12)
                }
                13 -> {
                    id = parent.decodeStringElement(descriptor, 13)
                    bitMaskT = bitMaskT or (1 shl 13)
                }
                14 -> {
                    subtitleStyle = parent.decodeStringElement(descriptor, 14)
                    bitMaskT = bitMaskT or (1 shl 14)
                }
                15 -> {
                    subtitleEdited = parent.decodeBooleanElement(descriptor, 15)
                    bitMaskT = bitMaskT or (1 shl 15)
                }
                16 -> {
                    subtitleSize = parent.decodeFloatElement(descriptor, 16)
                    bitMaskT = bitMaskT or (1 shl 16)
                }
                17 -> {
                    // subtitlePosition is decoded with a non-null serializer but kept in a
                    // nullable local. After the loop, a set bit 17 guarantees it was assigned.
                    subtitlePosition = parent.decodeSerializableElement(descriptor, 17, childSerializers[17].value as KSerializer<Pair<Float, Float>>, subtitlePosition)
                    bitMaskT = bitMaskT or (1 shl 17)
                }
                18 -> {
                    subtitleRotation = parent.decodeFloatElement(descriptor, 18)
                    bitMaskT = bitMaskT or (1 shl 18)
                }
                19 -> {
                    subtitleEnabled = parent.decodeBooleanElement(descriptor, 19)
                    bitMaskT = bitMaskT or (1 shl 19)
                }
                20 -> {
                    fontType = parent.decodeStringElement(descriptor, 20)
                    bitMaskT = bitMaskT or (1 shl 20)
                }
                21 -> {
                    audioMixed = parent.decodeBooleanElement(descriptor, 21)
                    bitMaskT = bitMaskT or (1 shl 21)
                }
                22 -> {
                    audioVolume = parent.decodeIntElement(descriptor, 22)
                    bitMaskT = bitMaskT or (1 shl 22)
                }
                23 -> {
                    audioSync = parent.decodeBooleanElement(descriptor, 23)
                    bitMaskT = bitMaskT or (1 shl 23)
                }
                24 -> {
                    // session_id sets bit 24, value 16777216, which is the bit checked after the
                    // loop.
                    sessionId = parent.decodeStringElement(descriptor, 24)
                    bitMaskT = bitMaskT or (1 shl 24)
                }
                25 -> {
                    mirrored = parent.decodeBooleanElement(descriptor, 25)
                    bitMaskT = bitMaskT or (1 shl 25)
                }
                26 -> {
                    instantSave = parent.decodeBooleanElement(descriptor, 26)
                    bitMaskT = bitMaskT or (1 shl 26)
                }
                27 -> {
                    videoFileSize = parent.decodeLongElement(descriptor, 27)
                    bitMaskT = bitMaskT or (1 shl 27)
                }
                28 -> {
                    videoLength = parent.decodeLongElement(descriptor, 28)
                    bitMaskT = bitMaskT or (1 shl 28)
                }
                29 -> {
                    titleEnable = parent.decodeBooleanElement(descriptor, 29)
                    bitMaskT = bitMaskT or (1 shl 29)
                }
                30 -> {
                    canvasBackground = parent.decodeStringElement(descriptor, 30)
                    bitMaskT = bitMaskT or (1 shl 30)
                }
                31 -> {
                    canvasAspectRatio = parent.decodeSerializableElement(descriptor, 31, childSerializers[31].value as KSerializer<AspectRatio>, canvasAspectRatio)
                    // 1 shl 31 is the Int sign bit, so bitMaskT turns negative once
                    // canvas_aspect_ratio is read. The later test therefore compares against
                    // Integer.MIN_VALUE.
                    bitMaskT = bitMaskT or (1 shl 31)
                }
                32 -> {
                    exportTriggerPage = parent.decodeSerializableElement(descriptor, 32, childSerializers[32].value as KSerializer<ExportSettingsV2.ExportTriggerPage>, exportTriggerPage)
                    // From index 32 on, bits go into bitMaskO starting again at bit 0.
                    bitMaskO = bitMaskO or (1 shl 0)
                }
                33 -> {
                    denoiseModele = parent.decodeSerializableElement(descriptor, 33, childSerializers[33].value as KSerializer<VideoNoiseReductionLevel>, denoiseModele)
                    bitMaskO = bitMaskO or (1 shl 1)
                }
                34 -> {
                    // fast_editing_enable is read as nullable, so an explicit null is kept in the
                    // property as null instead of becoming false.
                    fastEditEnable = parent.decodeNullableSerializableElement(descriptor, 34, Boolean.serializer(), fastEditEnable)
                    bitMaskO = bitMaskO or (1 shl 2)
                }
                35 -> {
                    unscriptedVideo = parent.decodeBooleanElement(descriptor, 35)
                    bitMaskO = bitMaskO or (1 shl 3)
                }
                36 -> {
                    // title_duration is decoded into titleDoneMap and later assigned to
                    // titleDuration.
                    titleDoneMap = parent.decodeSerializableElement(descriptor, 36, childSerializers[36].value as KSerializer<List<TitleDoneInfo>>, titleDoneMap)
                    bitMaskO = bitMaskO or (1 shl 4)
                }
                37 -> {
                    aiTrimResult = parent.decodeBooleanElement(descriptor, 37)
                    bitMaskO = bitMaskO or (1 shl 5)
                }
                38 -> {
                    aiLanguage = parent.decodeStringElement(descriptor, 38)
                    bitMaskO = bitMaskO or (1 shl 6)
                }
                39 -> {
                    packageTemplateActive = parent.decodeBooleanElement(descriptor, 39)
                    bitMaskO = bitMaskO or (1 shl 7)
                }
                40 -> {
                    packageTemplateId = parent.decodeStringElement(descriptor, 40)
                    bitMaskO = bitMaskO or (1 shl 8)
                }
                41 -> {
                    packageTemplateModified = parent.decodeBooleanElement(descriptor, 41)
                    bitMaskO = bitMaskO or (1 shl 9)
                }
                42 -> {
                    packageTemplateSwitchCount = parent.decodeIntElement(descriptor, 42)
                    bitMaskO = bitMaskO or (1 shl 10)
                }
                43 -> {
                    finalFeatureList = parent.decodeSerializableElement(descriptor, 43, childSerializers[43].value as KSerializer<List<TitleDoneInfo>>, finalFeatureList)
                    bitMaskO = bitMaskO or (1 shl 11)
                }
                44 -> {
                    dynamicSubtitleActive = parent.decodeBooleanElement(descriptor, 44)
                    bitMaskO = bitMaskO or (1 shl 12)
                }
                45 -> {
                    titleCardTemplateActive = parent.decodeBooleanElement(descriptor, 45)
                    bitMaskO = bitMaskO or (1 shl 13)
                }
                46 -> {
                    keywordTemplateActive = parent.decodeBooleanElement(descriptor, 46)
                    bitMaskO = bitMaskO or (1 shl 14)
                }
                47 -> {
                    dynamicSubtitleId = parent.decodeStringElement(descriptor, 47)
                    bitMaskO = bitMaskO or (1 shl 15)
                }
                48 -> {
                    titleCardTemplateId = parent.decodeStringElement(descriptor, 48)
                    bitMaskO = bitMaskO or (1 shl 16)
                }
                49 -> {
                    keywordTemplateId = parent.decodeStringElement(descriptor, 49)
                    bitMaskO = bitMaskO or (1 shl 17)
                }
                50 -> {
                    subtitlePunctuationHidden = parent.decodeBooleanElement(descriptor, 50)
                    bitMaskO = bitMaskO or (1 shl 18)
                }
                51 -> {
                    // user_behavior_tracking_id is also read as nullable. Its value ends up in
                    // tag.
                    userBehaviorTrackingId = parent.decodeNullableSerializableElement(descriptor, 51, String.serializer(), userBehaviorTrackingId)
                    bitMaskO = bitMaskO or (1 shl 19)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened at the top. It must come after the loop and before the
        // checks, which work only on the collected masks.
        parent.endStructure(descriptor)
        // session_id (bit 24) is the only required element
        if ((0x1000000 and bitMaskT) != 16777216) {
            // Passes both masks and the expected masks: 1 shl 24 for the first and 0 for the
            // second. The library can then name each missing required element from the descriptor,
            // which here can only be session_id. Example: with bitMaskT 0, the test compares 0
            // against 16777216, finds them unequal, and this call throws.
            throwArrayMissingFieldException(intArrayOf(bitMaskT, bitMaskO), intArrayOf(16777216, 0), descriptor)
        }
        // The constructor takes bitMaskT plus the values for elements 0 to 13, with absent ones
        // still null. Elements from 14 on are then assigned one by one below.
        val instance = ExportSettingsV2(bitMaskT, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id)
        // Each pair below tests one bit; 16384 is 1 shl 14, for subtitle_style. With the bit
        // clear, the property gets the same default that serialize treats as skippable. With the
        // bit set, the !! on the local cannot throw, because the bit is set only in the branch
        // that assigns that local.
        if ((bitMaskT and 16384) == 0) {
            instance.subtitleStyle = "none"
        } else {
            instance.subtitleStyle = subtitleStyle!!
        }
        if ((bitMaskT and 32768) == 0) {
            instance.subtitleEdited = false
        } else {
            instance.subtitleEdited = subtitleEdited
        }
        if ((bitMaskT and 65536) == 0) {
            instance.subtitleSize = 0f
        } else {
            instance.subtitleSize = subtitleSize
        }
        if ((bitMaskT and 131072) == 0) {
            instance.subtitlePosition = Pair(0f, 0f)
        } else {
            // The default Pair(0f, 0f) matches the equality test serialize uses for index 17.
            instance.subtitlePosition = subtitlePosition!!
        }
        if ((bitMaskT and 262144) == 0) {
            instance.subtitleRotation = 0f
        } else {
            instance.subtitleRotation = subtitleRotation
        }
        if ((bitMaskT and 524288) == 0) {
            instance.subtitleEnabled = false
        } else {
            instance.subtitleEnabled = subtitleEnabled
        }
        if ((bitMaskT and 1048576) == 0) {
            instance.fontType = "none"
        } else {
            instance.fontType = fontType!!
        }
        if ((bitMaskT and 2097152) == 0) {
            instance.audioMixed = false
        } else {
            instance.audioMixed = audioMixed
        }
        if ((bitMaskT and 4194304) == 0) {
            instance.audioVolume = 0
        } else {
            instance.audioVolume = audioVolume
        }
        if ((bitMaskT and 8388608) == 0) {
            instance.audioSync = false
        } else {
            instance.audioSync = audioSync
        }
        // No bit test is needed here. The check above already guaranteed bit 24, so sessionId was
        // assigned.
        instance.sessionId = sessionId!!
        if ((bitMaskT and 33554432) == 0) {
            instance.mirrored = false
        } else {
            instance.mirrored = mirrored
        }
        if ((bitMaskT and 67108864) == 0) {
            instance.instantSave = false
        } else {
            instance.instantSave = instantSave
        }
        if ((bitMaskT and 134217728) == 0) {
            // video_file_size is stored in videoSize.
            instance.videoSize = 0L
        } else {
            instance.videoSize = videoFileSize
        }
        if ((bitMaskT and 268435456) == 0) {
            instance.videoLength = 0L
        } else {
            instance.videoLength = videoLength
        }
        if ((bitMaskT and 536870912) == 0) {
            instance.titleEnable = false
        } else {
            instance.titleEnable = titleEnable
        }
        if ((bitMaskT and 1073741824) == 0) {
            instance.canvasBackground = "none"
        } else {
            instance.canvasBackground = canvasBackground!!
        }
        // Integer.MIN_VALUE equals 1 shl 31, the bit for canvas_aspect_ratio. When that element is
        // absent, the ratio defaults to AspectRatio_9_16.
        if ((bitMaskT and Integer.MIN_VALUE) == 0) {
            instance.canvasAspectRatio = AspectRatio.AspectRatio_9_16
        } else {
            instance.canvasAspectRatio = canvasAspectRatio!!
        }
        // From here the tests read bitMaskO. The value 1 is bit 0, element 32,
        // export_trigger_page.
        if ((bitMaskO and 1) == 0) {
            instance.exportTriggerPage = ExportSettingsV2.ExportTriggerPage.PreviewPage
        } else {
            instance.exportTriggerPage = exportTriggerPage!!
        }
        if ((bitMaskO and 2) == 0) {
            instance.denoiseMode = VideoNoiseReductionLevel.NONE
        } else {
            instance.denoiseMode = denoiseModele!!
        }
        // fixParentId has no element in the descriptor. It is set to null on every decoded
        // instance whatever the input holds, and serialize never writes it.
        instance.fixParentId = null
        // An absent element gives false, while a present explicit null keeps null. Bit 2 is set in
        // both the value case and the null case of index 34.
        if ((bitMaskO and 4) == 0) {
            instance.fastEditingEnable = false
        } else {
            instance.fastEditingEnable = fastEditEnable
        }
        if ((bitMaskO and 8) == 0) {
            instance.isUnScriptVideo = false
        } else {
            instance.isUnScriptVideo = unscriptedVideo!!
        }
        // Defaults to an empty list, which matches the empty-list test serialize uses for index
        // 36.
        if ((bitMaskO and 16) == 0) {
            instance.titleDuration = emptyList()
        } else {
            instance.titleDuration = titleDoneMap!!
        }
        if ((bitMaskO and 32) == 0) {
            instance.aiTrimResult = false
        } else {
            instance.aiTrimResult = aiTrimResult!!
        }
        // language comes from element language_type. It defaults to ProjectLanguage.Default.code,
        // the same value serialize compares against.
        if ((bitMaskO and 64) == 0) {
            instance.language = ProjectLanguage.Default.code
        } else {
            instance.language = aiLanguage!!
        }
        if ((bitMaskO and 128) == 0) {
            instance.packageTemplateActive = false
        } else {
            instance.packageTemplateActive = packageTemplateActive!!
        }
        // The template and subtitle id strings default to the empty string, both here and in the
        // matching serialize tests.
        if ((bitMaskO and 256) == 0) {
            instance.packageTemplateId = ""
        } else {
            instance.packageTemplateId = packageTemplateId!!
        }
        if ((bitMaskO and 512) == 0) {
            instance.packageTemplateModified = false
        } else {
            instance.packageTemplateModified = packageTemplateModified!!
        }
        if ((bitMaskO and 1024) == 0) {
            instance.packageTemplateSwitchCount = 0
        } else {
            instance.packageTemplateSwitchCount = packageTemplateSwitchCount!!
        }
        if ((bitMaskO and 2048) == 0) {
            instance.finalFeatureList = emptyList()
        } else {
            instance.finalFeatureList = finalFeatureList!!
        }
        if ((bitMaskO and 4096) == 0) {
            instance.dynamicSubtitleActive = false
        } else {
            instance.dynamicSubtitleActive = dynamicSubtitleActive!!
        }
        if ((bitMaskO and 8192) == 0) {
            instance.titleCardTemplateActive = false
        } else {
            instance.titleCardTemplateActive = titleCardTemplateActive!!
        }
        if ((bitMaskO and 16384) == 0) {
            instance.keywordTemplateActive = false
        } else {
            instance.keywordTemplateActive = keywordTemplateActive!!
        }
        if ((bitMaskO and 32768) == 0) {
            instance.dynamicSubtitleId = ""
        } else {
            instance.dynamicSubtitleId = dynamicSubtitleId!!
        }
        if ((bitMaskO and 65536) == 0) {
            instance.titleCardTemplateId = ""
        } else {
            instance.titleCardTemplateId = titleCardTemplateId!!
        }
        if ((bitMaskO and 131072) == 0) {
            instance.keywordTemplateId = ""
        } else {
            instance.keywordTemplateId = keywordTemplateId!!
        }
        if ((bitMaskO and 262144) == 0) {
            instance.subtitlePunctuationHidden = false
        } else {
            instance.subtitlePunctuationHidden = subtitlePunctuationHidden!!
        }
        // tag is the only later property whose default is null. A present explicit null and an
        // absent element both leave it null.
        if ((bitMaskO and 524288) == 0) {
            instance.tag = null
        } else {
            instance.tag = userBehaviorTrackingId
        }

        // Every property from index 14 on has been assigned above, whichever branch was taken.
        return instance
    }

    /**
     * Writes one structure with elements in ascending index order. Elements 0 to 13 go through
     * BaseUserInfo.`write$Self`. Each later element is written when shouldEncodeElementDefault
     * asks for defaults, or when its value differs from the default deserialize would supply, so
     * an omitted element decodes back to the same value. Example: with defaults not requested,
     * audioVolume 0 is skipped and audioVolume 5 is written at index 22.
     */
    override fun serialize(encoder: Encoder, value: ExportSettingsV2) {
        val obj = value
        val composite = encoder.beginStructure(descriptor)
        // Runs after beginStructure and before the later elements, which keeps the encoded element
        // order ascending by index.
        BaseUserInfo.`write$Self`(obj, composite, descriptor)
        // subtitleEnabled is read once into tmp1, and that same value is used for both the test
        // and the write at index 19.
        val tmp1 = obj.subtitleEnabled
        val childSerializers = ExportSettingsV2.`$childSerializers`
        if (composite.shouldEncodeElementDefault(descriptor, 14) || !(obj.subtitleStyle == "none")) {
            composite.encodeStringElement(descriptor, 14, obj.subtitleStyle)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 15) || obj.subtitleEdited) {
            composite.encodeBooleanElement(descriptor, 15, obj.subtitleEdited)
        }
        // A float is skipped only when compareTo reports it equal to 0f, the default deserialize
        // restores.
        if (composite.shouldEncodeElementDefault(descriptor, 16) || obj.subtitleSize.compareTo(0f) != 0) {
            composite.encodeFloatElement(descriptor, 16, obj.subtitleSize)
        }
        // Pair equality compares both components, so only exactly (0f, 0f) is skipped.
        if (composite.shouldEncodeElementDefault(descriptor, 17) || !(obj.subtitlePosition == Pair(0f, 0f))) {
            composite.encodeSerializableElement(descriptor, 17, childSerializers[17].value as KSerializer<Pair<Float, Float>>, obj.subtitlePosition)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 18) || obj.subtitleRotation.compareTo(0f) != 0) {
            composite.encodeFloatElement(descriptor, 18, obj.subtitleRotation)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 19) || tmp1) {
            composite.encodeBooleanElement(descriptor, 19, tmp1)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 20) || !(obj.fontType == "none")) {
            composite.encodeStringElement(descriptor, 20, obj.fontType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 21) || obj.audioMixed) {
            composite.encodeBooleanElement(descriptor, 21, obj.audioMixed)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 22) || obj.audioVolume != 0) {
            composite.encodeIntElement(descriptor, 22, obj.audioVolume)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 23) || obj.audioSync) {
            composite.encodeBooleanElement(descriptor, 23, obj.audioSync)
        }
        // session_id is written unconditionally because deserialize requires it.
        composite.encodeStringElement(descriptor, 24, obj.sessionId)
        if (composite.shouldEncodeElementDefault(descriptor, 25) || obj.mirrored) {
            composite.encodeBooleanElement(descriptor, 25, obj.mirrored)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 26) || obj.instantSave) {
            composite.encodeBooleanElement(descriptor, 26, obj.instantSave)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 27) || obj.videoSize != 0L) {
            composite.encodeLongElement(descriptor, 27, obj.videoSize)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 28) || obj.videoLength != 0L) {
            composite.encodeLongElement(descriptor, 28, obj.videoLength)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 29) || obj.titleEnable) {
            composite.encodeBooleanElement(descriptor, 29, obj.titleEnable)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 30) || !(obj.canvasBackground == "none")) {
            composite.encodeStringElement(descriptor, 30, obj.canvasBackground)
        }
        // The skip values for indices 31 to 33 are the same enum constants deserialize falls back
        // to.
        if (composite.shouldEncodeElementDefault(descriptor, 31) || !(obj.canvasAspectRatio == AspectRatio.AspectRatio_9_16)) {
            composite.encodeSerializableElement(descriptor, 31, childSerializers[31].value as KSerializer<AspectRatio>, obj.canvasAspectRatio)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 32) || !(obj.exportTriggerPage == ExportSettingsV2.ExportTriggerPage.PreviewPage)) {
            composite.encodeSerializableElement(descriptor, 32, childSerializers[32].value as KSerializer<ExportSettingsV2.ExportTriggerPage>, obj.exportTriggerPage)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 33) || !(obj.denoiseMode == VideoNoiseReductionLevel.NONE)) {
            composite.encodeSerializableElement(descriptor, 33, childSerializers[33].value as KSerializer<VideoNoiseReductionLevel>, obj.denoiseMode)
        }
        // A null fastEditingEnable is not equal to false, so it is written as an explicit null and
        // decodes back to null rather than false.
        if (composite.shouldEncodeElementDefault(descriptor, 34) || !(obj.fastEditingEnable == false)) {
            composite.encodeNullableSerializableElement(descriptor, 34, Boolean.serializer(), obj.fastEditingEnable)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 35) || obj.isUnScriptVideo) {
            composite.encodeBooleanElement(descriptor, 35, obj.isUnScriptVideo)
        }
        // List equality compares contents, so any empty list matches emptyList and is skipped.
        if (composite.shouldEncodeElementDefault(descriptor, 36) || !(obj.titleDuration == emptyList<Any>())) {
            composite.encodeSerializableElement(descriptor, 36, childSerializers[36].value as KSerializer<List<TitleDoneInfo>>, obj.titleDuration)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 37) || obj.aiTrimResult) {
            composite.encodeBooleanElement(descriptor, 37, obj.aiTrimResult)
        }
        // This test is written the other way round from the rest but has the same outcome. The
        // element is skipped only when defaults are not requested and language equals
        // ProjectLanguage.Default.code.
        if (composite.shouldEncodeElementDefault(descriptor, 38).not() && obj.language == ProjectLanguage.Default.code) {
            // do nothing
        } else {
            composite.encodeStringElement(descriptor, 38, obj.language)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 39) || obj.packageTemplateActive) {
            composite.encodeBooleanElement(descriptor, 39, obj.packageTemplateActive)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 40) || !(obj.packageTemplateId == "")) {
            composite.encodeStringElement(descriptor, 40, obj.packageTemplateId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 41) || obj.packageTemplateModified) {
            composite.encodeBooleanElement(descriptor, 41, obj.packageTemplateModified)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 42) || obj.packageTemplateSwitchCount != 0) {
            composite.encodeIntElement(descriptor, 42, obj.packageTemplateSwitchCount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 43) || !(obj.finalFeatureList == emptyList<Any>())) {
            composite.encodeSerializableElement(descriptor, 43, childSerializers[43].value as KSerializer<List<TitleDoneInfo>>, obj.finalFeatureList)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 44) || obj.dynamicSubtitleActive) {
            composite.encodeBooleanElement(descriptor, 44, obj.dynamicSubtitleActive)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 45) || obj.titleCardTemplateActive) {
            composite.encodeBooleanElement(descriptor, 45, obj.titleCardTemplateActive)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 46) || obj.keywordTemplateActive) {
            composite.encodeBooleanElement(descriptor, 46, obj.keywordTemplateActive)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 47) || !(obj.dynamicSubtitleId == "")) {
            composite.encodeStringElement(descriptor, 47, obj.dynamicSubtitleId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 48) || !(obj.titleCardTemplateId == "")) {
            composite.encodeStringElement(descriptor, 48, obj.titleCardTemplateId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 49) || !(obj.keywordTemplateId == "")) {
            composite.encodeStringElement(descriptor, 49, obj.keywordTemplateId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 50) || obj.subtitlePunctuationHidden) {
            composite.encodeBooleanElement(descriptor, 50, obj.subtitlePunctuationHidden)
        }
        // tag is written only when non-null, unless defaults are requested. In that case a null is
        // encoded through the nullable string serializer.
        if (composite.shouldEncodeElementDefault(descriptor, 51) || !(obj.tag == null)) {
            composite.encodeNullableSerializableElement(descriptor, 51, String.serializer(), obj.tag)
        }
        // Closes the composite opened by beginStructure. Every element write must come before this
        // call.
        composite.endStructure(descriptor)
    }

    /**
     * Keeps the GeneratedSerializer default without change.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    /**
     * Returns one serializer per element, 52 in index order, matching the reads in deserialize.
     * Entries wrapped in nullable are exactly the elements read with
     * decodeNullableSerializableElement. Positions 8, 17, 31, 32, 33, 36 and 43 reuse the shared
     * ExportSettingsV2.`$childSerializers` entries. A new element needs an entry at the same
     * position here, in the descriptor, and in the shared array when it uses one.
     */
    override fun childSerializers(): Array<KSerializer<*>> = with(ExportSettingsV2.`$childSerializers`) {
        arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            UserTypeSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            get(8).value.nullable,
            Int.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Float.serializer(),
            get(17).value,
            Float.serializer(),
            Boolean.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Int.serializer(),
            Boolean.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Long.serializer(),
            Long.serializer(),
            Boolean.serializer(),
            String.serializer(),
            get(31).value,
            get(32).value,
            get(33).value,
            Boolean.serializer().nullable,
            Boolean.serializer(),
            get(36).value,
            Boolean.serializer(),
            String.serializer(),
            Boolean.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Int.serializer(),
            get(43).value,
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            String.serializer().nullable
        )
    }
}
