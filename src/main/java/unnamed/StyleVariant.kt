@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Only style is required. Omitted specs decode as null.
 */
@Serializable(with = StyleVariantSerializer::class)
data class StyleVariant(
    @JvmField
    val style: Style,
    @JvmField
    val transform: Transform? = null,
    @JvmField
    val sfx: AudioSpec? = null,
    @JvmField
    val pip: OverlaySpec? = null
) {
    /**
     * Constructor of StyleVariantSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        style: Style?,
        transform: Transform?,
        sfx: AudioSpec?,
        pip: OverlaySpec?,
    ) : this(
        style = style.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, StyleVariantSerializer.INSTANCE.descriptor) }!!,
        transform = if ((seen0 and 0x2) != 0) transform else null,
        sfx = if ((seen0 and 0x4) != 0) sfx else null,
        pip = if ((seen0 and 0x8) != 0) pip else null,
    ) {
    }
}
