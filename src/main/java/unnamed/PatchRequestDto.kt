package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either can be left unset.
 */
@Serializable
data class PatchRequestDto(
    val bodyPlainText: String? = null,
    val title: String? = null,
)
