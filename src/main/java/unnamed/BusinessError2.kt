/*
 * Holds a numeric error code, an optional message and an error kind, and serves as a list result.
 */
package unnamed

data class BusinessError2(
    val code: Int,
    val message: String?,
    val kind: ErrorKind = ErrorKind.UNKNOWN
) : ListResult {
    override fun toString(): String = "BusinessError(code=$code, message=$message, kind=$kind)"
}
