package unnamed

import com.rennovel.vlogger.android.entity.BeautyParamType
import com.rennovel.vlogger.android.entity.EffectDataManager.FaceBeautyPresetType
import com.rennovel.vlogger.android.entity.FaceBeautySettings

/**
 * Reads and writes FaceBeautySettings as 17 indexed fields. Each field's default appears twice: in
 * a, as the value used when the field is absent, and in b, as the value that is not written. The
 * two must stay equal. Otherwise a setting that equals b's default but not a's changes after a
 * round trip.
 */
object FaceBeautySettingsSerializer : cc6<FaceBeautySettings> {

    /**
     * Fields may arrive in any order and any subset. Each index seen sets bit (1 shl index) in
     * readMask, so index 4 sets 16 and index 16 sets 65536. Fields whose bit stays clear get the
     * defaults below.
     */
    override fun a(decoder: mf4): FaceBeautySettings {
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
        val composite = decoder.c(descriptor)
        val loadersToChildSerializers = FaceBeautySettings.childSerializers

        var loop = true
        while (loop) {
            // -1 ends the loop, and an index outside 0..16 is passed to gu4.e.
            val index = composite.w(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    // The earlier value is passed in, so a repeated index is handed whatever its
                    // first occurrence produced.
                    beautyIntensities = composite.y(descriptor, 0, loadersToChildSerializers[0].value as th7<Any?>, beautyIntensities) as Map<*, *>?
                    readMask = readMask or 1
                }
                1 -> {
                    lipType = composite.y(descriptor, 1, loadersToChildSerializers[1].value as th7<Any?>, lipType) as BeautyParamType?
                    readMask = readMask or 2
                }
                2 -> {
                    lipIntensity = composite.v(descriptor, 2)
                    readMask = readMask or 4
                }
                3 -> {
                    eyebrowType = composite.y(descriptor, 3, loadersToChildSerializers[3].value as th7<Any?>, eyebrowType) as BeautyParamType?
                    readMask = readMask or 8
                }
                4 -> {
                    eyebrowIntensity = composite.v(descriptor, 4)
                    readMask = readMask or 16
                }
                5 -> {
                    filterType = composite.y(descriptor, 5, loadersToChildSerializers[5].value as th7<Any?>, filterType) as BeautyParamType?
                    readMask = readMask or 32
                }
                6 -> {
                    filterIntensity = composite.v(descriptor, 6)
                    readMask = readMask or 64
                }
                7 -> {
                    makeupIntensities = composite.y(descriptor, 7, loadersToChildSerializers[7].value as th7<Any?>, makeupIntensities) as Map<*, *>?
                    readMask = readMask or 128
                }
                8 -> {
                    presetType = composite.y(descriptor, 8, loadersToChildSerializers[8].value as th7<Any?>, presetType) as FaceBeautyPresetType?
                    readMask = readMask or 256
                }
                9 -> {
                    styledMakeupType = composite.y(descriptor, 9, loadersToChildSerializers[9].value as th7<Any?>, styledMakeupType) as BeautyParamType?
                    readMask = readMask or 512
                }
                10 -> {
                    styledMakeupIntensities = composite.y(descriptor, 10, loadersToChildSerializers[10].value as th7<Any?>, styledMakeupIntensities) as Map<*, *>?
                    readMask = readMask or 1024
                }
                11 -> {
                    autoAdjust = composite.C(descriptor, 11)
                    readMask = readMask or 2048
                }
                12 -> {
                    whitenType = composite.y(descriptor, 12, loadersToChildSerializers[12].value as th7<Any?>, whitenType) as BeautyParamType?
                    readMask = readMask or 4096
                }
                13 -> {
                    reshapeType = composite.y(descriptor, 13, loadersToChildSerializers[13].value as th7<Any?>, reshapeType) as BeautyParamType?
                    readMask = readMask or 8192
                }
                14 -> {
                    useGlobal = composite.C(descriptor, 14)
                    readMask = readMask or 16384
                }
                15 -> {
                    reshapeIntensities = composite.y(descriptor, 15, loadersToChildSerializers[15].value as th7<Any?>, reshapeIntensities) as Map<*, *>?
                    readMask = readMask or 32768
                }
                16 -> {
                    version = composite.o(descriptor, 16, fa7.a, version)
                    readMask = readMask or 65536
                }
                else -> gu4.e(index)
            }
        }
        composite.b(descriptor)
        // All 17 fields are assigned below, so nothing this constructor sets survives.
        var defaultValue = FaceBeautySettings(0)
        if ((readMask and 1) == 0) {
            // An absent map becomes a fresh empty LinkedHashMap rather than null, which matches b
            // skipping any empty map.
            defaultValue.beautyIntensities = LinkedHashMap()
        } else {
            defaultValue.beautyIntensities = (beautyIntensities)
        }
        if ((readMask and 2) == 0) {
            defaultValue.lipType = (BeautyParamType.TYPE_MAKEUP_LIP_NONE)
        } else {
            defaultValue.lipType = (lipType)
        }
        if ((readMask and 4) == 0) {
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
        // version is the only field whose absent value is null.
        if ((readMask and 65536) == 0) {
            defaultValue.version = (null)
        } else {
            defaultValue.version = (version)
        }
        return defaultValue
    }

