@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * When deserialized, a missing alpha becomes 255 and a missing softnessScale becomes 0.
 */
@Serializable(with = GlowStyleSerializer::class)
data class Glow(
    @JvmField
    val isEnabled: Boolean,
    @JvmField
    val color: String,
    @JvmField
    val alpha: Int = 255,
    @JvmField
    val softnessScale: Float = 0f,
) {
    /**
     * Constructor of GlowStyleSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        isEnabled: Boolean,
        color: String?,
        alpha: Int,
        softnessScale: Float,
    ) : this(
        isEnabled = isEnabled.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, GlowStyleSerializer.INSTANCE.descriptor) },
        color = color!!,
        alpha = if ((seen0 and 0x4) != 0) alpha else 255,
        softnessScale = if ((seen0 and 0x8) != 0) softnessScale else 0f,
    ) {
    }
}
