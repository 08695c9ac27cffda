package unnamed

/**
 * Result variant that carries the rejection message.
 */
data class RejectedResult(val message: String) : RejectedResultInterface {}
