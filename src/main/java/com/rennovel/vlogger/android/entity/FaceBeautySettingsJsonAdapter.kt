/*
 * Converts FaceBeautySettings to and from a JSON object with snake_case keys, using Moshi adapters
 * looked up once in the constructor and shared between keys of the same value type. fromJson
 * matches each key to its index in the options table, decodes the value into a nullable local, and
 * then starts from a new FaceBeautySettings, overwriting only the properties whose keys appeared.
 * Absent keys therefore keep the defaults that object was built with. toJson always writes all
 * seventeen keys, in the same order as the options table. Several keys feed properties with other
 * names; for example, "palette_params" fills reshapeIntensities and "palette_enable" fills
 * useGlobal.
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

class FaceBeautySettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FaceBeautySettings>() {
    /**
     * Key table for JsonReader.selectName. The position of each string is the index selectName
     * returns for it, and the branches 0 to 16 in fromJson depend on exactly this order. Inserting
     * or removing a key means renumbering every later branch.
     */
    private val options: Options = Options.of(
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
     * Map adapter from BeautyParamType to Float. The value type must be Float's boxed class
     * because a type argument cannot be a primitive. It is shared by face_beauty_params,
     * filter_intensity_map and palette_params when reading and when writing.
     */
    private val faceBeautyParamsAdapter: JsonAdapter<Map<BeautyParamType, Float>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            BeautyParamType::class.java,
            Float::class.javaObjectType
        ),
        emptySet(),
        "faceBeautyParams"
    )

    /**
     * Adapter for every BeautyParamType key: lipstick, eyebrow, filter, styled makeup, skin colour
     * and cheek-thinning types. The last argument labels this lookup in Moshi's error messages.
     */
    private val lipstickTypeAdapter: JsonAdapter<BeautyParamType>  = moshi.adapter(
        BeautyParamType::class.java,
        emptySet(),
        "lipstickType"
    )

    /**
     * Primitive float adapter, reused for the lipstick, eyebrow and filter intensities.
     * javaPrimitiveType is nullable in Kotlin's API, which is why it needs !!, but it is set for
     * Float.
     */
    private val lipstickIntensityAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType!!,
        emptySet(),
        "lipstickIntensity"
    )

    /**
     * Adapter for the preset enum nested in EffectDataManager; in this file it is used only for
     * preset_type.
     */
    private val presetTypeAdapter: JsonAdapter<EffectDataManager.FaceBeautyPresetType> = moshi.adapter(
        EffectDataManager.FaceBeautyPresetType::class.java,
        emptySet(),
        "presetType"
    )

    /**
     * Two-level map adapter: for each BeautyParamType, an inner map from StyledMakeupParamType to
     * boxed Float. It is read and written under the key styled_makeup_intensity.
     */
    private val styledMakeupIntensityMapAdapter: JsonAdapter<Map<BeautyParamType, Map<FaceBeautySettings.StyledMakeupParamType, Float>>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            BeautyParamType::class.java,
            Types.newParameterizedType(
                Map::class.java,
                FaceBeautySettings.StyledMakeupParamType::class.java,
                Float::class.javaObjectType
            )
        ),
        emptySet(),
        "styledMakeupIntensityMap"
    )

    /**
     * Primitive boolean adapter, reused for styled_makeup_override (property autoAdjust) and
     * palette_enable (property useGlobal).
     */
    private val styledMakeupOverrideAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "styledMakeupOverride"
    )

    /**
     * This adapter, unlike the others, uses the boxed Integer class. Moshi null-wraps that type,
     * so a JSON null for "version" reads as null instead of failing, and toJson can write a null
     * version.
     */
    private val versionAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "version"
    )

    override fun fromJson(reader: JsonReader): FaceBeautySettings {
        // beginObject requires the next token to open an object; any other token makes it throw
        // before any local is assigned.
        reader.beginObject()
        // Every local stays null until its key is read. Null after the loop means the key was
        // absent, which the apply block turns into keeping the default.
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
        // Records whether "version" appeared at all. The version local alone cannot tell this,
        // because it is null both when the key is absent and when its value is JSON null.
        var versionSet = 0
        // Keys may arrive in any order. A key given twice is decoded twice, and the later value
        // wins because each branch simply reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // After a -1 from selectName the name is still pending. skipName must
                    // therefore run before skipValue, which discards the value, including a whole
                    // nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    faceBeautyParams = this.faceBeautyParamsAdapter.fromJson(reader)
                    // An explicit JSON null for any key other than "version" throws the exception
                    // from Util.unexpectedNull, which names both the property and the JSON key.
                    // Branches 1 to 15 repeat this check.
                    if (faceBeautyParams == null) {
                        throw Util.unexpectedNull(
                            "faceBeautyParams",
                            "face_beauty_params",
                            reader
                        )
                    }
                }
                1 -> {
                    lipstickType = this.lipstickTypeAdapter.fromJson(reader)
                    if (lipstickType == null) {
                        throw Util.unexpectedNull(
                            "lipstickType",
                            "lipstick_type",
                            reader
                        )
                    }
                }
                2 -> {
                    lipstickIntensity = this.lipstickIntensityAdapter.fromJson(reader)
                    if (lipstickIntensity == null) {
                        throw Util.unexpectedNull(
                            "lipstickIntensity",
                            "lipstick_intensity",
                            reader
                        )
                    }
                }
                3 -> {
                    // eyebrow_type reuses the lipstick enum adapter because the value is also a
                    // BeautyParamType. The filter, styled makeup, skin colour and cheek-thinning
                    // branches do the same.
                    eyebrowType = this.lipstickTypeAdapter.fromJson(reader)
                    if (eyebrowType == null) {
                        throw Util.unexpectedNull(
                            "eyebrowType",
                            "eyebrow_type",
                            reader
                        )
                    }
                }
                4 -> {
                    eyebrowIntensity = this.lipstickIntensityAdapter.fromJson(reader)
                    if (eyebrowIntensity == null) {
                        throw Util.unexpectedNull(
                            "eyebrowIntensity",
                            "eyebrow_intensity",
                            reader
                        )
                    }
                }
                5 -> {
                    filterType = this.lipstickTypeAdapter.fromJson(reader)
                    if (filterType == null) {
                        throw Util.unexpectedNull(
                            "filterType",
                            "filter_type",
                            reader
                        )
                    }
                }
                6 -> {
                    filterIntensity = this.lipstickIntensityAdapter.fromJson(reader)
                    if (filterIntensity == null) {
                        throw Util.unexpectedNull(
                            "filterIntensity",
                            "filter_intensity",
                            reader
                        )
                    }
                }
                7 -> {
                    // filter_intensity_map shares the face-params map adapter; its result later
                    // replaces makeupIntensities.
                    filterIntensityMap = this.faceBeautyParamsAdapter.fromJson(reader)
                    if (filterIntensityMap == null) {
                        throw Util.unexpectedNull(
                            "filterIntensityMap",
                            "filter_intensity_map",
                            reader
                        )
                    }
                }
                8 -> {
                    presetType = this.presetTypeAdapter.fromJson(reader)
                    if (presetType == null) {
                        throw Util.unexpectedNull(
                            "presetType",
                            "preset_type",
                            reader
                        )
                    }
                }
                9 -> {
                    styledMakeupType = this.lipstickTypeAdapter.fromJson(reader)
                    if (styledMakeupType == null) {
                        throw Util.unexpectedNull(
                            "styledMakeupType",
                            "styled_makeup_type",
                            reader
                        )
                    }
                }
                10 -> {
                    styledMakeupIntensityMap = this.styledMakeupIntensityMapAdapter.fromJson(reader)
                    if (styledMakeupIntensityMap == null) {
                        // The JSON key reported here is "styled_makeup_intensity", the key at
                        // index 10, while the property is styledMakeupIntensityMap.
                        throw Util.unexpectedNull(
                            "styledMakeupIntensityMap",
                            "styled_makeup_intensity",
                            reader
                        )
                    }
                }
                11 -> {
                    // The value read here ends up in autoAdjust in the apply block below.
                    styledMakeupOverride = this.styledMakeupOverrideAdapter.fromJson(reader)
                    if (styledMakeupOverride == null) {
                        throw Util.unexpectedNull(
                            "styledMakeupOverride",
                            "styled_makeup_override",
                            reader
                        )
                    }
                }
                12 -> {
                    skinColorType = this.lipstickTypeAdapter.fromJson(reader)
                    if (skinColorType == null) {
                        throw Util.unexpectedNull(
                            "skinColorType",
                            "skin_color_type",
                            reader
                        )
                    }
                }
                13 -> {
                    shapeCheekThinningType = this.lipstickTypeAdapter.fromJson(reader)
                    if (shapeCheekThinningType == null) {
                        throw Util.unexpectedNull(
                            "shapeCheekThinningType",
                            "shape_cheek_thinning_type",
                            reader
                        )
                    }
                }
                14 -> {
                    // palette_enable uses the same boolean adapter as styled_makeup_override, and
                    // its value ends up in useGlobal.
                    paletteEnable = this.styledMakeupOverrideAdapter.fromJson(reader)
                    if (paletteEnable == null) {
                        throw Util.unexpectedNull(
                            "paletteEnable",
                            "palette_enable",
                            reader
                        )
                    }
                }
                15 -> {
                    // palette_params shares the face-params map adapter, and its value ends up in
                    // reshapeIntensities.
                    paletteParams = this.faceBeautyParamsAdapter.fromJson(reader)
                    if (paletteParams == null) {
                        throw Util.unexpectedNull(
                            "paletteParams",
                            "palette_params",
                            reader
                        )
                    }
                }
                16 -> {
                    // There is no null check here: versionAdapter yields null for a JSON null, and
                    // versionSet marks the key as seen either way.
                    version = versionAdapter.fromJson(reader)
                    versionSet = 1
                }
            }
        }
        // endObject consumes the closing brace and must follow the loop, or the reader would be
        // left inside this object for the caller.
        reader.endObject()
        // Any key missing from the input keeps the constructor's default. For example, input
        // containing only "lipstick_type" sets lipType, and every other property keeps the value
        // FaceBeautySettings() gave it.
        return FaceBeautySettings().apply {
            // toMutableMap copies the decoded map into a new mutable map, so the settings object
            // can change its map without touching what the adapter returned.
            this.beautyIntensities = faceBeautyParams?.toMutableMap() ?: this.beautyIntensities
            this.lipType = lipstickType ?: this.lipType
            this.lipIntensity = lipstickIntensity ?: this.lipIntensity
            this.eyebrowType = eyebrowType ?: this.eyebrowType
            this.eyebrowIntensity = eyebrowIntensity ?: this.eyebrowIntensity
            this.filterType = filterType ?: this.filterType
            this.filterIntensity = filterIntensity ?: this.filterIntensity
            this.makeupIntensities = filterIntensityMap?.toMutableMap() ?: this.makeupIntensities
            this.presetType = presetType ?: this.presetType
            this.styledMakeupType = styledMakeupType ?: this.styledMakeupType
            // Both levels become mutable copies: mapValues turns each inner map into a mutable
            // copy, and the resulting outer map is copied again with toMutableMap.
            this.styledMakeupIntensities = styledMakeupIntensityMap?.mapValues { it.value.toMutableMap() }?.toMutableMap() ?: this.styledMakeupIntensities
            this.autoAdjust = styledMakeupOverride ?: this.autoAdjust
            // skin_color_type fills whitenType, and the next line puts shape_cheek_thinning_type
            // into reshapeType.
            this.whitenType = skinColorType ?: this.whitenType
            this.reshapeType = shapeCheekThinningType ?: this.reshapeType
            this.useGlobal = paletteEnable ?: this.useGlobal
            this.reshapeIntensities = paletteParams?.toMutableMap() ?: this.reshapeIntensities
            // An explicit "version" key is applied even when its value is null
            if (versionSet != 0) {
                this.version = version
            }
        }
    }

    /**
     * A null argument throws at once. A caller that needs JSON null must wrap this adapter with
     * nullSafe(), which writes the null itself.
     */
    override fun toJson(writer: JsonWriter, value_: FaceBeautySettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names and order mirror the options table. Every key is written, even when its value
        // equals a default, so reading this output back with fromJson overwrites every default.
        writer.name("face_beauty_params")
        faceBeautyParamsAdapter.toJson(writer, value_.beautyIntensities)
        writer.name("lipstick_type")
        lipstickTypeAdapter.toJson(writer, value_.lipType)
        writer.name("lipstick_intensity")
        lipstickIntensityAdapter.toJson(writer, value_.lipIntensity)
        writer.name("eyebrow_type")
        lipstickTypeAdapter.toJson(writer, value_.eyebrowType)
        writer.name("eyebrow_intensity")
        lipstickIntensityAdapter.toJson(writer, value_.eyebrowIntensity)
        writer.name("filter_type")
        lipstickTypeAdapter.toJson(writer, value_.filterType)
        writer.name("filter_intensity")
        lipstickIntensityAdapter.toJson(writer, value_.filterIntensity)
        writer.name("filter_intensity_map")
        faceBeautyParamsAdapter.toJson(writer, value_.makeupIntensities)
        writer.name("preset_type")
        presetTypeAdapter.toJson(writer, value_.presetType)
        writer.name("styled_makeup_type")
        lipstickTypeAdapter.toJson(writer, value_.styledMakeupType)
        writer.name("styled_makeup_intensity")
        styledMakeupIntensityMapAdapter.toJson(writer, value_.styledMakeupIntensities)
        writer.name("styled_makeup_override")
        styledMakeupOverrideAdapter.toJson(writer, value_.autoAdjust)
        writer.name("skin_color_type")
        lipstickTypeAdapter.toJson(writer, value_.whitenType)
        writer.name("shape_cheek_thinning_type")
        lipstickTypeAdapter.toJson(writer, value_.reshapeType)
        writer.name("palette_enable")
        styledMakeupOverrideAdapter.toJson(writer, value_.useGlobal)
        writer.name("palette_params")
        faceBeautyParamsAdapter.toJson(writer, value_.reshapeIntensities)
        // version goes through the boxed adapter. A null version becomes JSON null, and fromJson
        // still applies it because versionSet records the key.
        writer.name("version")
        versionAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 is the exact length of the label "GeneratedJsonAdapter(FaceBeautySettings)": 21
        // characters before the type name, 18 for the name and 1 for the closing parenthesis.
        return Strings.buildWithCapacity(40, "GeneratedJsonAdapter(FaceBeautySettings)")
    }
}
