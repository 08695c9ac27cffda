/*
 * Holds the nullable network response of a write operation.
 */
package unnamed

data class WriteResult(
    val response: NetworkResponse?
)
