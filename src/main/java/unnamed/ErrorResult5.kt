/*
 * Load state that carries an error message, and its toString labels it Error.
 */
package unnamed

data class ErrorResult5(
    val message: String
) : LoadState4 {
    override fun toString(): String = "Error(message=$message)"
}
