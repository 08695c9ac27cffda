package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized request body holding the mobile number for a text code.
 */
@Serializable
data class RequestTextCodeRequest(
    val mobileNumber: String
)
