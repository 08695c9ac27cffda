/*
 * Uploads the temporary project first, then posts the summary saved with the given flags to
 * target.
 */
package unnamed

suspend fun processSuspendLambda(
    owner: ProjectViewModel2,
    target: MutableStateStore,
    forceRefresh: Boolean,
    dryRun: Boolean
) {
    owner.uploadTemporaryProject()
    target.postValue(
        owner.saveProjectSummary(
            forceRefresh = forceRefresh,
            dryRun = dryRun
        )
    )
}
