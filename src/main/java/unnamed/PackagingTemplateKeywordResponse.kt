/*
 * Serializable record of a keyword's text with its start and end positions.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PackagingTemplateKeywordResponse(
    @JvmField
    val text: String,
    @JvmField
    val startMs: Long,
    @JvmField
    val endMs: Long
)
