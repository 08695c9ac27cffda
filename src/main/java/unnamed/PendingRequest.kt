/*
 * Holds a project id, optional subtitle style and highlight flag; toString prints it as
 * Pending(...).
 */
package unnamed

data class PendingRequest(
    val projectId: Long,
    val selectedStyle: DynamicSubtitleStyleOption?,
    val smartHighlightEnabled: Boolean,
) {
    override fun toString(): String =
        "Pending(projectId=$projectId, selectedStyle=$selectedStyle, smartHighlightEnabled=$smartHighlightEnabled)"
}
