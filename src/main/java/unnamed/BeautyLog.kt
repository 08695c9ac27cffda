package unnamed

import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants
import kotlinx.serialization.Serializable

/**
 * When logLevel is absent from the input, it decodes as the SDK's INFO level.
 */
@Serializable
data class BeautyLog(val uid: String, val logLevel: Int = EffectsSDKEffectConstants.LogLevel.BEF_AI_LOG_LEVEL_INFO.value)
