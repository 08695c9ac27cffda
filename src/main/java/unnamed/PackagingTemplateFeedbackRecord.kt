/*
 * Holds an optional last-shown time in milliseconds and the set of shown project IDs.
 */
package unnamed

data class PackagingTemplateFeedbackRecord(
    val lastShownAtMs: Long?,
    val shownProjectIds: Set<String?>,
)
