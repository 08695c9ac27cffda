/*
 * Failure fetch result that carries an error category string.
 */
package unnamed

data class Failure6(
    val errorCategory: String,
) : FetchResult {
    override fun toString(): String = "Failure(errorCategory=$errorCategory)"
}
