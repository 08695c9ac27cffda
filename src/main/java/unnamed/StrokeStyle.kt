/*
 * Describes a stroke drawing style by width, miter limit, cap, join and an optional path effect,
 * with value equality over all five fields and a readable toString.
 */
package unnamed

class StrokeStyle(
    val width: Float,
    val miter: Float = 4.0f,
    val cap: Int = 0,
    val join: Int = 0,
    val pathEffect: Brush2? = null
) : DrawStyle() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is compared rather than an is-check, so a subclass with the same fields
        // is not equal.
        if (other == null || this::class != other::class) return false
        other as StrokeStyle
        return width == other.width &&
                miter == other.miter &&
                cap == other.cap &&
                join == other.join &&
                pathEffect == other.pathEffect
    }

    override fun hashCode(): Int {
        var result: Int = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap
        result = 31 * result + join
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Stroke(" +
                "width=$width, " +
                "miter=$miter, " +
                "cap=" +
                "${when (cap) { 0 -> "Butt" ; 1 -> "Round" ; 2 -> "Square" ; else -> "Unknown"}}, " +
                "join=" +
                "${when (join) { 0 -> "Miter" ; 1 -> "Round" ; 2 -> "Bevel" ; else -> "Unknown"}}, " +
                "pathEffect=$pathEffect)"
    }
}
