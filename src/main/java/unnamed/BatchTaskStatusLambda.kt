/*
 * Queries the service once for the statuses of all ids and merges successful results into the
 * caller-supplied map, logging errors instead of throwing; the mode decides which service method
 * is called.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Batch task status query coroutine; mode selects text (0), watermark (1) or auto (other) removal tasks.
class BatchTaskStatusLambda(
    private val ids: ArrayList<String>,
    private val owner: ScriptState,
    private val results: LinkedHashMap<String, TaskStatus>,
    private val mode: Byte
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws if the scope was cancelled before any request is sent.
        scope.ensureActive()
        // An empty id list sends no request and leaves the results map untouched.
        if (this.ids.isEmpty()) return
        val service = this.owner.repository.service
        when (mode) {
            0 -> {
                val result = service.p1(ItemListWrapper(this.ids))
                // putAll overwrites entries for ids already present in the map.
                if (result is SuccessResult5) this.results.putAll(result.a as Map<String, TaskStatus>)
                if (result is ApiError) Logger5.h(LogCategory.Project, "batchQueryTextRemovalTaskStatus error "+result.a)
            }
            1 -> {
                val result = service.l0(ItemListWrapper(this.ids))
                if (result is SuccessResult5) this.results.putAll(result.a as Map<String, TaskStatus>)
                if (result is ApiError) Logger5.h(LogCategory.Project, "batchQueryWatermarkRemovalTaskStatus error "+result.a)
            }
            else -> {
                val result = service.i2(ItemListWrapper(this.ids))
                if (result is SuccessResult5) {
                    val data = result.a as Map<String, TaskStatus?>
                    // This branch's map may hold null statuses; those ids are dropped rather than
                    // stored.
                    this.results.putAll(data.entries.mapNotNull { (k, v) -> v?.let { k to it } })
                }
                if (result is ApiError) Logger5.h(LogCategory.Project, "batchQueryAutoRemovalTaskStatus error "+result.a)
            }
        }
    }
}
