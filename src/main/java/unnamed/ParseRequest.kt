@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Body of v1/extract_medias: the shared link to extract the media of.
 */
@Serializable(with = ExtractMediasRequestSerializer::class)
data class ParseRequest(
    @JvmField val link: String,
) {
    /**
     * Constructor of ExtractMediasRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        link: String?,
    ) : this(
        link = link.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, ExtractMediasRequestSerializer.INSTANCE.descriptor) }!!,
    )
}
