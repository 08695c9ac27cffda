/*
 * Failure BlockState; constructor and copy are both module-internal.
 */
package unnamed

@ConsistentCopyVisibility
data class Failure2 internal constructor(
    val failureClass: ErrorSource,
    val message: String,
) : BlockState
