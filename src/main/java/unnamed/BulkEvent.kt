@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Metadata and payload are kept as already-encoded JSON strings, not nested objects.
 */
@Serializable(with = BulkEventSerializer::class)
data class BulkEvent(
    @JvmField
    val eventId: String,
    @JvmField
    val metadataJson: String,
    @JvmField
    val payloadJson: String
) {
    /**
     * Constructor of BulkEventSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        eventId: String?,
        metadataJson: String?,
        payloadJson: String?,
    ) : this(
        eventId = eventId.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, BulkEventSerializer.INSTANCE.descriptor) }!!,
        metadataJson = metadataJson!!,
        payloadJson = payloadJson!!,
    ) {
    }
}
