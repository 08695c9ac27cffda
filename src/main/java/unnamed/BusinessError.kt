/*
 * Carries an optional code and message with an ErrorCode3 kind as a Result2.
 */
package unnamed

data class BusinessError(
    val code: String?,
    val message: String?,
    val kind: ErrorCode3,
) : Result2 {
}
