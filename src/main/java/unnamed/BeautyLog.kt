@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * When logLevel is absent from the input, it decodes as the SDK's INFO level.
 */
@Serializable(with = BeautyLogSerializer::class)
data class BeautyLog(@JvmField val uid: String, @JvmField val logLevel: Int = EffectsSDKEffectConstants.LogLevel.BEF_AI_LOG_LEVEL_INFO.value) {
    /**
     * Constructor of BeautyLogSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        logLevel: Int,
        uid: String?,
    ) : this(
        uid = uid.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, BeautyLogSerializer.INSTANCE.descriptor) }!!,
        logLevel = if ((seen0 and 0x2) != 0) logLevel else EffectsSDKEffectConstants.LogLevel.BEF_AI_LOG_LEVEL_INFO.value,
    ) {
    }
}
