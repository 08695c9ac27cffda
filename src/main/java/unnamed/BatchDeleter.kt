package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the given items one by one, then posts a summary of how many
 * deletions succeeded and how many failed.
 */
class BatchDeleter(
    private val items: ArrayList<MyVideoItem>,
    private val host: AiTaskViewModel,
) {
    suspend fun CoroutineScope.deleteAll() {
        var successCount = 0
        var failureCount = 0
        for (item in items) {
            val result = host.dispatchResultAction(item)
            if (result.isSuccess) {
                successCount++
                host.emitUiEvent(item.type)
            }
            // A Result that is not a success always carries an exception, so each item adds to
            // exactly one count and posts exactly one UI event.
            if (result.exceptionOrNull() != null) {
                failureCount++
                host.emitUiEvent(item.type)
            }
        }
        // An empty list leaves both counts at zero, so it reports "删除成功" with success true.
        val message = when {
            failureCount == 0 -> "删除成功"
            successCount == 0 -> "删除失败"
            else -> "${successCount}个删除成功，${failureCount}个失败"
        }
        host.eventChannel.send(DeleteResult(success = failureCount == 0, msg = message))
    }
}
