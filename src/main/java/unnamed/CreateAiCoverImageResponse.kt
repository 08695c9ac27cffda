/*
 * Holds the taskId of an AI cover-image creation response as a data class.
 */
package unnamed

data class CreateAiCoverImageResponse(
    val taskId: String,
)
