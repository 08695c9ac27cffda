/*
 * Width and height pair; ZERO uses DefaultDimension for both, and toString prints Size(...).
 */
package unnamed

data class Size3 (
    val width: SizeDimension,
    val height: SizeDimension
) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val ZERO = Size3(DefaultDimension, DefaultDimension)
    }
}
