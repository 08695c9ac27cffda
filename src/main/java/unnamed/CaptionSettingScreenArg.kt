package unnamed

import kotlinx.serialization.Serializable

/**
 * Entry arguments for opening the caption setting screen.
 */
@Serializable
data class CaptionSettingScreenArg(
    val styleEntry: Boolean = false,
    val singleSection: Boolean = false,
    val dynamicSubtitleEntry: Boolean = false,
    val splitMergeEntry: Boolean = false,
    val focusCaptionListId: String? = null,
)
