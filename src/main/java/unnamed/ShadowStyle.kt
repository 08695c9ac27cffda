/*
 * Describes a shadow: radius, spread, offset, color, an alpha clamped to 0..1 and a blend mode
 * stored as a byte. It has value equality and a readable text form.
 */
package unnamed

class ShadowStyle(
    val radius: Float,
    val spread: Float,
    val offset: Long,
    val color: Long,
    alpha: Float,
    blendMode: Int
) {
    /**
     * Clamped, so 1.5 is stored as 1.0 and -0.2 as 0.0.
     */
    val alpha = alpha.coerceIn(0f, 1f)
    /**
     * toByte keeps the low 8 bits, so 259 becomes 3.
     */
    val blendMode = blendMode.toByte()

    /**
     * Sets spread to 0, alpha to 1 and blend mode to 3. A set 8 bit in flags forces offset to 0,
     * and a color of 16 is replaced by so3.b.
     */
    constructor(
        radius: Float,
        flags: Int,
        color: Long,
        offset: Long
    ) : this(
        radius = radius,
        spread = 0f,
        offset = if ((flags and 8) != 0) 0L else offset,
        color = if (color == 16L) so3.b else color,
        alpha = 1f,
        blendMode = 3
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowStyle) return false

        // radius and spread are compared through oz4.b, while the other fields use `==`.
        return oz4.b(radius, other.radius) &&
            oz4.b(spread, other.spread) &&
            alpha == other.alpha &&
            offset == other.offset &&
            blendMode == other.blendMode &&
            color == other.color
    }

    override fun hashCode(): Int {
        var result = radius.hashCode()
        result = 31 * result + spread.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + blendMode.toInt()
        result = 31 * result + color.hashCode()
        // brush is always null and adds 0
        result = 31 * result
        return result
    }

    override fun toString(): String = buildString {
        append("Shadow(")
        append("radius=").append(oz4.c(radius))
        append(", spread=").append(oz4.c(spread))
        append(", offset=").append(qz4.c(offset))
        append(", alpha=").append(alpha)
        append(", blendMode=").append(p3g.n(blendMode.toInt()))
        append(", color=").append(so3.h(color))
        append(", brush=null")
        append(')')
    }
}
