/*
 * Merges a task with the cached item stored under its start time and task id, then acts on the
 * classified merge result: 0 stores the task and calls clearPending, 1 only calls clearPending,
 * and other codes leave taskStore untouched.
 */
package unnamed

class ExportTaskAction(
    private val taskStore: PathDataBuilder,
    private val task: CacheItem,
    private val startTime: Long,
) : () -> Unit {
    override fun invoke() {
        val taskId = task.taskId
        val existingCache: CacheItem? = taskStore.lookupCacheItem(startTime, taskId)
        val probe = ScriptDataHelper("Task")
        val error = probe.mergeRecordingInfo(task, existingCache, null as MetaData?)
        when (ExceptionFactory.classify(error)) {
            0 -> {
                taskStore.store(taskId, startTime, task)
                taskStore.clearPending()
            }
            1 -> {
                taskStore.clearPending()
            }
            3 -> {
                AppHolder.app
            }
        }
    }
}
