/*
 * Exposes a shader brush with its own alpha through the ColorRef interface, reporting
 * ColorConstants.noColor as its color, and gives the pair value equality.
 */
package unnamed

class BrushStyle(
    private val value: ShaderBrush,
    override val alpha: Float,
) : ColorRef {
    override val brush: Brush get() = value

    override val color: Long get() = ColorConstants.noColor

    override fun toString(): String = "BrushStyle(value=$value, alpha=$alpha)"
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BrushStyle) {
            return false
        }
        if (value != other.value) {
            return false
        }
        // compareTo makes NaN alphas equal to each other and tells 0.0f from -0.0f, which matches
        // the bit-based float hash used in hashCode.
        if (alpha.compareTo(other.alpha) != 0) {
            return false
        }
        return true
    }
}
