/*
 * Holds one pointer's input state at one moment (id, uptime, screen and local positions, down
 * flag, pressure, type, hover flag, historical samples, scroll delta and original position) with
 * value equality. The id, positions and deltas are stored as Long values, so equals, hashCode and
 * toString go through the PointerIdValue and OffsetValue helpers rather than treating them as
 * plain numbers.
 */
package unnamed

class PointerInputEventData(
    val pointerId: Long,
    val uptime: Long,
    val positionOnScreen: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val type: Int,
    val activeHover: Boolean,
    val historical: ArrayList<*>,
    val scrollDelta: Long,
    val originalEventPosition: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is PointerInputEventData) {
                // Every field takes part; pressure uses Float.compareTo, so two NaN pressures
                // count as equal while 0.0 and -0.0 do not, and historical relies on the list's
                // element-by-element equals.
                if (PointerIdValue.idEquals(pointerId, other.pointerId) && uptime == other.uptime &&
                    OffsetValue.offsetEquals(positionOnScreen, other.positionOnScreen) &&
                    OffsetValue.offsetEquals(position, other.position) && down == other.down &&
                    pressure.compareTo(other.pressure) == 0 && type == other.type &&
                    activeHover == other.activeHover && historical == other.historical &&
                    OffsetValue.offsetEquals(scrollDelta, other.scrollDelta) &&
                    OffsetValue.offsetEquals(originalEventPosition, other.originalEventPosition)
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals, each helper receiving the running value
        // and the factor 31, so objects that are equal give the same hash.
        val downHash = BooleanHash.mix(
            LongHash.mix(
                LongHash.mix(LongHash.mix(pointerId.hashCode() * 31, 31, uptime), 31, positionOnScreen),
                31,
                position,
            ),
            31,
            down,
        )
        val pressureHash = NumberHash.mixFloat(pressure, downHash, 31)
        val hoverHash = BooleanHash.mix(NumberHash.mixInt(type, pressureHash, 31), 31, activeHover)
        val scrollHash = LongHash.mix((historical.hashCode() + hoverHash) * 31, 31, scrollDelta)
        // originalEventPosition is added last without a further multiplication.
        return originalEventPosition.hashCode() + scrollHash
    }

    override fun toString(): String {
        return "PointerInputEventData(id=" + PointerIdValue.idToString(pointerId) + ", uptime=" + uptime +
            ", positionOnScreen=" + OffsetValue.offsetToString(positionOnScreen) +
            ", position=" + OffsetValue.offsetToString(position) + ", down=" + down + ", pressure=" + pressure +
            ", type=" + PointerTypeValue.typeToString(type) + ", activeHover=" + activeHover +
            ", historical=" + historical + ", scrollDelta=" + OffsetValue.offsetToString(scrollDelta) +
            ", originalEventPosition=" + OffsetValue.offsetToString(originalEventPosition) + ")"
    }
}
