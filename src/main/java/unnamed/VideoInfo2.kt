@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** One media found behind a shared link: its type, the resource URL and an optional preview. */
@Serializable(with = ExtractMediasItemSerializer::class)
data class VideoInfo2(
    @JvmField
    val mediaType: String,
    @JvmField
    val resourceUrl: String,
    @JvmField
    val previewUrl: String? = null,
) {
    /**
     * Constructor of ExtractMediasItemSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        mediaType: String?,
        resourceUrl: String?,
        previewUrl: String?,
    ) : this(
        mediaType = mediaType.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, ExtractMediasItemSerializer.INSTANCE.descriptor) }!!,
        resourceUrl = resourceUrl!!,
        previewUrl = if ((seen0 and 0x4) != 0) previewUrl else null,
    )
}
