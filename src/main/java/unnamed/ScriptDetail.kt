package unnamed

/**
 * A script of the AI copy history as the service returns it: [body] is its text, cleaned for
 * display by its task type; [titleEdited] says the user renamed it; [spokenDuration] is its reading
 * time in seconds.
 */
data class ScriptDetail(
    val scriptId: String,
    val taskType: String,
    val title: String,
    val titleEdited: Boolean,
    val idea: String,
    val ideaKind: String,
    val body: String,
    val spokenDuration: Int,
    val charCount: Int,
    val createdAt: Long,
    val updatedAt: Long,
)
