/*
 * Data class carrying a project id, adjust type and three optional texts.
 */
package unnamed

data class AiCoverAdjustAnalyticsPayload(
    val projectId: String,
    val adjustType: String,
    val requirementText: String?,
    val sourceImageUrl: String?,
    val presetType: String?
)
