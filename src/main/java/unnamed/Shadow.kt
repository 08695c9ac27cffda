@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * When decoding, a missing alpha, softnessScale or isEnabled falls back to 255, 0 and true.
 */
@Serializable(with = ShadowSerializer::class)
data class Shadow(
    @JvmField
    val color: String,

    @JvmField
    val offsetX: Float,

    @JvmField
    val offsetY: Float,

    /** 透明度 */
    @JvmField
    val alpha: Int = 255,

    /** 阴影模糊程度 */
    @JvmField
    val softnessScale: Float = 0f,

    @JvmField
    val isEnabled: Boolean = true
) {
    /**
     * Constructor of ShadowSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        color: String?,
        offsetX: Float,
        offsetY: Float,
        alpha: Int,
        softnessScale: Float,
        isEnabled: Boolean,
    ) : this(
        color = color.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, ShadowSerializer.INSTANCE.descriptor) }!!,
        offsetX = offsetX,
        offsetY = offsetY,
        alpha = if ((seen0 and 0x8) != 0) alpha else 255,
        softnessScale = if ((seen0 and 0x10) != 0) softnessScale else 0f,
        isEnabled = if ((seen0 and 0x20) != 0) isEnabled else true,
    ) {
    }
}
