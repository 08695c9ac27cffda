/*
 * An immutable record of one event: id, time, type and optional adapter.
 */
package unnamed

internal data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: ContentCaptureEventType,
    val structureCompat: DelegatingAdapter?
)
