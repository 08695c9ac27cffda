/*
 * Holds face beauty settings: per-type intensity maps for beauty, makeup and reshape; the selected
 * lip, eyebrow, filter, styled makeup, whiten and reshape types; single intensities for lip,
 * eyebrow and filter; a preset type; two flags; and an optional version. Moshi handles the class
 * as requested by generateAdapter = true. kotlinx.serialization handles it through
 * FaceBeautySettingsSerializer, which builds an instance with the marker constructor and looks up
 * element serializers in childSerializers by index. The file-level suppression lets this file call
 * the kotlinx internal createSimpleEnumSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import unnamed.FaceBeautyPresets
import unnamed.FaceBeautySettingsSerializer

@JsonClass(generateAdapter = true)
@Serializable(with = FaceBeautySettingsSerializer::class)
public class FaceBeautySettings {
    @JvmField
    public var beautyIntensities: MutableMap<BeautyParamType, Float> = mutableMapOf()

    @JvmField
    public var lipType: BeautyParamType = BeautyParamType.TYPE_MAKEUP_LIP_NONE

    @JvmField
    public var lipIntensity: Float = 0.3F

    @JvmField
    public var eyebrowType: BeautyParamType = BeautyParamType.TYPE_MAKEUP_EYEBROW_NONE

    @JvmField
    public var eyebrowIntensity: Float = 0.3F

    @JvmField
    public var filterType: BeautyParamType = BeautyParamType.TYPE_FILTER_NONE

    @JvmField
    public var filterIntensity: Float = 0.3F

    @JvmField
    public var makeupIntensities: MutableMap<BeautyParamType, Float> = mutableMapOf()

    /**
     * FaceBeautyPresets.naturePresetType is read each time an instance is constructed, including
     * before JSON values are applied.
     */
    @JvmField
    public var presetType: EffectDataManager.FaceBeautyPresetType = FaceBeautyPresets.naturePresetType

    @JvmField
    public var styledMakeupType: BeautyParamType = BeautyParamType.TYPE_STYLED_MAKEUP_NONE

    /**
     * Maps a styled makeup type to its own map of makeup and filter intensity, for example
     * TYPE_STYLED_MAKEUP_YOUYA to {Makeup_Intensity: 0.6, Filter_Intensity: 0.4}.
     */
    @JvmField
    public var styledMakeupIntensities: MutableMap<BeautyParamType, MutableMap<StyledMakeupParamType, Float>> = mutableMapOf()

    @JvmField
    public var autoAdjust: Boolean = false

    @JvmField
    public var whitenType: BeautyParamType = BeautyParamType.TYPE_BEAUTY_FACE_WHITEN

    @JvmField
    public var reshapeType: BeautyParamType = BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL

    @JvmField
    public var useGlobal: Boolean = false

    @JvmField
    public var reshapeIntensities: MutableMap<BeautyParamType, Float> = mutableMapOf()

    @JvmField
    public var version: Int? = null

    /**
     * Parameter types for styled makeup selections
     */
    @JsonClass(generateAdapter = false)
    public enum class StyledMakeupParamType {
        /**
         * The kotlinx serializer writes these by constant name, so renaming one breaks reading of
         * stored data.
         */
        Makeup_Intensity,
        Filter_Intensity
    }

    public constructor()

    /**
     * Constructor of FaceBeautySettingsSerializer, which then sets all 17 fields from what it read.
     */
    internal constructor(@Suppress("UNUSED_PARAMETER") marker: Int) : this()

    public companion object {
        /**
         * Element serializers of FaceBeautySettingsSerializer by element index (enums by constant
         * name, maps keyed by those names), built on first use; null where the serializer names its
         * own.
         */
        @JvmField
        public val childSerializers: Array<Lazy<KSerializer<*>>?> = run {
            // One shared lazy enum serializer backs all six enum fields and every map key.
            // PUBLICATION mode may run the initializer more than once under contention, but only
            // one value is published.
            val beautyType = lazy(LazyThreadSafetyMode.PUBLICATION) {
                createSimpleEnumSerializer("com.rennovel.vlogger.android.entity.BeautyParamType", BeautyParamType.values())
            }
            val beautyMap = lazy(LazyThreadSafetyMode.PUBLICATION) {
                MapSerializer(beautyType.value, Float.serializer())
            }
            // Entries line up with the 17 fields in declaration order, from beautyIntensities at 0
            // to version at 16, with null at each Float, Boolean and Int? slot. Reordering the
            // fields means reordering this array.
            arrayOf(
                beautyMap,
                beautyType,
                null,
                beautyType,
                null,
                beautyType,
                null,
                beautyMap,
                lazy(LazyThreadSafetyMode.PUBLICATION) {
                    createSimpleEnumSerializer("com.rennovel.vlogger.android.entity.EffectDataManager.FaceBeautyPresetType", EffectDataManager.FaceBeautyPresetType.values())
                },
                beautyType,
                lazy(LazyThreadSafetyMode.PUBLICATION) {
                    MapSerializer(
                        beautyType.value,
                        MapSerializer(
                            createSimpleEnumSerializer("com.rennovel.vlogger.android.entity.FaceBeautySettings.StyledMakeupParamType", StyledMakeupParamType.values()),
                            Float.serializer(),
                        ),
                    )
                },
                null,
                beautyType,
                beautyType,
                null,
                beautyMap,
                null,
            )
        }
    }
}
