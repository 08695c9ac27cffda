package unnamed

/**
 * A ControllerEvent that carries a FreeStatus value and a message string.
 */
data class QuotaBlocked(val block: FreeStatus, val message: String) : ControllerEvent
