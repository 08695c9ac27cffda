/*
 * Holds the outcome of a rename, with an optional message.
 */
package unnamed

data class RenameResult(val success: Boolean, val message: String?)
