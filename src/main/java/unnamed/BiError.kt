package unnamed

/**
 * Equality and hashCode use all three fields, so one eventId with two codes gives two distinct
 * errors.
 */
data class BiError(
    val eventId: String,
    val code: Int,
    val message: String
)
