@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AttributionSerializer::class)
data class Attribution(
    @JvmField
    val mediaSource: String,
    @JvmField
    val campaignId: String
) {
    /**
     * Builds an attribution with no campaign, leaving campaignId empty.
     */
    constructor(mediaSource: String) : this(mediaSource, "")

    /**
     * Constructor of AttributionSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        mediaSource: String?,
        campaignId: String?,
    ) : this(
        mediaSource = mediaSource.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, AttributionSerializer.INSTANCE.descriptor) }!!,
        campaignId = campaignId!!,
    ) {
    }
}
