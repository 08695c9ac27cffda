/*
 * Converts BytedEffectsBeautySettings to and from any kotlinx.serialization format as a 43-element
 * structure. The init block builds the descriptor that fixes each element's name, index and
 * optional flag. deserialize takes element indices from the decoder in whatever order the input
 * holds them, records each index in two bit masks, and passes the masks and values to the class's
 * constructor. serialize first calls BaseUserInfo.`write$Self`, then always writes session_id and
 * preset_name, and writes each later element only when the encoder wants defaults or the value
 * differs from its default. childSerializers supplies the per-index serializers in the same order.
 */
package unnamed

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.BytedEffectsBeautySettings
import com.rennovel.vlogger.android.entity.EffectDataManager
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * As an object this is one shared instance. The element list in descriptor, the branches in
 * deserialize, the writes in serialize and the array in childSerializers all use the same index
 * numbering from 0 to 42, so an element that is added or moved must be changed in all four places
 * together.
 */
object BeautySettingsSerializer : GeneratedSerializer<BytedEffectsBeautySettings> {
    /**
     * Assigned exactly once, in init, and every method below passes this same descriptor together
     * with an element index.
     */
    override val descriptor: SerialDescriptor

    init {
        // The third argument, 43, is the element count and must equal the number of addElement
        // calls below; the first argument is the serial name that formats see for the class.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.BytedEffectsBeautySettings", this, 43)
        // Each addElement call takes the next index, so uid is 0, user_type is 1 and eyebrow_level
        // is 42; isOptional = true marks an element the input may leave out.
        pluginGeneratedSerialDescriptor.addElement("uid", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("user_type", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("device_id", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("group_name", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("version", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("timestamp", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("platform", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("country_name", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("user_tags", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("doc_version", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("type", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("current_page", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("channel", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("id", isOptional = true)
        // session_id (14) and preset_name (15) are the only elements added with isOptional =
        // false, and they are also the only two that serialize writes without a default check.
        pluginGeneratedSerialDescriptor.addElement("session_id", isOptional = false)
        pluginGeneratedSerialDescriptor.addElement("preset_name", isOptional = false)
        pluginGeneratedSerialDescriptor.addElement("blur_intensity", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("clarity_intensity", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("sharpen_intensity", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("color_intensity", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("remove_pouch_intensity", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("remove_law_pattern_intensity", isOptional = true)
        // Serial names are used exactly as given, including mixed-case ones such as FullBodySmooth
        // and active_MakeupStyle; renaming one changes the key a format writes and reads, so data
        // stored under the old key would no longer map to this element.
        pluginGeneratedSerialDescriptor.addElement("FullBodySmooth", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("CheekPlump", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("NeckWrinkle", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("cheek_thinning_intensity", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("cheek_narrow_intensity", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("eye_enlarging_intensity", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("eye_bright_intensity", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("nose_intensity", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("chin_intensity", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("tooth_intensity", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("SmallCheek", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("Hairline", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("active_MakeupStyle", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("MakeupStyle_Filter_intensity", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("MakeupStyle_Makeup_intensity", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("active_filter", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("filter_intensity", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("active_lipstick", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("lipstick_level", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("active_eyebrow", isOptional = true)
        pluginGeneratedSerialDescriptor.addElement("eyebrow_level", isOptional = true)
        // Assigned after all 43 addElement calls, so the element list is complete when descriptor
        // is set.
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * Reads one BytedEffectsBeautySettings. It loops over element indices until the decoder
     * reports the end, storing each decoded value in a local and setting that element's presence
     * bit. It then closes the structure and passes the masks and the locals to the constructor in
     * index order.
     */
    override fun deserialize(decoder: Decoder): BytedEffectsBeautySettings {
        val beginStructure = decoder.beginStructure(descriptor)
        // Elements 8 and 15 take their serializers from this shared array, read through .value and
        // cast, instead of building them here.
        val serializerArray = BytedEffectsBeautySettings.`$childSerializers`
        // Bit masks of the elements read so far: elements 0..31 in seen0, 32..42 in seen1
        var seen0 = 0
        var seen1 = 0
        // Each local starts as null or 0.0f. If its element never appears in the input, the local
        // keeps that start value and its presence bit stays clear in the mask given to the
        // constructor.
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
        var sessionId: String? = null
        var presetName: EffectDataManager.FaceBeautyPresetType? = null
        // 0.0f is also the value serialize treats as the default for the float elements, so an
        // intensity left out when writing comes back as 0.0f when read.
        var blurIntensity = 0.0f
        var clarityIntensity = 0.0f
        var sharpenIntensity = 0.0f
        var colorIntensity = 0.0f
        var removePouchIntensity = 0.0f
        var removeLawPatternIntensity = 0.0f
        var fullBodySmoothIntensity = 0.0f
        var cheekPlumpIntensity = 0.0f
        var neckWrinkleIntensity = 0.0f
        var cheekThinningIntensity = 0.0f
        var cheekNarrowIntensity = 0.0f
        var eyeEnlargingIntensity = 0.0f
        var eyeBrightIntensity = 0.0f
        var noseIntensity = 0.0f
        var chinIntensity = 0.0f
        var toothIntensity = 0.0f
        var smallCheekIntensity = 0.0f
        var hairlineIntensity = 0.0f
        var activeMakeupStyle: String? = null
        var makeupStyleFaceFilterIntensity = 0.0f
        var makeupStyleFaceMakeupIntensity = 0.0f
        var activeFilter: String? = null
        var filterIntensity = 0.0f
        var activeLipstick: String? = null
        var lipstickLevel = 0.0f
        var activeEyebrow: String? = null
        var eyebrowLevel = 0.0f
        // Cleared only by the -1 branch, which ends the loop.
        var shouldDecode = true
        while (shouldDecode) {
            // The decoder chooses the order, so elements can arrive in any order; for example,
            // input that has preset_name before session_id yields 15 and then 14.
            when (val index = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> shouldDecode = false
                0 -> {
                    // The current value is passed in as the previous value. Each branch ORs in 1
                    // shl index: for uid that is 1, and for index 4 it is 0x10.
                    uid = beginStructure.decodeNullableSerializableElement(descriptor, 0, String.serializer(), uid)
                    seen0 = seen0 or 1
                }
                1 -> {
                    userType = beginStructure.decodeNullableSerializableElement(descriptor, 1, UserTypeSerializer, userType)
                    seen0 = seen0 or 2
                }
                2 -> {
                    deviceId = beginStructure.decodeNullableSerializableElement(descriptor, 2, String.serializer(), deviceId)
                    seen0 = seen0 or 4
                }
                3 -> {
                    groupName = beginStructure.decodeNullableSerializableElement(descriptor, 3, String.serializer(), groupName)
                    seen0 = seen0 or 8
                }
                4 -> {
                    // version, timestamp, platform, type and id (indices 4, 5, 6, 10 and 13) are
                    // read with decodeStringElement, matching their non-nullable entries in
                    // childSerializers. Unlike uid, they take no previous value and cannot decode
                    // to null, even though their locals are nullable.
                    version = beginStructure.decodeStringElement(descriptor, 4)
                    seen0 = seen0 or 0x10
                }
                5 -> {
                    timestamp = beginStructure.decodeStringElement(descriptor, 5)
                    seen0 = seen0 or 0x20
                }
                6 -> {
                    platform = beginStructure.decodeStringElement(descriptor, 6)
                    seen0 = seen0 or 0x40
                }
                7 -> {
                    countryName = beginStructure.decodeNullableSerializableElement(descriptor, 7, String.serializer(), countryName)
                    seen0 = seen0 or 0x80
                }
                8 -> {
                    // The element's serializer is cast to KSerializer<Set<String>>; a null in the
                    // input is accepted because the read goes through
                    // decodeNullableSerializableElement.
                    userTags = beginStructure.decodeNullableSerializableElement(descriptor, 8, serializerArray[8].value as KSerializer<Set<String>>, userTags)
                    seen0 = seen0 or 0x100
                }
                9 -> {
                    docVersion = beginStructure.decodeNullableSerializableElement(descriptor, 9, Int.serializer(), docVersion)
                    seen0 = seen0 or 0x200
                }
                10 -> {
                    type = beginStructure.decodeStringElement(descriptor, 10)
                    seen0 = seen0 or 0x400
                }
                11 -> {
                    currentPage = beginStructure.decodeNullableSerializableElement(descriptor, 11, String.serializer(), currentPage)
                    seen0 = seen0 or 0x800
                }
                12 -> {
                    channel = beginStructure.decodeNullableSerializableElement(descriptor, 12, String.serializer(), channel)
                    seen0 = seen0 or 0x1000
                }
                13 -> {
                    id = beginStructure.decodeStringElement(descriptor, 13)
                    seen0 = seen0 or 0x2000
                }
                14 -> {
                    // Nothing in this loop checks that session_id arrived; only bit 0x4000 in
                    // seen0 records that it did.
                    sessionId = beginStructure.decodeStringElement(descriptor, 14)
                    seen0 = seen0 or 0x4000
                }
                15 -> {
                    // preset_name uses decodeSerializableElement, the non-nullable form, matching
                    // its entry in childSerializers, which has no .nullable wrapper; bit 0x8000
                    // records it.
                    presetName = beginStructure.decodeSerializableElement(descriptor, 15, serializerArray[15].value as KSerializer<EffectDataManager.FaceBeautyPresetType>, presetName)
                    seen0 = seen0 or 0x8000
                }
                16 -> {
                    // Intensity elements are plain floats read with decodeFloatElement.
                    blurIntensity = beginStructure.decodeFloatElement(descriptor, 16)
                    seen0 = seen0 or 0x10000
                }
                17 -> {
                    clarityIntensity = beginStructure.decodeFloatElement(descriptor, 17)
                    seen0 = seen0 or 0x20000
                }
                18 -> {
                    sharpenIntensity = beginStructure.decodeFloatElement(descriptor, 18)
                    seen0 = seen0 or 0x40000
                }
                19 -> {
                    colorIntensity = beginStructure.decodeFloatElement(descriptor, 19)
                    seen0 = seen0 or 0x80000
                }
                20 -> {
                    removePouchIntensity = beginStructure.decodeFloatElement(descriptor, 20)
                    seen0 = seen0 or 0x100000
                }
                21 -> {
                    removeLawPatternIntensity = beginStructure.decodeFloatElement(descriptor, 21)
                    seen0 = seen0 or 0x200000
                }
                22 -> {
                    fullBodySmoothIntensity = beginStructure.decodeFloatElement(descriptor, 22)
                    seen0 = seen0 or 0x400000
                }
                23 -> {
                    cheekPlumpIntensity = beginStructure.decodeFloatElement(descriptor, 23)
                    seen0 = seen0 or 0x800000
                }
                24 -> {
                    neckWrinkleIntensity = beginStructure.decodeFloatElement(descriptor, 24)
                    seen0 = seen0 or 0x1000000
                }
                25 -> {
                    cheekThinningIntensity = beginStructure.decodeFloatElement(descriptor, 25)
                    seen0 = seen0 or 0x2000000
                }
                26 -> {
                    cheekNarrowIntensity = beginStructure.decodeFloatElement(descriptor, 26)
                    seen0 = seen0 or 0x4000000
                }
                27 -> {
                    eyeEnlargingIntensity = beginStructure.decodeFloatElement(descriptor, 27)
                    seen0 = seen0 or 0x8000000
                }
                28 -> {
                    eyeBrightIntensity = beginStructure.decodeFloatElement(descriptor, 28)
                    seen0 = seen0 or 0x10000000
                }
                29 -> {
                    noseIntensity = beginStructure.decodeFloatElement(descriptor, 29)
                    seen0 = seen0 or 0x20000000
                }
                30 -> {
                    chinIntensity = beginStructure.decodeFloatElement(descriptor, 30)
                    seen0 = seen0 or 0x40000000
                }
                31 -> {
                    toothIntensity = beginStructure.decodeFloatElement(descriptor, 31)
                    // Bit 31 is the sign bit of Int, so 1 shl 31 equals Int.MIN_VALUE; after this
                    // branch seen0 is negative, which is expected.
                    seen0 = seen0 or Int.MIN_VALUE
                }
                32 -> {
                    smallCheekIntensity = beginStructure.decodeFloatElement(descriptor, 32)
                    // Indices 32 to 42 use seen1 with bit 1 shl (index - 32): index 32 gives 1, 33
                    // gives 2, and 42 gives 1 shl 10 = 0x400.
                    seen1 = seen1 or 1
                }
                33 -> {
                    hairlineIntensity = beginStructure.decodeFloatElement(descriptor, 33)
                    seen1 = seen1 or 2
                }
                34 -> {
                    // active_MakeupStyle is the only nullable element after index 15, matching its
                    // null default in serialize.
                    activeMakeupStyle = beginStructure.decodeNullableSerializableElement(descriptor, 34, String.serializer(), activeMakeupStyle)
                    seen1 = seen1 or 4
                }
                35 -> {
                    makeupStyleFaceFilterIntensity = beginStructure.decodeFloatElement(descriptor, 35)
                    seen1 = seen1 or 8
                }
                36 -> {
                    makeupStyleFaceMakeupIntensity = beginStructure.decodeFloatElement(descriptor, 36)
                    seen1 = seen1 or 0x10
                }
                37 -> {
                    // activeFilter, activeLipstick and activeEyebrow are read as non-null strings,
                    // although their locals start as null.
                    activeFilter = beginStructure.decodeStringElement(descriptor, 37)
                    seen1 = seen1 or 0x20
                }
                38 -> {
                    filterIntensity = beginStructure.decodeFloatElement(descriptor, 38)
                    seen1 = seen1 or 0x40
                }
                39 -> {
                    activeLipstick = beginStructure.decodeStringElement(descriptor, 39)
                    seen1 = seen1 or 0x80
                }
                40 -> {
                    lipstickLevel = beginStructure.decodeFloatElement(descriptor, 40)
                    seen1 = seen1 or 0x100
                }
                41 -> {
                    activeEyebrow = beginStructure.decodeStringElement(descriptor, 41)
                    seen1 = seen1 or 0x200
                }
                // eyebrow_level is the last index; any index above 42 reaches the else branch,
                // which throws UnknownFieldException.
                42 -> {
                    eyebrowLevel = beginStructure.decodeFloatElement(descriptor, 42)
                    seen1 = seen1 or 0x400
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Closing the structure before the constructor call tells the decoder that this object has
        // been read in full.
        beginStructure.endStructure(descriptor)
        // After the two masks, the arguments follow the descriptor's index order. Swapping two
        // values of the same type, such as two Float intensities, would still compile but would
        // assign the wrong fields.
        return BytedEffectsBeautySettings(
            seen0, seen1, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags,
            docVersion, type, currentPage, channel, id, sessionId, presetName, blurIntensity, clarityIntensity,
            sharpenIntensity, colorIntensity, removePouchIntensity, removeLawPatternIntensity, fullBodySmoothIntensity,
            cheekPlumpIntensity, neckWrinkleIntensity, cheekThinningIntensity, cheekNarrowIntensity,
            eyeEnlargingIntensity, eyeBrightIntensity, noseIntensity, chinIntensity, toothIntensity,
            smallCheekIntensity, hairlineIntensity, activeMakeupStyle, makeupStyleFaceFilterIntensity,
            makeupStyleFaceMakeupIntensity, activeFilter, filterIntensity, activeLipstick, lipstickLevel,
            activeEyebrow, eyebrowLevel
        )
    }

    /**
     * Writes the value as one structure. The call to BaseUserInfo.`write$Self` comes first, and
     * this method itself writes only indices 14 to 42, in ascending order.
     */
    override fun serialize(encoder: Encoder, value: BytedEffectsBeautySettings) {
        val beginStructure = encoder.beginStructure(descriptor)
        // This call receives the open beginStructure and this descriptor, so it must stay inside
        // the structure and before index 14 is written.
        BaseUserInfo.`write$Self`(value, beginStructure, descriptor)
        val serializerArray = BytedEffectsBeautySettings.`$childSerializers`
        // session_id and preset_name have no default check and are written on every call.
        beginStructure.encodeStringElement(descriptor, 14, value.sessionId)
        beginStructure.encodeSerializableElement(descriptor, 15, serializerArray[15].value as KSerializer<EffectDataManager.FaceBeautyPresetType>, value.presetName)
        // Each later element is written when the encoder asks for defaults at that index or when
        // the value differs from its default. With defaults off, blurIntensity 0.0f is left out
        // while 0.5f is written, and a reader then gets 0.0f back from the start value in
        // deserialize.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 16) || value.blurIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 16, value.blurIntensity)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 17) || value.clarityIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 17, value.clarityIntensity)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 18) || value.sharpenIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 18, value.sharpenIntensity)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 19) || value.colorIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 19, value.colorIntensity)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 20) || value.removePouchIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 20, value.removePouchIntensity)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 21) || value.removeLawPatternIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 21, value.removeLawPatternIntensity)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 22) || value.fullBodySmoothIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 22, value.fullBodySmoothIntensity)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 23) || value.cheekPlumpIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 23, value.cheekPlumpIntensity)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 24) || value.neckWrinkleIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 24, value.neckWrinkleIntensity)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 25) || value.cheekThinningIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 25, value.cheekThinningIntensity)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 26) || value.cheekNarrowIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 26, value.cheekNarrowIntensity)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 27) || value.eyeEnlargingIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 27, value.eyeEnlargingIntensity)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 28) || value.eyeBrightIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 28, value.eyeBrightIntensity)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 29) || value.noseIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 29, value.noseIntensity)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 30) || value.chinIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 30, value.chinIntensity)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 31) || value.toothIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 31, value.toothIntensity)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 32) || value.smallCheekIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 32, value.smallCheekIntensity)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 33) || value.hairlineIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 33, value.hairlineIntensity)
        }
        // The default here is null. A non-null makeup style is always written, and null is written
        // only when defaults are requested, through the nullable encoder call.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 34) || value.activeMakeupStyle != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 34, String.serializer(), value.activeMakeupStyle)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 35) || value.makeupStyleFaceFilterIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 35, value.makeupStyleFaceFilterIntensity)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 36) || value.makeupStyleFaceMakeupIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 36, value.makeupStyleFaceMakeupIntensity)
        }
        // For activeFilter, and likewise for activeLipstick and activeEyebrow below, the default
        // is "none"; with defaults off, "none" is omitted and any other name is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 37) || value.activeFilter != "none") {
            beginStructure.encodeStringElement(descriptor, 37, value.activeFilter)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 38) || value.filterIntensity.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 38, value.filterIntensity)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 39) || value.activeLipstick != "none") {
            beginStructure.encodeStringElement(descriptor, 39, value.activeLipstick)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 40) || value.lipstickLevel.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 40, value.lipstickLevel)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 41) || value.activeEyebrow != "none") {
            beginStructure.encodeStringElement(descriptor, 41, value.activeEyebrow)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 42) || value.eyebrowLevel.compareTo(0.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor, 42, value.eyebrowLevel)
        }
        // Ends the structure opened at the top; every element write must come before this call.
        beginStructure.endStructure(descriptor)
    }

    /**
     * Returns an empty array, so no type-parameter serializers are supplied for
     * BytedEffectsBeautySettings.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Returns one serializer per element, with position i for index i, in the same order as the
     * descriptor. .nullable wraps the elements whose value may be null; entries without it, such
     * as 4 to 6, 10, 13 to 15, 37, 39, 41 and the floats, are non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializerArray = BytedEffectsBeautySettings.`$childSerializers`
        // Entry 8 is cast and then wrapped in .nullable, while entry 15 is passed unwrapped,
        // matching the nullable and non-nullable decode calls used for them in deserialize.
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            UserTypeSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            (serializerArray[8].value as KSerializer<Set<String>>).nullable,
            Int.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            serializerArray[15].value,
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            String.serializer().nullable,
            Float.serializer(),
            Float.serializer(),
            String.serializer(),
            Float.serializer(),
            String.serializer(),
            Float.serializer(),
            String.serializer(),
            Float.serializer()
        )
    }
}
