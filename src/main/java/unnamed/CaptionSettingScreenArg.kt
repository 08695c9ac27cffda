package unnamed

import kotlinx.serialization.Serializable

/**
 * Entry arguments for opening the caption setting screen.
 */
@Serializable(with = CaptionSettingScreenArgSerializer::class)
data class CaptionSettingScreenArg(
    @JvmField
    val styleEntry: Boolean = false,
    @JvmField
    val singleSection: Boolean = false,
    @JvmField
    val dynamicSubtitleEntry: Boolean = false,
    @JvmField
    val splitMergeEntry: Boolean = false,
    @JvmField
    val focusCaptionListId: String? = null,
) {
    /**
     * Constructor of CaptionSettingScreenArgSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        styleEntry: Boolean,
        singleSection: Boolean,
        dynamicSubtitleEntry: Boolean,
        splitMergeEntry: Boolean,
        focusCaptionListId: String?,
    ) : this(
        styleEntry = if ((seen0 and 0x1) != 0) styleEntry else false,
        singleSection = if ((seen0 and 0x2) != 0) singleSection else false,
        dynamicSubtitleEntry = if ((seen0 and 0x4) != 0) dynamicSubtitleEntry else false,
        splitMergeEntry = if ((seen0 and 0x8) != 0) splitMergeEntry else false,
        focusCaptionListId = if ((seen0 and 0x10) != 0) focusCaptionListId else null,
    ) {
    }
}
