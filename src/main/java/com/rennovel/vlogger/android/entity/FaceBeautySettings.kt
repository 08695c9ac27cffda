package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import unnamed.EffectDataStore

/**
 * Enum map keys are serialized as their constant names, so saved maps depend on BeautyParamType
 * names staying stable.
 */
@JsonClass(generateAdapter = true)
@Serializable
public class FaceBeautySettings {
    public var beautyIntensities: MutableMap<BeautyParamType, Float> = mutableMapOf()

    public var lipType: BeautyParamType = BeautyParamType.TYPE_MAKEUP_LIP_NONE

    public var lipIntensity: Float = 0.3F

    public var eyebrowType: BeautyParamType = BeautyParamType.TYPE_MAKEUP_EYEBROW_NONE

    public var eyebrowIntensity: Float = 0.3F

    public var filterType: BeautyParamType = BeautyParamType.TYPE_FILTER_NONE

    public var filterIntensity: Float = 0.3F

    public var makeupIntensities: MutableMap<BeautyParamType, Float> = mutableMapOf()

    /**
     * EffectDataStore.defaultPresetType is read each time an instance is constructed, including
     * before JSON values are applied.
     */
    public var presetType: `EffectDataManager$FaceBeautyPresetType` = EffectDataStore.defaultPresetType

    public var styledMakeupType: BeautyParamType = BeautyParamType.TYPE_STYLED_MAKEUP_NONE

    public var styledMakeupIntensities: MutableMap<StyledMakeupParamType, Float> = mutableMapOf()

    public var autoAdjust: Boolean = false

    public var whitenType: BeautyParamType = BeautyParamType.TYPE_BEAUTY_FACE_WHITEN

    public var reshapeType: BeautyParamType = BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL

    public var useGlobal: Boolean = false

    public var reshapeIntensities: MutableMap<BeautyParamType, Float> = mutableMapOf()

    /**
     * Null by default, so an absent version stays distinguishable from any number.
     */
    public var version: Int? = null

    /**
     * Parameter types for styled makeup selections
     */
    @JsonClass(generateAdapter = false)
    public enum class StyledMakeupParamType {
        Makeup_Intensity,
        Filter_Intensity
    }
}
