package unnamed

import kotlinx.serialization.Serializable

/** Navigation route of the title settings page: the title to edit, what to open first and where to return. */
@Serializable(with = TitleSettingsArgsSerializer::class)
data class TimelineTitleRoute(
    @JvmField
    val elementId: String? = null,
    @JvmField
    val initialStyle: Boolean = false,
    @JvmField
    val initialTemplate: Boolean = false,
    @JvmField
    val returnToTimeline: Boolean = false,
) {
    /**
     * Constructor of TitleSettingsArgsSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        elementId: String?,
        initialStyle: Boolean,
        initialTemplate: Boolean,
        returnToTimeline: Boolean,
    ) : this(
        elementId = if ((seen0 and 0x1) != 0) elementId else null,
        initialStyle = if ((seen0 and 0x2) != 0) initialStyle else false,
        initialTemplate = if ((seen0 and 0x4) != 0) initialTemplate else false,
        returnToTimeline = if ((seen0 and 0x8) != 0) returnToTimeline else false,
    )
}
