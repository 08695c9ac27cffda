/*
 * Two view-model helpers each build a request from an album item's task id and the given overlay
 * string. One sends it to the settings service and the other to the template service, and each
 * returns whatever that call returns.
 */
package unnamed

private suspend fun AiCoverResultViewModel.sendUpdateSettings(
    sequence: AlbumItem,
    existingOverlays: String
) = services.service.updateSettings(
    sequence = RegenerateCoverImageRequest(
        taskId = sequence.taskId,
        simpleOverlays = existingOverlays
    )
)

private suspend fun AiCoverResultViewModel.sendCreateUserTemplate(
    sequence: AlbumItem,
    existingOverlays: String
) = services.templateService.createUserTemplate(
    sequence = CreateAiCoverUserTemplateFromImageRequest(
        taskId = sequence.taskId,
        simpleOverlays = existingOverlays
    )
)
