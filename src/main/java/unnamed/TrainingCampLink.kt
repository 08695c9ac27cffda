package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys still construct.
 */
@Serializable(with = TrainingCampLinkSerializer::class)
data class TrainingCampLink(
    val group_name: String? = null,
    @JvmField
    val url: String? = null,
    @JvmField
    val supports: Int? = null
) {
    /**
     * Constructor of TrainingCampLinkSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        group_name: String?,
        url: String?,
        supports: Int?,
    ) : this(
        group_name = if ((seen0 and 0x1) != 0) group_name else null,
        url = if ((seen0 and 0x2) != 0) url else null,
        supports = if ((seen0 and 0x4) != 0) supports else null,
    ) {
    }

    companion object
}
