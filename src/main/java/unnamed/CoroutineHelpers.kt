package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Convenience helpers around PollScope suspension patterns. */
internal object CoroutineHelpers {

    /**
     * No-op collector used when runInScope is given none.
     */
    private val defaultOptions: suspend CoroutineParamBox.(Bounds) -> Unit = {}

    /**
     * Keep retrying until all pointers satisfy the predicate, return the first pointer change.
     */
    suspend fun retryUntilReady(
        scope: PollScope,
        forceRefresh: Boolean = true,
        dispatcher: DispatcherKind = DispatcherKind.Main,
    ): k8a {
        var changes = scope.suspendUntilFrame(dispatcher)
        // forceRefresh chooses isReady; otherwise isReadyIgnoringConsumed is applied to every
        // change.
        while (!allSatisfied(changes, forceRefresh)) {
            changes = scope.suspendUntilFrame(dispatcher)
        }
        // An empty frame passes all(), so list[0] needs at least one change.
        return changes.list[0]
    }

    /**
     * Continuously read and consume pointer changes until no pointer is pressed.
     */
    suspend fun pollUntilDone(scope: PollScope) {
        var changes = scope.suspendUntilFrame(DispatcherKind.Main)
        while (true) {
            // a() runs on every change, including those of the last frame, before d is checked.
            changes.list.forEach { it.a() }
            if (changes.list.none { it.d }) break
            changes = scope.suspendUntilFrame(DispatcherKind.Main)
        }
    }

    /**
     * Runs an ExportBlock built from the given arguments inside coroutineScope.
     */
    suspend fun runInScope(
        session: ExportSession,
        filter: TrackFilter? = null,
        collector: suspend CoroutineParamBox.(Bounds) -> Unit = defaultOptions,
        block: (Bounds) -> Unit,
    ) {
        coroutineScope(ExportBlock(session, collector, null, filter, block))
    }

    // Internal helpers

    private fun allSatisfied(changes: ClipList, forceRefresh: Boolean): Boolean =
        changes.list.all { if (forceRefresh) ClipHitTests.isReady(it) else ClipHitTests.isReadyIgnoringConsumed(it) }

    fun launchCoroutine(
        scope: CoroutineScope,
        context: LaunchState,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(start = CoroutineStart.DEFAULT, block = LaunchedBlock(context, block))

    /**
     * Waits within the scope's timeout; returns [TimedOutMarker] when the timeout expires.
     */
    suspend fun awaitWithTimeout(scope: PollScope, dispatcher: DispatcherKind): Any? {
        // One-element slot lets the timeout block write the result; NoOpSingleton is returned if
        // it is never assigned.
        val result = arrayOfNulls<Any>(1)
        result[0] = NoOpSingleton
        try {
            scope.withTimeout(scope.viewConfiguration().timeoutMillis) {
                result[0] = scope.suspendUntilFrame(dispatcher)
            }
        } catch (e: f8a) {
            result[0] = TimedOutMarker
        }
        return result[0]
    }

    /**
     * Returns the first change once all changes are finished, or null when a change is
     * consumed or out of bounds.
     */
    suspend fun waitForStableState(scope: PollScope, dispatcher: DispatcherKind): k8a? {
        var changes = scope.suspendUntilFrame(dispatcher).list
        while (true) {
            val allGood = changes.all { ClipHitTests.isFinished(it) }
            if (allGood) return changes[0]
            val hasInvalid = changes.any {
                // Bounds are re-read from parentScope.y and centerOffset on every round.
                it.b() || ClipHitTests.isOutOfBounds(it, scope.parentScope.y, scope.centerOffset())
            }
            if (hasInvalid) return null
            // Each round reads two frames: one on Final, giving null if any change reports b(),
            // then one on dispatcher for the next check.
            val next = scope.suspendUntilFrame(DispatcherKind.Final).list
            if (next.any { it.b() }) return null
            changes = scope.suspendUntilFrame(dispatcher).list
        }
    }
}
