/*
 * Carries a reason string and prints it as Invalid(reason=...).
 */
package unnamed

data class InvalidResult(val reason: String) : ComposeHelpers4() {
    override fun toString(): String = "Invalid(reason=$reason)"
}
