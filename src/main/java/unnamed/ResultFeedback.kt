/*
 * Sealed, so a when over it is exhaustive once NoFeedback, Liked and FeedbackSelection are
 * covered.
 */
package unnamed

/** The user's feedback on the shown result: none yet, a like, or a dislike with its reasons. */
sealed interface ResultFeedback

/**
 * Stateless singleton; being a data object gives it a readable toString.
 */
data object NoFeedback : ResultFeedback

data object Liked : ResultFeedback

/** A dislike; [comment] is kept only when [reasons] hold [FeedbackReason.OTHER]. */
data class FeedbackSelection(val comment: String?, val reasons: Set<FeedbackReason>) : ResultFeedback
