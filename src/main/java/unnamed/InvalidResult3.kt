/*
 * Represents a NavIcons result that carries only a reason string; two instances are equal, and
 * hash alike, exactly when their reasons match.
 */
package unnamed

class InvalidResult3(
        val reason: String,
) : NavIcons() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvalidResult3) return false

        return reason == other.reason
    }

    override fun hashCode(): Int {
        return reason.hashCode()
    }

    override fun toString(): String = "Invalid(reason=$reason)"
}
