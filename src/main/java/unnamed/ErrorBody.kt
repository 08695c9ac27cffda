package unnamed

import kotlinx.serialization.Serializable

/** JSON error body of a failed generation request: business code, message and server time. */
@Serializable(with = ErrorEnvelopeSerializer::class)
data class ErrorBody(
    val code: Int = 0,
    val message: String = "",
    val serverTs: Long = 0L,
)
