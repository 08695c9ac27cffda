/*
 * Carries one chat request's task type, messages, model and temperature plus optional context;
 * maxTokens defaults to 20000.
 */
package unnamed

data class ChatRequest(
    val taskType: AccessMode,
    val messages: List<ChatMessage>,
    val model: String,
    val maxTokens: Int = 20000,
    val temperature: Double,
    val userText: String?,
    val sourceText: String?,
    val platform: String?,
    val industry: String?,
    val targetWords: Int?,
    val scriptId: String?
)
