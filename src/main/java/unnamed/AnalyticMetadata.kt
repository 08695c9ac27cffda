package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class AnalyticMetadata(val index: Metadata2) {
    /**
     * Builds the nested Metadata2 from its four parts.
     */
    constructor(
        index: String,
        id: String,
        type: String?,
        parent: String?
    ) : this(Metadata2(index, id, type, parent))

    companion object
}
