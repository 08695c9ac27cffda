/*
 * Holds one server-sent event frame as its event name and its data text.
 */
package unnamed

data class SseFrame(val event: String, val data: String)
