/*
 * Failure outcome that carries a message and prints as Error(message=...).
 */
package unnamed

internal data class ErrorState2(
    val message: String
) : Outcome() {
    override fun toString(): String = "Error(message=$message)"
}
