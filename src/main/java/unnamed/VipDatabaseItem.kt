package unnamed

import kotlinx.serialization.Serializable

/** One entry of the VIP material library: phase, title, description, thumbnail, content and counts. */
@Serializable(with = VipDatabaseItemSerializer::class)
data class VipDatabaseItem(
    @JvmField
    val id: String? = null,
    @JvmField
    val phaseNum: Int? = null,
    @JvmField
    val phaseTitle: String? = null,
    @JvmField
    val description: String? = null,
    @JvmField
    val thumbnailUrl: String? = null,
    @JvmField
    val content: String? = null,
    @JvmField
    val length: Int? = null,
    @JvmField
    val supports: Int? = null,
) {
    /**
     * Constructor of VipDatabaseItemSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        id: String?,
        phaseNum: Int?,
        phaseTitle: String?,
        description: String?,
        thumbnailUrl: String?,
        content: String?,
        length: Int?,
        supports: Int?,
    ) : this(
        id = if ((seen0 and 0x1) != 0) id else null,
        phaseNum = if ((seen0 and 0x2) != 0) phaseNum else null,
        phaseTitle = if ((seen0 and 0x4) != 0) phaseTitle else null,
        description = if ((seen0 and 0x8) != 0) description else null,
        thumbnailUrl = if ((seen0 and 0x10) != 0) thumbnailUrl else null,
        content = if ((seen0 and 0x20) != 0) content else null,
        length = if ((seen0 and 0x40) != 0) length else null,
        supports = if ((seen0 and 0x80) != 0) supports else null,
    )
}