    override fun c(): Array<th7<*>> {
        return wgg.a
    }

    override fun b(encoder: bf5, value: FaceBeautySettings) {
        val composite = encoder.c(descriptor)
        val loadersToChildSerializers = FaceBeautySettings.childSerializers

        // A field is written when composite.e(descriptor) is true or when it differs from the
        // default that a would restore; otherwise it is left out. Maps compare by content, so any
        // empty map counts as the default.
        if (composite.e(descriptor) || value.beautyIntensities != LinkedHashMap<Any, Any>()) {
            composite.k(descriptor, 0, loadersToChildSerializers[0].value as th7<Any?>, value.beautyIntensities)
        }
        if (composite.e(descriptor) || value.lipType != BeautyParamType.TYPE_MAKEUP_LIP_NONE) {
            composite.k(descriptor, 1, loadersToChildSerializers[1].value as th7<Any?>, value.lipType)
        }
        // Float.compareTo leaves out only exactly 0.3F, so a value such as 0.30000001F is still
        // written.
        if (composite.e(descriptor) || value.lipIntensity.compareTo(0.3F) != 0) {
            composite.J(descriptor, 2, value.lipIntensity)
        }
        if (composite.e(descriptor) || value.eyebrowType != BeautyParamType.TYPE_MAKEUP_EYEBROW_NONE) {
            composite.k(descriptor, 3, loadersToChildSerializers[3].value as th7<Any?>, value.eyebrowType)
        }
        if (composite.e(descriptor) || value.eyebrowIntensity.compareTo(0.3F) != 0) {
            composite.J(descriptor, 4, value.eyebrowIntensity)
        }
        if (composite.e(descriptor) || value.filterType != BeautyParamType.TYPE_FILTER_NONE) {
            composite.k(descriptor, 5, loadersToChildSerializers[5].value as th7<Any?>, value.filterType)
        }
        if (composite.e(descriptor) || value.filterIntensity.compareTo(0.3F) != 0) {
            composite.J(descriptor, 6, value.filterIntensity)
        }
        if (composite.e(descriptor) || value.makeupIntensities != LinkedHashMap<Any, Any>()) {
            composite.k(descriptor, 7, loadersToChildSerializers[7].value as th7<Any?>, value.makeupIntensities)
        }
        if (composite.e(descriptor) || value.presetType != FaceBeautyPresets.naturePresetType) {
            composite.k(descriptor, 8, loadersToChildSerializers[8].value as th7<Any?>, value.presetType)
        }
        if (composite.e(descriptor) || value.styledMakeupType != BeautyParamType.TYPE_STYLED_MAKEUP_NONE) {
            composite.k(descriptor, 9, loadersToChildSerializers[9].value as th7<Any?>, value.styledMakeupType)
        }
        if (composite.e(descriptor) || value.styledMakeupIntensities != LinkedHashMap<Any, Any>()) {
            composite.k(descriptor, 10, loadersToChildSerializers[10].value as th7<Any?>, value.styledMakeupIntensities)
        }
        // A boolean is left out when false, which is also the default a uses.
        if (composite.e(descriptor) || value.autoAdjust) {
            composite.j(descriptor, 11, value.autoAdjust)
        }
        if (composite.e(descriptor) || value.whitenType != BeautyParamType.TYPE_BEAUTY_FACE_WHITEN) {
            composite.k(descriptor, 12, loadersToChildSerializers[12].value as th7<Any?>, value.whitenType)
        }
        if (composite.e(descriptor) || value.reshapeType != BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL) {
            composite.k(descriptor, 13, loadersToChildSerializers[13].value as th7<Any?>, value.reshapeType)
        }
        if (composite.e(descriptor) || value.useGlobal) {
            composite.j(descriptor, 14, value.useGlobal)
        }
        if (composite.e(descriptor) || value.reshapeIntensities != LinkedHashMap<Any, Any>()) {
            composite.k(descriptor, 15, loadersToChildSerializers[15].value as th7<Any?>, value.reshapeIntensities)
        }
        if (composite.e(descriptor) || value.version != null) {
            composite.t(descriptor, 16, fa7.a, value.version)
        }
        composite.b(descriptor)
    }

