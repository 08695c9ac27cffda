@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Width and height of an AI avatar's original video, as the avatar response carries them
 * (AiAvatarResponse.OriginalVideoMetadata); both are required.
 */
@Serializable(with = OriginalVideoMetadataSerializer::class)
data class OriginalVideoMetadata(
    @JvmField
    val width: Int,
    @JvmField
    val height: Int,
) {
    /**
     * Constructor of OriginalVideoMetadataSerializer: bit i of the seen mask is set when element i
     * was read; a missing required one throws.
     */
    constructor(
        seen0: Int,
        width: Int,
        height: Int,
    ) : this(
        width = width.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, OriginalVideoMetadataSerializer.INSTANCE.descriptor) },
        height = height,
    )
}
