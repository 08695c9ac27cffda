/*
 * Carries a task id, and @JvmField exposes it to Java as a plain field.
 */
package unnamed

data class RegenerateAiCoverImageResponse(
    @JvmField
    val taskId: String,
)
