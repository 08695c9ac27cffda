/*
 * Pairs a ratio value with its label as an immutable value compared by both fields.
 */
package unnamed

internal class SupportedShootingRatio(@JvmField val value: Double, @JvmField val label: String) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is SupportedShootingRatio) return false
        // compareTo makes NaN equal itself and 0.0 differ from -0.0, matching Double.hashCode.
        if (value.compareTo(o.value) != 0) return false
        if (label != o.label) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode() * 31 + label.hashCode()
    }

    override fun toString(): String {
        return "SupportedShootingRatio(value=$value, label=$label)"
    }
}
