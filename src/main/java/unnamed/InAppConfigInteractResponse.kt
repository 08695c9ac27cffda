package unnamed

/**
 * All fields default to empty strings, so it constructs with no arguments.
 */
@x2c
data class InAppConfigInteractResponse(
    val actionId: String = "",
    val configId: String = "",
    val eventId: String = "",
    val trigger: String = "",
    val status: String = "",
)
