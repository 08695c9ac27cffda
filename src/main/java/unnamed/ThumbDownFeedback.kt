/*
 * Carries a thumbs-down Feedback: an optional note and a set of reasons, with hand-written
 * equality and hashing.
 */
package unnamed

data class ThumbDownFeedback(
    val note: String?,
    val reasons: Set<*>,
) : Feedback {

    // These are boilerplate overrides for data class entity.

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbDownFeedback) return false

        // Set equality, so the order of the reasons does not matter.
        if (reasons != other.reasons) return false
        return note == other.note
    }

    override fun hashCode(): Int {
        var result = reasons.hashCode()
        // A null note adds 0.
        result = 31 * result + (note?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ThumbDown(reasons=$reasons, note=$note)"
}
