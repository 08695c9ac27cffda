/*
 * Serializable value holding a color string, a width and an opacity (default 0xFF), with equality
 * based on these values.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class LayerStyle(
    @JvmField
    val color: String,
    @JvmField
    val width: Float,
    @JvmField
    val opacity: Int = 0xFF,
) {
    override fun equals(other: Any?) =
        other is LayerStyle &&
                color == other.color &&
                width.compareTo(other.width) == 0 &&
                opacity == other.opacity

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + opacity.hashCode()
        return result
    }

    override fun toString() = "Layer(color=$color, width=$width, opacity=${opacity})"

    companion object
}
