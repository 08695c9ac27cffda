/*
 * Every outcome is written to resultState with a null first argument: a GeneratedScript on
 * success, or EmptyMarker when there is no selection, the build fails, the task id is missing, the
 * task fails or an error response arrives. Fresh scripts are stored under the same cache key used
 * for lookup.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Generates the sale-anchor script. Stops early when there is no selection or
 * no request can be built. Replays a cached script when [useCache] is set.
 * Otherwise submits a copywriting task and polls its status once a second
 * until it finishes.
 */
internal suspend fun ScriptGenViewModel.ScriptGenerationLambda(
    scope: CoroutineScope,
    useCache: Boolean,
    selectedAvatarId: Int?,
) {
    val selection: SourceInfo? = delegate.selectInfoFlow.await()
    if (selection == null) {
        resultState.updateState(null, EmptyMarker)
        return
    }
    // A request that fails to build counts as no result.
    val request = runCatching { buildMultiImageScene(selectedAvatarId, selection) }.getOrNull()
        ?: run {
            resultState.updateState(null, EmptyMarker)
            return
        }

    // The cache is checked only after the request builds, so a build failure ends with EmptyMarker
    // even if a cached script exists.
    if (useCache) {
        val cached = scriptRequester.lookup(buildCacheKey(selection, selectedAvatarId))
        if (cached != null) {
            Logger.d(LogCategory.SaleAnchor, "generate script from cache.")
            resultState.updateState(null, GeneratedScript(cached))
            return
        }
    }

    Logger.d(LogCategory.SaleAnchor, "submit copywriting task")
    val response: StudioResponse<SubmitAnchorCopywritingTaskResponse> =
        apiLazy.value.service.submitCopywritingTask(request)
    // A non-Success response, or one with null data or task id, yields no task id.
    val taskId = (response as? StudioResponse.Success)?.data?.taskId
    if (taskId == null) {
        resultState.updateState(null, EmptyMarker)
        return
    }
    if (!scope.isActive) return

    var consumed = false
    // Polls with no attempt limit; the loop ends only on DONE, FAILED, an Error response or an
    // inactive scope.
    while (true) {
        val statusResp: StudioResponse<AnchorCopywritingTaskStatusResponse> =
            apiLazy.value.service.getCopywritingTaskStatus(taskId)
        if (statusResp is StudioResponse.Success) {
            val status = statusResp.data
            val text = status.text
            when (status.status) {
                AsrCaptionTaskStatus.DONE -> {
                    if (text != null) {
                        resultState.updateState(null, GeneratedScript(text))
                        val cacheKey = buildCacheKey(selection, selectedAvatarId)
                        // Stored after publishing, so a later call with useCache for the same
                        // selection and avatar replays this text.
                        scriptRequester.store(cacheKey, text)
                        consumed = true
                    } else {
                        resultState.updateState(null, EmptyMarker)
                        consumed = true
                    }
                }
                AsrCaptionTaskStatus.FAILED -> {
                    resultState.updateState(null, EmptyMarker)
                    consumed = true
                }
                else -> { /* keep polling */ }
            }
        }
        if (statusResp is StudioResponse.Error) {
            resultState.updateState(null, EmptyMarker)
            consumed = true
        }
        if (consumed) return
        delay(1000L)
        // Checked after each one-second wait so a cancelled scope stops polling without writing a
        // result.
        if (!scope.isActive) return
        consumed = false
    }
}
