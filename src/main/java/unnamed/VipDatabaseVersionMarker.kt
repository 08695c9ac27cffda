package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields are optional, and absent keys decode to null.
 */
@Serializable(with = VipDatabaseVersionMarkerSerializer::class)
data class VipDatabaseVersionMarker(
    @JvmField
    val version: String? = null,
    @JvmField
    val supports: Int? = null
) {
    /**
     * Constructor of VipDatabaseVersionMarkerSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        supports: Int?,
        version: String?,
    ) : this(
        version = if ((seen0 and 0x1) != 0) version else null,
        supports = if ((seen0 and 0x2) != 0) supports else null,
    ) {
    }
}
