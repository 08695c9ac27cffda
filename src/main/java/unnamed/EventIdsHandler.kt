/*
 * A single-method callback, so a Kotlin lambda can serve as the handler.
 */
package unnamed

/**
 * Told which stored events an upload has finished with (sent, or rejected by the server), so that
 * they are not sent again.
 */
fun interface EventIdsHandler {
    fun onEventsHandled(eventIds: List<String>)
}
