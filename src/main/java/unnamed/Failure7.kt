/*
 * A failed SealedResult carrying only a message, which its toString prints under the name Failure.
 */
package unnamed

data class Failure7(val message: String) : SealedResult<Nothing>() {

    override fun toString(): String = "Failure(message=$message)"
}
