package unnamed

/**
 * Result variant that carries the rejection message.
 */
data class Rejected(val message: String) : RejectedResultInterface {}
