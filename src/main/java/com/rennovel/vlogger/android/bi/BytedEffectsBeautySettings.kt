/*
 * Captures one session's face beauty configuration as a flat serializable record built on
 * BaseUserInfo. The primary constructor takes every value directly and defaults to zero
 * intensities and "none" names. The secondary constructor derives the values from a
 * FaceBeautySettings: it reads each intensity from the settings' maps, turns the active styled
 * makeup type into a readable label, and turns the filter, lipstick and eyebrow types into
 * strings. No state is shared and no call order is needed, since each instance is an immutable
 * snapshot.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.vlogger.android.entity.BeautyParamType
import com.rennovel.vlogger.android.entity.EffectDataManager
import com.rennovel.vlogger.android.entity.FaceBeautySettings
import kotlinx.serialization.Serializable

/**
 * activeMakeupStyle is the only nullable field and defaults to null, while the other name fields
 * default to "none".
 */
@Serializable
data class BytedEffectsBeautySettings(
    val sessionId: String,
    val presetName: EffectDataManager.FaceBeautyPresetType,

    val blurIntensity: Float = 0f,
    val clarityIntensity: Float = 0f,
    val sharpenIntensity: Float = 0f,
    val colorIntensity: Float = 0f,
    val removePouchIntensity: Float = 0f,
    val removeLawPatternIntensity: Float = 0f,
    val fullBodySmoothIntensity: Float = 0f,
    val cheekPlumpIntensity: Float = 0f,
    val neckWrinkleIntensity: Float = 0f,
    val cheekThinningIntensity: Float = 0f,
    val cheekNarrowIntensity: Float = 0f,
    val eyeEnlargingIntensity: Float = 0f,
    val eyeBrightIntensity: Float = 0f,
    val noseIntensity: Float = 0f,
    val chinIntensity: Float = 0f,
    val toothIntensity: Float = 0f,
    val smallCheekIntensity: Float = 0f,
    val hairlineIntensity: Float = 0f,

    val activeMakeupStyle: String? = null,
    val makeupStyleFaceFilterIntensity: Float = 0f,
    val makeupStyleFaceMakeupIntensity: Float = 0f,

    val activeFilter: String = "none",
    val filterIntensity: Float = 0f,

    val activeLipstick: String = "none",
    val lipstickLevel: Float = 0f,

    val activeEyebrow: String = "none",
    val eyebrowLevel: Float = 0f,
) : BaseUserInfo() {
    /**
     * Each beauty intensity is a map lookup by its BeautyParamType key, with 0f when the key is
     * absent, so an empty beautyIntensities map yields all-zero face values. Both makeup style
     * intensities use a two-step lookup, first by the active styled makeup type and then by
     * parameter type, and a miss at either step gives 0f. The filter intensity falls back to 0.3f
     * instead. A filter, lip or eyebrow type equal to its NONE value becomes "none", and any other
     * type is stored through toString. Lipstick and eyebrow levels are copied unchanged.
     */
    constructor(
        sessionId: String,
        settings: FaceBeautySettings,
        presetName: EffectDataManager.FaceBeautyPresetType
    ) : this(
        sessionId = sessionId,
        presetName = presetName,
        blurIntensity = settings.beautyIntensities[BeautyParamType.TYPE_BEAUTY_FACE_SMOOTH] ?: 0f,
        clarityIntensity = settings.beautyIntensities[BeautyParamType.TYPE_BEAUTY_FACE_CLARITY] ?: 0f,
        sharpenIntensity = settings.beautyIntensities[BeautyParamType.TYPE_BEAUTY_FACE_SHARPEN] ?: 0f,
        colorIntensity = settings.beautyIntensities[BeautyParamType.TYPE_BEAUTY_FACE_WHITEN] ?: 0f,
        removePouchIntensity = settings.beautyIntensities[BeautyParamType.TYPE_BEAUTY_RESHAPE_REMOVE_POUCH] ?: 0f,
        removeLawPatternIntensity = settings.beautyIntensities[BeautyParamType.TYPE_BEAUTY_RESHAPE_SMILE_FOLDS] ?: 0f,
        fullBodySmoothIntensity = settings.beautyIntensities[BeautyParamType.TYPE_BEAUTY_BODY_SMOOTH] ?: 0f,
        cheekPlumpIntensity = settings.beautyIntensities[BeautyParamType.TYPE_BEAUTY_FACE_PLUMP] ?: 0f,
        neckWrinkleIntensity = settings.beautyIntensities[BeautyParamType.TYPE_BEAUTY_NECK_WRINKLES] ?: 0f,
        cheekThinningIntensity = settings.beautyIntensities[BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL] ?: 0f,
        cheekNarrowIntensity = settings.beautyIntensities[BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_CUT] ?: 0f,
        eyeEnlargingIntensity = settings.beautyIntensities[BeautyParamType.TYPE_BEAUTY_RESHAPE_EYE_SIZE] ?: 0f,
        eyeBrightIntensity = settings.beautyIntensities[BeautyParamType.TYPE_BEAUTY_RESHAPE_BRIGHTEN_EYE] ?: 0f,
        noseIntensity = settings.beautyIntensities[BeautyParamType.TYPE_BEAUTY_RESHAPE_NOSE_SIZE] ?: 0f,
        chinIntensity = settings.beautyIntensities[BeautyParamType.TYPE_BEAUTY_RESHAPE_CHIN] ?: 0f,
        toothIntensity = settings.beautyIntensities[BeautyParamType.TYPE_BEAUTY_RESHAPE_WHITEN_TEETH] ?: 0f,
        smallCheekIntensity = settings.beautyIntensities[BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_CUT] ?: 0f,
        hairlineIntensity = settings.beautyIntensities[BeautyParamType.TYPE_BEAUTY_RESHAPE_FOREHEAD] ?: 0f,
        activeMakeupStyle = when (settings.styledMakeupType) {
            // Only these six styled makeup types get a label, and every other value falls to
            // "none", so this constructor never leaves activeMakeupStyle null. For example,
            // TYPE_STYLED_MAKEUP_BABI gives "Barbie".
            BeautyParamType.TYPE_STYLED_MAKEUP_INSFENG2 -> "BareFace"
            BeautyParamType.TYPE_STYLED_MAKEUP_QINGTOU -> "Soft"
            BeautyParamType.TYPE_STYLED_MAKEUP_QISE -> "NaturalGlow"
            BeautyParamType.TYPE_STYLED_MAKEUP_BABI -> "Barbie"
            BeautyParamType.TYPE_STYLED_MAKEUP_YOUYA -> "Graceful"
            BeautyParamType.TYPE_STYLED_MAKEUP_NVSHEN -> "Goddess"
            else -> "none"
        },
        makeupStyleFaceFilterIntensity = settings.styledMakeupIntensities[settings.styledMakeupType]?.get(
            FaceBeautySettings.StyledMakeupParamType.Filter_Intensity
        ) ?: 0f,
        makeupStyleFaceMakeupIntensity = settings.styledMakeupIntensities[settings.styledMakeupType]?.get(
            FaceBeautySettings.StyledMakeupParamType.Makeup_Intensity
        ) ?: 0f,
        activeFilter = settings.filterType.takeIf { it != BeautyParamType.TYPE_FILTER_NONE }?.toString() ?: "none",
        filterIntensity = settings.makeupIntensities[settings.filterType] ?: 0.3f,
        activeLipstick = settings.lipType.takeIf { it != BeautyParamType.TYPE_MAKEUP_LIP_NONE }?.toString() ?: "none",
        lipstickLevel = settings.lipIntensity,
        activeEyebrow = settings.eyebrowType.takeIf { it != BeautyParamType.TYPE_MAKEUP_EYEBROW_NONE }?.toString() ?: "none",
        eyebrowLevel = settings.eyebrowIntensity,
    )
}
