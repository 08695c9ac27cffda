/*
 * Pairs a message with a Long id; data class equality compares both.
 */
package unnamed

data class PackagingFailureToastState(
    val id: Long,
    val message: String,
)
