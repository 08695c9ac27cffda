/*
 * Holds a width and height pair; ZERO uses ZeroDimension for both sides.
 */
package unnamed

data class Size2(val width: Dimension, val height: Dimension) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val ZERO = Size2(ZeroDimension, ZeroDimension)
    }
}
