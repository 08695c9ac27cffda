package unnamed

import kotlinx.serialization.Serializable

@Serializable
@Deprecated("实际没有用到")
data class Palette(
    val active: String? = null,
    val colorTemperature: Double,
    val hue: Double,
    val saturation: Double,
    val brightness: Double,
    val contrast: Double,
) {

    /**
     * No-arg constructor leaves nothing active and sets every adjustment to 0.5.
     */
    constructor() : this(null, 0.5, 0.5, 0.5, 0.5, 0.5)
}
