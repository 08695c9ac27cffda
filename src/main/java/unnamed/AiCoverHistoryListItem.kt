/*
 * Immutable row model for a history list: one project's image task with its display status,
 * allowed actions, optional progress and expiry flags.
 */
package unnamed

data class AiCoverHistoryListItem(
    val projectId: String,
    val imageTaskId: String,
    val title: String,
    val displayStatus: DisplayStatus,
    val thumbnailModel: String?,
    val isClickable: Boolean,
    val canDelete: Boolean,
    val canRetry: Boolean,
    val estimatedQueueMinutes: Int?,
    val progressPercent: Int?,
    val failureReason: String?,
    val isExpired: Boolean,
    val isExpiringSoon: Boolean
)
