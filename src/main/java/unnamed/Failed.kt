/*
 * A ResultState outcome that carries a textual reason for failing.
 */
package unnamed

data class Failed(
    val reason: String,
) : ResultState
