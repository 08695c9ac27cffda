/*
 * Serializable request body. taskType and submitId are required, and every other field defaults to
 * null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GenerateRequestDto(
    val taskType: String,
    val userText: String? = null,
    val sourceText: String? = null,
    val targetLength: Int? = null,
    val platform: String? = null,
    val industry: String? = null,
    val scriptId: String? = null,
    val submitId: String,
)
