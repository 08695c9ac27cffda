package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProjectLabel(
    val labelId: String,
    val displayText: String,
) {
    /**
     * Builds a label from text alone; labelId is set to an empty string.
     */
    constructor(displayText: String) : this("", displayText)
}
