/*
 * Serializable wrapper around a list of caption strings, handled by kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AiHighlightCaptionPayload(
    val captions: List<String>
) {
    companion object
}
