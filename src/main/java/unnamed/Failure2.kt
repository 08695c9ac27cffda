package unnamed

import unnamed.ErrorSource as ErrorCode

/**
 * copy() stays internal like the constructor, so other modules cannot create one.
 */
@ConsistentCopyVisibility
data class Failure2 internal constructor(
    val failureClass: ErrorCode,
    val message: String,
) : BlockState
