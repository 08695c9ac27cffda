@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable

/**
 * Response of v1/script_shares (share_id): the id of the created share.
 */
@Serializable(with = ShareScriptResponseSerializer::class)
data class ShareScriptResponse(
    @JvmField val shareId: String? = null,
) {
    /**
     * Constructor of ShareScriptResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        shareId: String?,
    ) : this(
        shareId = shareId,
    )
}
