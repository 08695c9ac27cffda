package unnamed

/** Alerts for developer mistakes that a debug build stops on. */
object DevAlerts {
    /** Stops with an IllegalStateException carrying [message]. */
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)
}
