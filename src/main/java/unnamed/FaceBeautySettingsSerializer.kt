/*
 * Converts FaceBeautySettings to and from any kotlinx.serialization format as a structure of 17
 * optional elements, each known by a fixed index. The init block builds the descriptor, and the
 * order of its elements defines those indices. childSerializers, deserialize and serialize must
 * all use the same index for the same property, and they take the non-primitive serializers from
 * the table FaceBeautySettings.childSerializers. Decoding records in a bitmask which indices were
 * present and fills every absent element with a default. Encoding omits an element whose value
 * equals that same default unless the format asks for defaults, so the two sets of defaults must
 * stay identical: otherwise a value equal to one side's default is dropped on write and read back
 * as the other side's default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "ASSIGNMENT_TYPE_MISMATCH")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.vlogger.android.entity.BeautyParamType
import com.rennovel.vlogger.android.entity.EffectDataManager.FaceBeautyPresetType
import com.rennovel.vlogger.android.entity.FaceBeautySettings
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * A single object whose only state is the descriptor, built once in init and shared by every call.
 */
object FaceBeautySettingsSerializer : GeneratedSerializer<FaceBeautySettings> {

    /**
     * Reads elements in whatever order the decoder reports them and keeps each in a local
     * variable; the result is built only after endStructure. Bit i of readMask (value 1 shl i) is
     * set when element i is read, so index 16 sets 65536. For example, input carrying only
     * lipstick_type and version gives readMask 2 or 65536 = 65538, and the other fifteen
     * properties take their defaults below.
     */
    override fun deserialize(decoder: Decoder): FaceBeautySettings {
        // References start as null and primitives as zero or false. These starting values never
        // reach the result for an absent element, because the mask selects the default instead.
        var beautyIntensities: Map<*, *>? = null
        var lipType: BeautyParamType? = null
        var lipIntensity = 0.0f
        var eyebrowType: BeautyParamType? = null
        var eyebrowIntensity = 0.0f
        var filterType: BeautyParamType? = null
        var filterIntensity = 0.0f
        var makeupIntensities: Map<*, *>? = null
        var presetType: FaceBeautyPresetType? = null
        var styledMakeupType: BeautyParamType? = null
        var styledMakeupIntensities: Map<*, *>? = null
        var autoAdjust = false
        var whitenType: BeautyParamType? = null
        var reshapeType: BeautyParamType? = null
        var useGlobal = false
        var reshapeIntensities: Map<*, *>? = null
        var version: Int? = null
        var readMask = 0
        val composite = decoder.beginStructure(descriptor)
        // Entries are read through .value and cast to KSerializer<Any?>. A null slot at any index
        // used below throws on !!. Only the primitive indices 2, 4, 6, 11, 14 and 16 do not touch
        // this table.
        val loadersToChildSerializers = FaceBeautySettings.childSerializers

        var loop = true
        while (loop) {
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once the structure has
            // no more elements. Any index outside 0..16 reaches the else branch and throws
            // UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    // The value already held is passed as the previous value. If the same element
                    // appears twice, the later decode replaces the variable and the same bit is
                    // simply set again.
                    beautyIntensities = composite.decodeSerializableElement(descriptor, 0, loadersToChildSerializers[0]!!.value as KSerializer<Any?>, beautyIntensities) as Map<*, *>?
                    readMask = readMask or 1
                }
                1 -> {
                    lipType = composite.decodeSerializableElement(descriptor, 1, loadersToChildSerializers[1]!!.value as KSerializer<Any?>, lipType) as BeautyParamType?
                    readMask = readMask or 2
                }
                2 -> {
                    // Floats and booleans are decoded directly, without a serializer from the
                    // child table.
                    lipIntensity = composite.decodeFloatElement(descriptor, 2)
                    readMask = readMask or 4
                }
                3 -> {
                    eyebrowType = composite.decodeSerializableElement(descriptor, 3, loadersToChildSerializers[3]!!.value as KSerializer<Any?>, eyebrowType) as BeautyParamType?
                    readMask = readMask or 8
                }
                4 -> {
                    eyebrowIntensity = composite.decodeFloatElement(descriptor, 4)
                    readMask = readMask or 16
                }
                5 -> {
                    filterType = composite.decodeSerializableElement(descriptor, 5, loadersToChildSerializers[5]!!.value as KSerializer<Any?>, filterType) as BeautyParamType?
                    readMask = readMask or 32
                }
                6 -> {
                    filterIntensity = composite.decodeFloatElement(descriptor, 6)
                    readMask = readMask or 64
                }
                7 -> {
                    makeupIntensities = composite.decodeSerializableElement(descriptor, 7, loadersToChildSerializers[7]!!.value as KSerializer<Any?>, makeupIntensities) as Map<*, *>?
                    readMask = readMask or 128
                }
                8 -> {
                    presetType = composite.decodeSerializableElement(descriptor, 8, loadersToChildSerializers[8]!!.value as KSerializer<Any?>, presetType) as FaceBeautyPresetType?
                    readMask = readMask or 256
                }
                9 -> {
                    styledMakeupType = composite.decodeSerializableElement(descriptor, 9, loadersToChildSerializers[9]!!.value as KSerializer<Any?>, styledMakeupType) as BeautyParamType?
                    readMask = readMask or 512
                }
                10 -> {
                    styledMakeupIntensities = composite.decodeSerializableElement(descriptor, 10, loadersToChildSerializers[10]!!.value as KSerializer<Any?>, styledMakeupIntensities) as Map<*, *>?
                    readMask = readMask or 1024
                }
                11 -> {
                    autoAdjust = composite.decodeBooleanElement(descriptor, 11)
                    readMask = readMask or 2048
                }
                12 -> {
                    whitenType = composite.decodeSerializableElement(descriptor, 12, loadersToChildSerializers[12]!!.value as KSerializer<Any?>, whitenType) as BeautyParamType?
                    readMask = readMask or 4096
                }
                13 -> {
                    reshapeType = composite.decodeSerializableElement(descriptor, 13, loadersToChildSerializers[13]!!.value as KSerializer<Any?>, reshapeType) as BeautyParamType?
                    readMask = readMask or 8192
                }
                14 -> {
                    useGlobal = composite.decodeBooleanElement(descriptor, 14)
                    readMask = readMask or 16384
                }
                15 -> {
                    reshapeIntensities = composite.decodeSerializableElement(descriptor, 15, loadersToChildSerializers[15]!!.value as KSerializer<Any?>, reshapeIntensities) as Map<*, *>?
                    readMask = readMask or 32768
                }
                16 -> {
                    // Version is the only element decoded as nullable. An explicit null is
                    // accepted and still sets bit 65536, so an explicit null and an absent version
                    // both end as null.
                    version = composite.decodeNullableSerializableElement(descriptor, 16, Int.serializer(), version)
                    readMask = readMask or 65536
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The decoder is closed before any defaults are applied, so the result is built only from
        // the locals and the mask.
        composite.endStructure(descriptor)
        // Each of the 17 decoded properties is assigned below, either from the input or from its
        // default, so no decoded property keeps the value the constructor gave it.
        var defaultValue = FaceBeautySettings(0)
        if ((readMask and 1) == 0) {
            // An absent map becomes a new empty LinkedHashMap on every call, so separately decoded
            // settings never share one default map instance.
            defaultValue.beautyIntensities = LinkedHashMap()
        } else {
            // A present element is stored exactly as decoded, even when it equals the default.
            defaultValue.beautyIntensities = (beautyIntensities)
        }
        if ((readMask and 2) == 0) {
            defaultValue.lipType = (BeautyParamType.TYPE_MAKEUP_LIP_NONE)
        } else {
            defaultValue.lipType = (lipType)
        }
        if ((readMask and 4) == 0) {
            // 0.3F is the default for all three intensities (lip, eyebrow, filter) and must match
            // the value serialize compares against.
            defaultValue.lipIntensity = (0.3F)
        } else {
            defaultValue.lipIntensity = (lipIntensity)
        }
        if ((readMask and 8) == 0) {
            defaultValue.eyebrowType = (BeautyParamType.TYPE_MAKEUP_EYEBROW_NONE)
        } else {
            defaultValue.eyebrowType = (eyebrowType)
        }
        if ((readMask and 16) == 0) {
            defaultValue.eyebrowIntensity = (0.3F)
        } else {
            defaultValue.eyebrowIntensity = (eyebrowIntensity)
        }
        if ((readMask and 32) == 0) {
            defaultValue.filterType = (BeautyParamType.TYPE_FILTER_NONE)
        } else {
            defaultValue.filterType = (filterType)
        }
        if ((readMask and 64) == 0) {
            defaultValue.filterIntensity = (0.3F)
        } else {
            defaultValue.filterIntensity = (filterIntensity)
        }
        if ((readMask and 128) == 0) {
            defaultValue.makeupIntensities = LinkedHashMap()
        } else {
            defaultValue.makeupIntensities = (makeupIntensities)
        }
        if ((readMask and 256) == 0) {
            // The preset default is read from FaceBeautyPresets.naturePresetType when decoding
            // runs, and serialize compares against the same value.
            defaultValue.presetType = (FaceBeautyPresets.naturePresetType)
        } else {
            defaultValue.presetType = (presetType)
        }
        if ((readMask and 512) == 0) {
            defaultValue.styledMakeupType = (BeautyParamType.TYPE_STYLED_MAKEUP_NONE)
        } else {
            defaultValue.styledMakeupType = (styledMakeupType)
        }
        if ((readMask and 1024) == 0) {
            defaultValue.styledMakeupIntensities = LinkedHashMap()
        } else {
            defaultValue.styledMakeupIntensities = (styledMakeupIntensities)
        }
        if ((readMask and 2048) == 0) {
            // Both booleans default to false, which matches serialize writing them only when true.
            defaultValue.autoAdjust = (false)
        } else {
            defaultValue.autoAdjust = (autoAdjust)
        }
        if ((readMask and 4096) == 0) {
            defaultValue.whitenType = (BeautyParamType.TYPE_BEAUTY_FACE_WHITEN)
        } else {
            defaultValue.whitenType = (whitenType)
        }
        if ((readMask and 8192) == 0) {
            defaultValue.reshapeType = (BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL)
        } else {
            defaultValue.reshapeType = (reshapeType)
        }
        if ((readMask and 16384) == 0) {
            defaultValue.useGlobal = (false)
        } else {
            defaultValue.useGlobal = (useGlobal)
        }
        if ((readMask and 32768) == 0) {
            defaultValue.reshapeIntensities = LinkedHashMap()
        } else {
            defaultValue.reshapeIntensities = (reshapeIntensities)
        }
        if ((readMask and 65536) == 0) {
            defaultValue.version = (null)
        } else {
            defaultValue.version = (version)
        }
        return defaultValue
    }

    /**
     * Returns an empty array because FaceBeautySettings is used here without type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Writes an element only when shouldEncodeElementDefault asks for defaults or the value
     * differs from the default used in deserialize. For example, with a format that omits
     * defaults, lipIntensity 0.3F is not written and reads back as 0.3F, while 0.5F is written as
     * lipstick_intensity.
     */
    override fun serialize(encoder: Encoder, value: FaceBeautySettings) {
        val composite = encoder.beginStructure(descriptor)
        val loadersToChildSerializers = FaceBeautySettings.childSerializers

        // Maps compare by content, so any empty map, not only a LinkedHashMap, counts as the
        // default and is skipped.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.beautyIntensities != LinkedHashMap<Any, Any>()) {
            composite.encodeSerializableElement(descriptor, 0, loadersToChildSerializers[0]!!.value as KSerializer<Any?>, value.beautyIntensities)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.lipType != BeautyParamType.TYPE_MAKEUP_LIP_NONE) {
            composite.encodeSerializableElement(descriptor, 1, loadersToChildSerializers[1]!!.value as KSerializer<Any?>, value.lipType)
        }
        // Float.compareTo returns 0 only for the same float, so 0.3F is skipped while a nearby
        // value such as 0.30001F is written. NaN compares unequal here and is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.lipIntensity.compareTo(0.3F) != 0) {
            composite.encodeFloatElement(descriptor, 2, value.lipIntensity)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.eyebrowType != BeautyParamType.TYPE_MAKEUP_EYEBROW_NONE) {
            composite.encodeSerializableElement(descriptor, 3, loadersToChildSerializers[3]!!.value as KSerializer<Any?>, value.eyebrowType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.eyebrowIntensity.compareTo(0.3F) != 0) {
            composite.encodeFloatElement(descriptor, 4, value.eyebrowIntensity)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.filterType != BeautyParamType.TYPE_FILTER_NONE) {
            composite.encodeSerializableElement(descriptor, 5, loadersToChildSerializers[5]!!.value as KSerializer<Any?>, value.filterType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.filterIntensity.compareTo(0.3F) != 0) {
            composite.encodeFloatElement(descriptor, 6, value.filterIntensity)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.makeupIntensities != LinkedHashMap<Any, Any>()) {
            composite.encodeSerializableElement(descriptor, 7, loadersToChildSerializers[7]!!.value as KSerializer<Any?>, value.makeupIntensities)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.presetType != FaceBeautyPresets.naturePresetType) {
            composite.encodeSerializableElement(descriptor, 8, loadersToChildSerializers[8]!!.value as KSerializer<Any?>, value.presetType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.styledMakeupType != BeautyParamType.TYPE_STYLED_MAKEUP_NONE) {
            composite.encodeSerializableElement(descriptor, 9, loadersToChildSerializers[9]!!.value as KSerializer<Any?>, value.styledMakeupType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.styledMakeupIntensities != LinkedHashMap<Any, Any>()) {
            composite.encodeSerializableElement(descriptor, 10, loadersToChildSerializers[10]!!.value as KSerializer<Any?>, value.styledMakeupIntensities)
        }
        // Booleans default to false, so they are written only when true, unless defaults are
        // requested.
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.autoAdjust) {
            composite.encodeBooleanElement(descriptor, 11, value.autoAdjust)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.whitenType != BeautyParamType.TYPE_BEAUTY_FACE_WHITEN) {
            composite.encodeSerializableElement(descriptor, 12, loadersToChildSerializers[12]!!.value as KSerializer<Any?>, value.whitenType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 13) || value.reshapeType != BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL) {
            composite.encodeSerializableElement(descriptor, 13, loadersToChildSerializers[13]!!.value as KSerializer<Any?>, value.reshapeType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 14) || value.useGlobal) {
            composite.encodeBooleanElement(descriptor, 14, value.useGlobal)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 15) || value.reshapeIntensities != LinkedHashMap<Any, Any>()) {
            composite.encodeSerializableElement(descriptor, 15, loadersToChildSerializers[15]!!.value as KSerializer<Any?>, value.reshapeIntensities)
        }
        // A null version is the default and is omitted; a non-null version goes through the
        // nullable encoder.
        if (composite.shouldEncodeElementDefault(descriptor, 16) || value.version != null) {
            composite.encodeNullableSerializableElement(descriptor, 16, Int.serializer(), value.version)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Lists one serializer per element in descriptor order. Primitive slots use the built-in
     * Float, Boolean and nullable Int serializers, which match the decode and encode calls used
     * for those indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val loadersToChildSerializers = FaceBeautySettings.childSerializers
        return arrayOf<KSerializer<*>>(
            loadersToChildSerializers[0]!!.value as KSerializer<Any?>,
            loadersToChildSerializers[1]!!.value as KSerializer<Any?>,
            Float.serializer(),
            loadersToChildSerializers[3]!!.value as KSerializer<Any?>,
            Float.serializer(),
            loadersToChildSerializers[5]!!.value as KSerializer<Any?>,
            Float.serializer(),
            loadersToChildSerializers[7]!!.value as KSerializer<Any?>,
            loadersToChildSerializers[8]!!.value as KSerializer<Any?>,
            loadersToChildSerializers[9]!!.value as KSerializer<Any?>,
            loadersToChildSerializers[10]!!.value as KSerializer<Any?>,
            Boolean.serializer(),
            loadersToChildSerializers[12]!!.value as KSerializer<Any?>,
            loadersToChildSerializers[13]!!.value as KSerializer<Any?>,
            Boolean.serializer(),
            loadersToChildSerializers[15]!!.value as KSerializer<Any?>,
            Int.serializer().nullable
        )
    }

    /**
     * Assigned exactly once in init, and every method passes this same descriptor to the encoder
     * or decoder.
     */
    override val descriptor: SerialDescriptor

    init {
        // The serial name is the fully qualified class name, and the element count 17 must equal
        // the number of addElement calls below.
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.rennovel.vlogger.android.entity.FaceBeautySettings",
            this,
            17
        )
        // Element names are the keys written to the output, and several differ from the property
        // they carry. Index 7 (makeupIntensities) is filter_intensity_map, 11 (autoAdjust)
        // styled_makeup_override, 12 (whitenType) skin_color_type, 13 (reshapeType)
        // shape_cheek_thinning_type, 14 (useGlobal) palette_enable and 15 (reshapeIntensities)
        // palette_params. Renaming a key changes the stored format, and reordering these calls
        // shifts every index used above. The true flag marks each element optional, so it may be
        // absent from input.
        pluginDescriptor.addElement("face_beauty_params", true)
        pluginDescriptor.addElement("lipstick_type", true)
        pluginDescriptor.addElement("lipstick_intensity", true)
        pluginDescriptor.addElement("eyebrow_type", true)
        pluginDescriptor.addElement("eyebrow_intensity", true)
        pluginDescriptor.addElement("filter_type", true)
        pluginDescriptor.addElement("filter_intensity", true)
        pluginDescriptor.addElement("filter_intensity_map", true)
        pluginDescriptor.addElement("preset_type", true)
        pluginDescriptor.addElement("styled_makeup_type", true)
        pluginDescriptor.addElement("styled_makeup_intensity", true)
        pluginDescriptor.addElement("styled_makeup_override", true)
        pluginDescriptor.addElement("skin_color_type", true)
        pluginDescriptor.addElement("shape_cheek_thinning_type", true)
        pluginDescriptor.addElement("palette_enable", true)
        pluginDescriptor.addElement("palette_params", true)
        pluginDescriptor.addElement("version", true)
        descriptor = pluginDescriptor
    }
}
