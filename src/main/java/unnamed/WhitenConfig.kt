@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Skin whitening of the beauty settings: the active tone and the intensity of each tone. */
@Serializable(with = WhitenSerializer::class)
data class WhitenConfig(
    @JvmField
    val active: String,
    @JvmField
    val natural: Double,
    @JvmField
    val fair: Double,
    @JvmField
    val pinkish: Double,
    @JvmField
    val rosy: Double,
) {
    /**
     * Constructor of WhitenSerializer: bit i of the seen mask is set when element i was read; all
     * five elements are required, and a missing one throws.
     */
    constructor(
        seen0: Int,
        active: String?,
        natural: Double,
        fair: Double,
        pinkish: Double,
        rosy: Double,
    ) : this(
        active = active.also { if ((seen0 and 0x1f) != 0x1f) throwMissingFieldException(seen0, 0x1f, WhitenSerializer.INSTANCE.descriptor) }!!,
        natural = natural,
        fair = fair,
        pinkish = pinkish,
        rosy = rosy,
    )
}
