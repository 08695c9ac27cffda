/*
 * Serializable record pairing a text with start and end positions.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProhibitedWordRewriteResponse(
    val start: Int,
    val end: Int,
    val text: String
) {
    
    companion object
    
}
