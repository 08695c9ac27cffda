/*
 * OTHER is the only constant in this enum, and it carries no data.
 */
package unnamed

/** A reason the user gives for disliking a result. */
enum class FeedbackReason {
    OTHER,
}
