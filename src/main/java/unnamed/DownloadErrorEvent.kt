package unnamed

/**
 * Event indicating that an error occurred
 *
 * @property error The Exception that occurred
 */
public data class DownloadErrorEvent(public val error: Exception) : DownloadEventBase() {
    /**
     * Prints as Error(error=...) instead of using the class name.
     */
    override fun toString(): String = "Error(error=$error)"
}
