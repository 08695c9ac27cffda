@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serialized with the single field audioFilePath, which is required and cannot be null.
 */
@Serializable(with = CloudAudioDenoiseRequestSerializer::class)
data class CloudAudioDenoiseRequest(@JvmField val audioFilePath: String) {
    /**
     * Constructor of CloudAudioDenoiseRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        audioFilePath: String?,
    ) : this(
        audioFilePath = audioFilePath.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, CloudAudioDenoiseRequestSerializer.INSTANCE.descriptor) }!!,
    ) {
    }
}
