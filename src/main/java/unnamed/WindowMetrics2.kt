/*
 * Window bounds paired with screen density, with value equality over both fields.
 */
package unnamed

import android.graphics.Rect

// Window bounds together with the screen density.
class WindowMetrics2(
    val bounds: WindowBounds,
    val density: Float
) {
    /**
     * @param bounds Window bounds.
     * @param density Screen density.
     */
    constructor(bounds: Rect, density: Float) : this(WindowBounds(bounds), density)

    /**
     * Equal only for the same concrete class with equal bounds and density. A Rect given to the
     * secondary constructor is first wrapped in WindowBounds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WindowMetrics2
        if (bounds != other.bounds) return false
        return density == other.density
    }

    override fun hashCode(): Int = 31 * bounds.hashCode() + density.hashCode()

    override fun toString(): String = "WindowMetrics(_bounds=$bounds, density=$density)"
}
