@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Eyebrow makeup of the beauty settings: the active style (null for none) and the intensity of each style. */
@Serializable(with = EyebrowSerializer::class)
data class Eyebrow(
    @JvmField
    val active: String? = null,
    @JvmField
    val zongse: Double,
    @JvmField
    val cuhei: Double,
    @JvmField
    val heise: Double,
    @JvmField
    val xihei: Double,
) {
    /**
     * Constructor of EyebrowSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        active: String?,
        zongse: Double,
        cuhei: Double,
        heise: Double,
        xihei: Double,
    ) : this(
        active = (if ((seen0 and 0x1) != 0) active else null).also { if ((seen0 and 0x1e) != 0x1e) throwMissingFieldException(seen0, 0x1e, EyebrowSerializer.INSTANCE.descriptor) },
        zongse = zongse,
        cuhei = cuhei,
        heise = heise,
        xihei = xihei,
    )
}
