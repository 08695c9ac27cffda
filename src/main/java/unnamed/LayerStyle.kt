package unnamed

import kotlinx.serialization.Serializable

@Serializable
class LayerStyle(
    val color: String,
    val width: Float,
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
