package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be missing from input.
 */
@Serializable(with = HomeV3EntryBadgeSerializer::class)
data class HomeV3EntryBadge(
    @JvmField
    val tag: String? = null,
    @JvmField
    val show: Boolean? = null,
) {
    /**
     * Constructor of HomeV3EntryBadgeSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        show: Boolean?,
        tag: String?,
    ) : this(
        tag = if ((seen0 and 0x1) != 0) tag else null,
        show = if ((seen0 and 0x2) != 0) show else null,
    ) {
    }

    companion object
}
