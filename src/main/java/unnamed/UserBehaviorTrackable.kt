/*
 * Read-only for callers, though an implementer may still back it with a var.
 */
package unnamed

/**
 * A BI event that carries the id tying it to the user's tracked behaviour session (CreateProjectClick,
 * EventWithStartSession); null when there is none.
 */
interface UserBehaviorTrackable {
    val userBehaviorTrackingId: String?
}
