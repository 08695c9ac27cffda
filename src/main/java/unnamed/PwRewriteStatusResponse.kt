package unnamed

import kotlinx.serialization.Serializable

/**
 * Optional fields default to null, so responses without them still decode.
 */
@Serializable
internal data class PwRewriteStatusResponse(
    val taskStatus: String,
    val rewrites: List<String>? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null,
) {
    companion object
}
