package unnamed

import kotlinx.serialization.Serializable

/** A web page's request to open the project type dialog, with the text and title to show. */
@Serializable(with = OpenProjectTypeDialogResponseSerializer::class)
data class OpenProjectTypeDialogFromH5Response(
    val text: String = "",
    val title: String? = "",
) {
    /**
     * Constructor of OpenProjectTypeDialogResponseSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        text: String?,
        title: String?,
    ) : this(
        text = if ((seen0 and 0x1) != 0) text!! else "",
        title = if ((seen0 and 0x2) != 0) title else "",
    )
}
