/*
 * Fetches an overview on the IO dispatcher from map copies of the pending and finished tasks,
 * publishes it to the owner and raises the loading flag for the length of the work.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadOverviewCoroutine(
    val owner: OverviewHost,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loading = owner.loading
        loading.update(true)
        try {
            val overview = withContext(Dispatchers.IO) {
                CollectionConstructor.instance.fetchOverview(TaskPoller.pendingTasks.toMap(), TaskPoller.finishedTasks.toMap())
            }
            owner.overview.update(overview)
        } catch (e: Exception) {
            Logger5.error(LogCategory.App, "loadOverview failed", e)
        } finally {
            // Runs after success and failure alike, so loading is always cleared; a failed fetch
            // is only logged and the earlier overview stays in place.
            loading.update(false)
        }
    }
}
