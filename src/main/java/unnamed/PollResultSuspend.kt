/*
 * Polls a remote API for a result path, choosing the query by request type: an export preset id or
 * a task id. Each loop makes one query. A success with a non-empty path returns that path. A
 * status of "processing" or finished == false waits 2000 ms and retries. Every other outcome,
 * including non-success results, returns null. Unknown request types report unreachable and return
 * null.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class PollResultSuspend(val request: Request2, val environment: Environment2) :
    suspend (WorkScope) -> String? {

    // Repeats the query every two seconds while the result is still being processed.
    override suspend fun invoke(scope: WorkScope): String? {
        while (true) {
            // Cancellation is checked before each query, so a cancelled scope stops before another
            // network call.
            JobChecks.ensureActive(coroutineContext)
            var path: String? = null
            var pending = false
            val result: ApiResult = when (request) {
                is ExportPreset -> {
                    val service = environment.serviceLazy.value as ServiceHolder
                    service.api().queryByPreset(request.id) as ApiResult
                }
                is TaskId -> {
                    val service = environment.serviceLazy.value as ServiceHolder
                    service.api().queryByTask(request.id) as ApiResult
                }
                else -> {
                    Logger_androidKt.unreachable()
                    return null
                }
            }
            if (result is SuccessResult5) {
                val response = result.value as AvatarForegroundImageResponse
                val netPath = response.path
                // An empty path counts as no path, so the pending checks apply to it.
                if (netPath != null && netPath.length != 0) {
                    path = response.path
                } else if (response.status == "processing" || response.finished == false) {
                    pending = true
                }
            }
            if (path != null) {
                return path
            }
            if (!pending) {
                return null
            }
            Delays.delay(2000L)
        }
    }
}
