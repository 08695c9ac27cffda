@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * userPositioned may be absent from input and then reads as false. By default it is omitted from
 * output while false.
 */
@Serializable(with = TransformSerializer::class)
public data class Transform(
    @JvmField
    public val id: String,
    @JvmField
    public val scale: Scale,
    @JvmField
    public val translation: Translation,
    @JvmField
    public val rotation: Rotation,
    @JvmField
    public val userPositioned: Boolean = false,
) {

    /**
     * Constructor of TransformSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        id: String?,
        scale: Scale?,
        translation: Translation?,
        rotation: Rotation?,
        userPositioned: Boolean,
    ) : this(
        id = id.also { if ((seen0 and 0xf) != 0xf) throwMissingFieldException(seen0, 0xf, TransformSerializer.instance.descriptor) }!!,
        scale = scale!!,
        translation = translation!!,
        rotation = rotation!!,
        userPositioned = if ((seen0 and 0x10) != 0) userPositioned else false,
    ) {
    }

    companion object
}
