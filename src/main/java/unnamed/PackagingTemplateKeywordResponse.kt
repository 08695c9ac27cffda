package unnamed

import kotlinx.serialization.Serializable

/**
 * A plain serializable value. Nothing checks that startMs is not after endMs.
 */
@Serializable
data class PackagingTemplateKeywordResponse(
    val text: String,
    val startMs: Long,
    val endMs: Long
)
