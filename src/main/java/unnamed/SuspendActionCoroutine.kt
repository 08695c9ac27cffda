package unnamed

/**
 * Runs [request] on the manager's scope and waits for its result. That result is
 * applied together with two failed results, then the UI state is rebuilt and
 * [onComplete] is called.
 */
internal suspend fun VipManager.runSuspendAction(
    onComplete: () -> Unit,
    request: ActionRequest,
) {
    // Suspends until perform(request) finishes on the manager's scope.
    val result = scope.launchSimple {
        perform(request)
    }.loadSuspend()
    // Only the query result comes from the request. Save and restore are always reported as
    // failed.
    applyResults(
        queryOk = result,
        saveOk = Result.failure(IllegalStateException()),
        restoreOk = Result.failure(IllegalStateException()),
    )
    rebuildUiState()
    onComplete()
}
