/*
 * Immutable ring style made of a color string, a width and an opacity, with value-based equality
 * and hashing.
 */
package unnamed

class Ring(
    colorHex: String,
    opacity: Int,
    widthDp: Float,
) {
    @JvmField
    val colorHex: String = colorHex

    @JvmField
    val widthDp: Float = widthDp

    @JvmField
    val opacity: Int = opacity

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Ring) return false
        if (colorHex != other.colorHex) return false
        // Float compareTo uses a total ordering, so NaN equals NaN and 0.0f differs from -0.0f,
        // which agrees with Float.hashCode below.
        if (widthDp.compareTo(other.widthDp) != 0) return false
        return opacity == other.opacity
    }

    override fun hashCode(): Int {
        var h = colorHex.hashCode()
        h = 31 * h + widthDp.hashCode()
        h = 31 * h + opacity.hashCode()
        return h
    }

    override fun toString(): String {
        return "Ring(colorHex=$colorHex, widthDp=$widthDp, opacity=$opacity)"
    }
}
