/*
 * Immutable value pairing an event id with a numeric code and a message, exposed as plain JVM
 * fields.
 */
package unnamed

data class BiError(
    @JvmField
    val eventId: String,
    @JvmField
    val code: Int,
    @JvmField
    val message: String
)
