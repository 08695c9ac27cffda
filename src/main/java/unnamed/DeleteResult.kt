/*
 * Pairs a delete outcome flag with a message describing it.
 */
package unnamed

data class DeleteResult(val success: Boolean, val message: String)
