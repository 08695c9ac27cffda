/*
 * Holds one chat message: a role string and its text content.
 */
package unnamed

data class ChatMessage
    (
    val role: String,
    val content: String
)
