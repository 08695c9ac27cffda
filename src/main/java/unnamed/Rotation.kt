@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Rotation part of an element's transform: the angle around the z axis. */
@Serializable(with = RotationSerializer::class)
data class Rotation(
    @JvmField
    val z: Double,
) {
    /**
     * Constructor of RotationSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        z: Double,
    ) : this(
        z = z.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, RotationSerializer.INSTANCE.descriptor) },
    )
}
