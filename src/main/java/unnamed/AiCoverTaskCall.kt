/*
 * Runs one AI cover request for the controller's task. The kind value picks the call: 0 queries
 * image status, 1 cancels the image, 2 cancels generation, and any other value falls back to
 * controller.fetchStatus().
 */
package unnamed

class AiCoverTaskCall(
    private val controller: AiCoverController,
    private val kind: Byte,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> controller.dependencies.aiCoverRepository.getAgiCoverImageStatus(CoverStatusRequest(controller.task.taskId))
            1 -> controller.dependencies.aiCoverRepository.cancelAgiCoverImage(CoverCancelRequest(controller.task.taskId))
            2 -> controller.dependencies.aiCoverRepository.cancelGenerate(GenerateCancelRequest(controller.task.taskId))
            else -> controller.fetchStatus()
        }
    }
}
