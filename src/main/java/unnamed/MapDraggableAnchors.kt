/*
 * Holds anchor keys with their float positions and answers nearest-anchor lookups by scanning the
 * whole map, giving null or NaN when there is nothing to find.
 */
package unnamed

import kotlin.math.abs

class MapDraggableAnchors<T : Any>(val anchors: Map<T, Float>) {

    fun getClosestAnchor(position: Float): T? = anchors.minByOrNull {
        abs(position - it.value)
    }?.key

    /**
     * Anchors on the wrong side score infinity. If every anchor lies on the wrong side,
     * minByOrNull still returns the first entry, not null.
     */
    fun getAnchorInDirection(position: Float, atOrAfter: Boolean): T? {
        return anchors.minByOrNull {
            val diff = if (atOrAfter) {
                it.value - position
            } else {
                position - it.value
            }
            if (diff < 0) {
                Float.POSITIVE_INFINITY
            } else {
                diff
            }
        }?.key
    }

    fun getMinPosition(): Float = anchors.values.minOrNull() ?: Float.NaN

    fun getPositionOf(value: T): Float = anchors[value] ?: Float.NaN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false
        return anchors == other.anchors
    }

    override fun hashCode(): Int = anchors.hashCode() * 31

    override fun toString(): String = "MapDraggableAnchors($anchors)"
}
