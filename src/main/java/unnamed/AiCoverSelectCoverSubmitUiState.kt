/*
 * Immutable snapshot of the cover submit screen: submit progress, a feedback message with an error
 * flag, audio preparation, remaining quota, points and per-tier limits.
 */
package unnamed

data class AiCoverSelectCoverSubmitUiState(
    val isSubmitting: Boolean,
    val feedbackMessage: String?,
    val isFeedbackError: Boolean,
    val audioPreparationState: PreparedState,
    val remainingFreeCount: Int?,
    val availablePoints: Int?,
    val freeGenerateCoverCount: Int?,
    val vipGenerateCoverCountPerDay: Int?,
    val svipGenerateCoverCountPerDay: Int?,
    val modelPointPerTimes: Int,
    val membershipTier: QuotaTier
)
