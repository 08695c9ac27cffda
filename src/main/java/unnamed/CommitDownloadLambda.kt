/*
 * Starts a download as a suspend lambda. Kind 0 suspends on a cancellable waiter and launches
 * collectors on the provider's primary and secondary event flows in a new scope. Both collectors
 * forward results to the waiter, and cancelling the waiter runs a cleanup action. If no task with
 * the same tag is registered, it records the task, enqueues an HTTP call tracked by tag and waits
 * for the waiter's result. A duplicate tag is reported and yields null. Every other kind delegates
 * to `DownloadProvider.runDownload`.
 */
package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CommitDownloadLambda(
    private val provider: DownloadProvider,
    private val task: DownloadTask,
    private val kind: Byte
) : suspend (CoroutineScopeHandle) -> Any? {

    override suspend fun invoke(scope: CoroutineScopeHandle): Any? {
        return when (kind) {
            // Registers the download and suspends until one of the event flows resumes the waiter
            0.toByte() -> suspendCoroutineUninterceptedOrReturn { uninterceptedContinuation ->
                val waiter = CancellableWaiter(1, uninterceptedContinuation.intercepted())
                // Sets up cancellation for the waiter before any collector or cancel handler is
                // attached to it.
                waiter.setupCancellation()
                val downloadScope = CoroutineScope5(provider)
                val primaryEvents = provider.primaryEvents
                val primaryCollector = CollectContinuation3(primaryEvents, task, 0)
                val primaryResult = ResultCollectLambda2(waiter, downloadScope, null, 0)
                // Both collectors are launched in downloadScope before the HTTP call is enqueued
                // further down.
                CoroutineUtils3.launchCollect(Flow2(primaryCollector, primaryResult, 2), downloadScope)
                val secondaryEvents = provider.secondaryEvents
                val secondaryCollector = CollectContinuation3(secondaryEvents, task, 1)
                val secondaryResult = ResultCollectLambda2(waiter, downloadScope, null, 1)
                CoroutineUtils3.launchCollect(Flow2(secondaryCollector, secondaryResult, 2), downloadScope)
                // When the waiter is cancelled, this action receives the download scope, the
                // provider and the task, which lets it act on both collectors and the task.
                waiter.onCancel(
                    ActionLambda5(
                        downloadScope,
                        provider,
                        task,
                        2
                    )
                )
                val category = LogCategory.Network
                Strings.log(category, "IDownloadProvider start Commit download task, task: $task")
                val tasks = provider.tasks
                val tag = task.tag
                // Tags must be unique among the provider's tasks; the check keeps a second task
                // with the same tag from being registered.
                if (!tasks.containsKey(tag)) {
                    tasks.put(tag, task)
                    provider.notifyTasksChanged()
                    val requestBuilder = DownloadRequestBuilder(23)
                    requestBuilder.url(task.url)
                    // The identity encoding asks the server for an uncompressed body.
                    requestBuilder.header("Accept-Encoding", "identity")
                    val request = requestBuilder.build()
                    val client = ResourceCache2.httpClient.value
                    val call = TaggedCall(client, request)
                    // The call is stored under the task tag, so it can later be found by the same
                    // key as the task.
                    ResourceCache2.activeCalls.put(task.tag, call)
                    call.enqueue(DelegatingAdapter(task))
                    Strings.log(category, "IDownloadProvider Success Commit download task, task: $task")
                    // Returned from the suspendCoroutineUninterceptedOrReturn block, this is
                    // either an immediate result or the suspension marker, in which case resuming
                    // the waiter delivers the result.
                    waiter.awaitResult()
                } else {
                    Logger3.reportIllegalArgument("Task with tag $tag already exists")
                    // For a duplicate tag, the lambda returns null instead of a download result.
                    null
                }
            }
            else -> DownloadProvider.runDownload(provider, task)
        }
    }
}
