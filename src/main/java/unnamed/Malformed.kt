/*
 * Wraps one reason string, which toString prints as Malformed(reason=...).
 */
package unnamed

data class Malformed(val reason: String) {
    override fun toString(): String =
        "Malformed(reason=$reason)"
}
