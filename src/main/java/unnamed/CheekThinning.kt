@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * None of the five fields has a default, so each must be supplied.
 */
@Serializable(with = CheekThinningSerializer::class)
data class CheekThinning(
    @JvmField
    val active: String,
    @JvmField
    val general: Double,
    @JvmField
    val girl: Double,
    @JvmField
    val boy: Double,
    @JvmField
    val natural: Double
) {
    /**
     * Constructor of CheekThinningSerializer: bit i of the seen mask is set when element i was read;
     * all five elements are required, and a missing one throws.
     */
    constructor(
        seen0: Int,
        active: String?,
        general: Double,
        girl: Double,
        boy: Double,
        natural: Double,
    ) : this(
        active = active.also { if ((seen0 and 0x1f) != 0x1f) throwMissingFieldException(seen0, 0x1f, CheekThinningSerializer.INSTANCE.descriptor) }!!,
        general = general,
        girl = girl,
        boy = boy,
        natural = natural,
    )
}
