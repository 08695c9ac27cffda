/*
 * Turns a numeric case code into one suspendable store call for a project. Codes 0 to 11 each call
 * one store load method, passing the request's projectId and the value of requireKmpId(); any
 * other code flushes pending saves instead. The object is itself a suspend function of
 * CoroutineScope, so it can be passed wherever such a block is expected, but the scope argument is
 * never read.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs the store call selected by caseId and returns its result
internal class DatabaseCallLambda(
    private val caseId: Byte,
    private val request: ProjectVideoEditor
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        // caseId is widened to Int before matching, so a negative byte such as -1 falls through to
        // the flush branch.
        return when (caseId.toInt()) {
            0 -> request.store.loadSettings(request.projectId, request.requireKmpId())
            1 -> request.store.loadTrim(request.projectId, request.requireKmpId())
            2 -> request.store.loadTitles(request.projectId, request.requireKmpId())
            3 -> request.store.loadCaptions(request.projectId, request.requireKmpId())
            4 -> request.store.loadAudios(request.projectId, request.requireKmpId())
            5 -> request.store.loadOverlays(request.projectId, request.requireKmpId())
            6 -> request.store.loadKeywords(request.projectId, request.requireKmpId())
            7 -> request.store.loadBeauty(request.projectId, request.requireKmpId())
            8 -> request.store.loadAsrResult(request.projectId, request.requireKmpId())
            9 -> request.store.loadHighlights(request.projectId, request.requireKmpId())
            10 -> request.store.loadPackagingTemplate(request.projectId, request.requireKmpId())
            11 -> request.store.loadAdvancedStylesFile(request.projectId, request.requireKmpId())
            else -> {
                // This branch returns Unit after the flush, not the flush call's own result.
                request.flushPendingSave()
                Unit
            }
        }
    }
}
