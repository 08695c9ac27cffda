/*
 * Tracks download tasks by tag and publishes the current tag list on a stream whenever the set
 * changes. It runs batches on the io dispatcher and cancels the whole batch if any task fails.
 * Cancellation results go to a single-threaded executor as DownloadFailedState, so they are
 * handled one at a time in submission order.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 下载基类：任务统一提交给单线程 ExecutorService 执行。
 */
abstract class DownloadProvider {
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    val dispatcher = ExecutorDispatcher(executor)
    /**
     * Keyed by tag; cancelByTag looks tasks up and removes them by that key.
     */
    val tasks = ConcurrentHashMap<String, DownloadTask>()
    val tagChannel: EventStream = EventStreams.create(1, Int.MAX_VALUE, null, 4)
    val taskChannel: EventStream = EventStreams.create(0, Int.MAX_VALUE, null, 5)
    val doneChannel: EventStream = EventStreams.create(0, Int.MAX_VALUE, null, 5)
    val errorChannel: EventStream = EventStreams.create(0, Int.MAX_VALUE, null, 5)

    /**
     * Declared after the streams, so tagChannel exists when the empty initial tag list is
     * published.
     */
    init {
        publishTags()
    }

    /**
     * 批量下载；失败时按 tag 取消这批任务，然后抛出异常。
     */
    open suspend fun downloadAll(tasks: ArrayList<DownloadTask>): List<*> {
        val result = runCatching {
            ContextSwitcher.withDispatcher(
                BackgroundDispatchers.io,
                SharedSuspendLambda(tasks, this, null, 18),
            ) as List<*>
        }
        // runCatching catches every throwable, so any failure cancels each task's tag before
        // getOrThrow rethrows it. Tags already removed are skipped.
        if (result.exceptionOrNull() != null) {
            for (task in tasks) {
                cancelByTag(task.tag)
            }
        }
        return result.getOrThrow()
    }

    /** 切到后台调度器执行单个任务。 */
    open suspend fun runDownload(task: DownloadTask): Any? =
        ContextSwitcher.withDispatcher(BackgroundDispatchers.io, DownloadProviderLambda(this, task, null, 0))

    fun cancelByTag(tag: String) {
        // Returns early for an unknown tag, so a second cancel of the same tag does nothing.
        val task = tasks.remove(tag) ?: return
        Logger5.debug(LogTag.Network, "IDownloadProvider Cancel download task, task: $task")
        publishTags()
        // The job is looked up by task.tag in the shared cache and cancelled only if present.
        val job = ResourceCache2.jobs.remove(task.tag) as TaskHandle?
        if (job != null) {
            (job as CancellableTask).cancel()
        }
        // Queued on the single-threaded executor, so failure states are processed one at a time.
        submit(DownloadFailedState(task, CancellationException("Cancelled by tag $tag")))
    }

    fun submit(state: DownloadFailedState) {
        executor.submit(TaskRunnable(state, this, 16))
    }

    fun publishTags() {
        tagChannel.tryPublish(tasks.map { it.key })
    }
}
