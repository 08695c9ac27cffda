package com.rennovel.vlogger.android.entity

import unnamed.Strings
import unnamed.ar8
import unnamed.f21
import unnamed.j4g
import unnamed.phe
import unnamed.ue7
import unnamed.xg7

/**
 * Reads FaceBeautySettings from JSON. An absent key keeps the default of a fresh
 * FaceBeautySettings. Any key except version that is present with a null value throws instead of
 * falling back.
 */
class FaceBeautySettingsJsonAdapter(
    moshi: ar8
) : ue7<FaceBeautySettings>() {
    /**
     * A key's position in this list is its branch number in a(): face_beauty_params is 0 and
     * version is 16. Inserting or reordering names means renumbering every branch that follows.
     */
    private val options: f21 = f21.W(
        "face_beauty_params",
        "lipstick_type",
        "lipstick_intensity",
        "eyebrow_type",
        "eyebrow_intensity",
        "filter_type",
        "filter_intensity",
        "filter_intensity_map",
        "preset_type",
        "styled_makeup_type",
        "styled_makeup_intensity",
        "styled_makeup_override",
        "skin_color_type",
        "shape_cheek_thinning_type",
        "palette_enable",
        "palette_params",
        "version"
    )

    /**
     * Shared by face_beauty_params, filter_intensity_map and palette_params, which all decode to
     * the same map type.
     */
    private val faceBeautyParamsAdapter: ue7<Map<BeautyParamType, Float>> = moshi.b(
        j4g.j(
            Map::class.java,
            BeautyParamType::class.java,
            Float::class.javaObjectType
        ),
        emptySet(),
        "faceBeautyParams"
    )

    /**
     * Shared by every BeautyParamType field: the lipstick, eyebrow, filter, styled makeup, skin
     * color and cheek thinning types.
     */
    private val lipstickTypeAdapter: ue7<BeautyParamType>  = moshi.b(
        BeautyParamType::class.java,
        emptySet(),
        "lipstickType"
    )

    /**
     * Primitive float, shared by the lipstick, eyebrow and filter intensities.
     */
    private val lipstickIntensityAdapter: ue7<Float> = moshi.b(
        Float::class.javaPrimitiveType!!,
        emptySet(),
        "lipstickIntensity"
    )

    private val presetTypeAdapter: ue7<EffectDataManager.FaceBeautyPresetType> = moshi.b(
        EffectDataManager.FaceBeautyPresetType::class.java,
        emptySet(),
        "presetType"
    )

    /**
     * Read for the key styled_makeup_intensity, with no _map suffix, as listed at index 10 of
     * options.
     */
    private val styledMakeupIntensityMapAdapter: ue7<Map<BeautyParamType, Map<FaceBeautySettings.StyledMakeupParamType, Float>>> = moshi.b(
        j4g.j(
            Map::class.java,
            BeautyParamType::class.java,
            j4g.j(
                Map::class.java,
                FaceBeautySettings.StyledMakeupParamType::class.java,
                Float::class.javaObjectType
            )
        ),
        emptySet(),
        "styledMakeupIntensityMap"
    )

    /**
     * Primitive boolean, also used for palette_enable.
     */
    private val styledMakeupOverrideAdapter: ue7<Boolean> = moshi.b(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "styledMakeupOverride"
    )

    /**
     * Boxed Int, unlike the primitive scalar types above, matching the nullable version local.
     */
    private val versionAdapter: ue7<Int> = moshi.b(
        Int::class.javaObjectType,
        emptySet(),
        "version"
    )

    /**
     * Every local starts as null, so after the loop a null means the key was not seen. That is why
     * each null read throws: it could not be told apart from absence.
     */
    override fun a(reader: xg7): FaceBeautySettings {
        reader.c()
        var faceBeautyParams: Map<BeautyParamType, Float>? = null
        var lipstickType: BeautyParamType? = null
        var lipstickIntensity: Float? = null
        var eyebrowType: BeautyParamType? = null
        var eyebrowIntensity: Float? = null
        var filterType: BeautyParamType? = null
        var filterIntensity: Float? = null
        var filterIntensityMap: Map<BeautyParamType, Float>? = null
        var presetType: EffectDataManager.FaceBeautyPresetType? = null
        var styledMakeupType: BeautyParamType? = null
        var styledMakeupIntensityMap: Map<BeautyParamType, Map<FaceBeautySettings.StyledMakeupParamType, Float>>? = null
        var styledMakeupOverride: Boolean? = null
        var skinColorType: BeautyParamType? = null
        var shapeCheekThinningType: BeautyParamType? = null
        var paletteEnable: Boolean? = null
        var paletteParams: Map<BeautyParamType, Float>? = null
        var version: Int? = null
        // Separate flag because version may be read as null, so the local alone can't tell an
        // absent key from an explicit null.
        var versionSet = 0
        while (reader.n()) {
            when (reader.M(options)) {
                -1 -> {
                    // The -1 branch assigns nothing and doesn't throw.
                    reader.S()
                    reader.i0()
                }
                0 -> {
                    faceBeautyParams = this.faceBeautyParamsAdapter.a(reader)
                    if (faceBeautyParams == null) {
                        throw phe.l(
                            "faceBeautyParams",
                            "face_beauty_params",
                            reader
                        )
                    }
                }
                1 -> {
                    lipstickType = this.lipstickTypeAdapter.a(reader)
                    if (lipstickType == null) {
                        throw phe.l(
                            "lipstickType",
                            "lipstick_type",
                            reader
                        )
                    }
                }
                2 -> {
                    lipstickIntensity = this.lipstickIntensityAdapter.a(reader)
                    if (lipstickIntensity == null) {
                        throw phe.l(
                            "lipstickIntensity",
                            "lipstick_intensity",
                            reader
                        )
                    }
                }
                3 -> {
                    eyebrowType = this.lipstickTypeAdapter.a(reader)
                    if (eyebrowType == null) {
                        throw phe.l(
                            "eyebrowType",
                            "eyebrow_type",
                            reader
                        )
                    }
                }
                4 -> {
                    eyebrowIntensity = this.lipstickIntensityAdapter.a(reader)
                    if (eyebrowIntensity == null) {
                        throw phe.l(
                            "eyebrowIntensity",
                            "eyebrow_intensity",
                            reader
                        )
                    }
                }
                5 -> {
                    filterType = this.lipstickTypeAdapter.a(reader)
                    if (filterType == null) {
                        throw phe.l(
                            "filterType",
                            "filter_type",
                            reader
                        )
                    }
                }
                6 -> {
                    filterIntensity = this.lipstickIntensityAdapter.a(reader)
                    if (filterIntensity == null) {
                        throw phe.l(
                            "filterIntensity",
                            "filter_intensity",
                            reader
                        )
                    }
                }
                7 -> {
                    filterIntensityMap = this.faceBeautyParamsAdapter.a(reader)
                    if (filterIntensityMap == null) {
                        throw phe.l(
                            "filterIntensityMap",
                            "filter_intensity_map",
                            reader
                        )
                    }
                }
                8 -> {
                    presetType = this.presetTypeAdapter.a(reader)
                    if (presetType == null) {
                        throw phe.l(
                            "presetType",
                            "preset_type",
                            reader
                        )
                    }
                }
                9 -> {
                    styledMakeupType = this.lipstickTypeAdapter.a(reader)
                    if (styledMakeupType == null) {
                        throw phe.l(
                            "styledMakeupType",
                            "styled_makeup_type",
                            reader
                        )
                    }
                }
                10 -> {
                    styledMakeupIntensityMap = this.styledMakeupIntensityMapAdapter.a(reader)
                    if (styledMakeupIntensityMap == null) {
                        throw phe.l(
                            "styledMakeupIntensityMap",
                            "styled_makeup_intensity",
                            reader
                        )
                    }
                }
                11 -> {
                    styledMakeupOverride = this.styledMakeupOverrideAdapter.a(reader)
                    if (styledMakeupOverride == null) {
                        throw phe.l(
                            "styledMakeupOverride",
                            "styled_makeup_override",
                            reader
                        )
                    }
                }
                12 -> {
                    skinColorType = this.lipstickTypeAdapter.a(reader)
                    if (skinColorType == null) {
                        throw phe.l(
                            "skinColorType",
                            "skin_color_type",
                            reader
                        )
                    }
                }
                13 -> {
                    shapeCheekThinningType = this.lipstickTypeAdapter.a(reader)
                    if (shapeCheekThinningType == null) {
                        throw phe.l(
                            "shapeCheekThinningType",
                            "shape_cheek_thinning_type",
                            reader
                        )
                    }
                }
                14 -> {
                    paletteEnable = this.styledMakeupOverrideAdapter.a(reader)
                    if (paletteEnable == null) {
                        throw phe.l(
                            "paletteEnable",
                            "palette_enable",
                            reader
                        )
                    }
                }
                15 -> {
                    paletteParams = this.faceBeautyParamsAdapter.a(reader)
                    if (paletteParams == null) {
                        throw phe.l(
                            "paletteParams",
                            "palette_params",
                            reader
                        )
                    }
                }
                16 -> {
                    // This is the only key with no null check. versionSet records that the key
                    // appeared.
                    version = versionAdapter.a(reader)
                    versionSet = 1
                }
            }
        }
        reader.f()
        // Each field falls back to the value set by the no-argument constructor, so defaults live
        // in FaceBeautySettings and not in this adapter.
        return FaceBeautySettings().apply {
            this.faceBeautyParams = faceBeautyParams ?: this.faceBeautyParams
            this.lipstickType = lipstickType ?: this.lipstickType
            this.lipstickIntensity = lipstickIntensity ?: this.lipstickIntensity
            this.eyebrowType = eyebrowType ?: this.eyebrowType
            this.eyebrowIntensity = eyebrowIntensity ?: this.eyebrowIntensity
            this.filterType = filterType ?: this.filterType
            this.filterIntensity = filterIntensity ?: this.filterIntensity
            this.filterIntensityMap = filterIntensityMap ?: this.filterIntensityMap
            this.presetType = presetType ?: this.presetType
            this.styledMakeupType = styledMakeupType ?: this.styledMakeupType
            this.styledMakeupIntensityMap = styledMakeupIntensityMap ?: this.styledMakeupIntensityMap
            this.styledMakeupOverride = styledMakeupOverride ?: this.styledMakeupOverride
            this.skinColorType = skinColorType ?: this.skinColorType
            this.shapeCheekThinningType = shapeCheekThinningType ?: this.shapeCheekThinningType
            this.paletteEnable = paletteEnable ?: this.paletteEnable
            this.paletteParams = paletteParams ?: this.paletteParams
            // An explicit "version" key is applied even when its value is null
            if (versionSet != 0) {
                this.version = version
            }
        }
    }

    override fun toString(): String {
        // 40 is the length of the string passed.
        return Strings.buildWithCapacity(40, "GeneratedJsonAdapter(FaceBeautySettings)")
    }
}
