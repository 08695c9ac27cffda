/*
 * Immutable pair of a Long id and a message, with value equality.
 */
package unnamed

data class FailureToastState(val id: Long, val message: String)