    /**
     * The order must match indices 0..16. The intensity floats (2, 4, 6), the booleans (11, 14)
     * and version (16) use fixed serializers. Every other entry comes from
     * FaceBeautySettings.childSerializers at the same index.
     */
    override fun d(): Array<th7<*>> {
        val loadersToChildSerializers = FaceBeautySettings.childSerializers
        return arrayOf<th7<*>>(
            loadersToChildSerializers[0].value as th7<Any?>,
            loadersToChildSerializers[1].value as th7<Any?>,
            dy5.a,
            loadersToChildSerializers[3].value as th7<Any?>,
            dy5.a,
            loadersToChildSerializers[5].value as th7<Any?>,
            dy5.a,
            loadersToChildSerializers[7].value as th7<Any?>,
            loadersToChildSerializers[8].value as th7<Any?>,
            loadersToChildSerializers[9].value as th7<Any?>,
            loadersToChildSerializers[10].value as th7<Any?>,
            wj2.a,
            loadersToChildSerializers[12].value as th7<Any?>,
            loadersToChildSerializers[13].value as th7<Any?>,
            wj2.a,
            loadersToChildSerializers[15].value as th7<Any?>,
            kp2.c(fa7.a)
        )
    }

    override val descriptor: q2c

    init {
        // 17 must equal the number of j calls below and the number of indices handled in a, b and
        // d.
        val pluginDescriptor = a8a(
            "com.rennovel.vlogger.android.entity.FaceBeautySettings",
            this,
            17
        )
        // Names are listed in index order, and these strings, not the property names, are what
        // each index pairs with. For example, index 7 (makeupIntensities) is
        // "filter_intensity_map" and index 14 (useGlobal) is "palette_enable". Changing a string
        // or the order changes which data each property reads.
        pluginDescriptor.j("face_beauty_params", true)
        pluginDescriptor.j("lipstick_type", true)
        pluginDescriptor.j("lipstick_intensity", true)
        pluginDescriptor.j("eyebrow_type", true)
        pluginDescriptor.j("eyebrow_intensity", true)
        pluginDescriptor.j("filter_type", true)
        pluginDescriptor.j("filter_intensity", true)
        pluginDescriptor.j("filter_intensity_map", true)
        pluginDescriptor.j("preset_type", true)
        pluginDescriptor.j("styled_makeup_type", true)
        pluginDescriptor.j("styled_makeup_intensity", true)
        pluginDescriptor.j("styled_makeup_override", true)
        pluginDescriptor.j("skin_color_type", true)
        pluginDescriptor.j("shape_cheek_thinning_type", true)
        pluginDescriptor.j("palette_enable", true)
        pluginDescriptor.j("palette_params", true)
        pluginDescriptor.j("version", true)
        descriptor = pluginDescriptor
    }
}
