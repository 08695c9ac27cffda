/*
 * Failed UiResult that carries a NetworkError; toString renders it as Failure(error=…).
 */
package unnamed

/** Error with details */
data class FailureResult(val error: NetworkError) : UiResult {
    override fun toString(): String = "Failure(error=$error)"
}
