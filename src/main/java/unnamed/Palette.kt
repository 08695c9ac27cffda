@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PaletteSerializer::class)
@Deprecated("实际没有用到")
data class Palette(
    @JvmField
    val active: String? = null,
    @JvmField
    val colorTemperature: Double,
    @JvmField
    val hue: Double,
    @JvmField
    val saturation: Double,
    @JvmField
    val brightness: Double,
    @JvmField
    val contrast: Double,
) {

    /**
     * No-arg constructor leaves nothing active and sets every adjustment to 0.5.
     */
    constructor() : this(null, 0.5, 0.5, 0.5, 0.5, 0.5)

    /**
     * Constructor of PaletteSerializer: bit i of the seen mask is set when element i was read; an
     * absent active stays null, and a missing adjustment throws.
     */
    constructor(
        seen0: Int,
        active: String?,
        colorTemperature: Double,
        hue: Double,
        saturation: Double,
        brightness: Double,
        contrast: Double,
    ) : this(
        active = (if ((seen0 and 0x1) != 0) active else null).also { if ((seen0 and 0x3e) != 0x3e) throwMissingFieldException(seen0, 0x3e, PaletteSerializer.INSTANCE.descriptor) },
        colorTemperature = colorTemperature,
        hue = hue,
        saturation = saturation,
        brightness = brightness,
        contrast = contrast,
    )
}
