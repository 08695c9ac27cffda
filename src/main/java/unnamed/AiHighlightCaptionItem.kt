/*
 * Serializable caption entry that pairs a numeric id with its text.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AiHighlightCaptionItem(
    @JvmField
    val id: Int,
    @JvmField
    val text: String
)
