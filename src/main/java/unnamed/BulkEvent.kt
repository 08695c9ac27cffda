package unnamed

import kotlinx.serialization.Serializable

/**
 * Metadata and payload are kept as already-encoded JSON strings, not nested objects.
 */
@Serializable
data class BulkEvent(
    val eventId: String,
    val metadataJson: String,
    val payloadJson: String
)
