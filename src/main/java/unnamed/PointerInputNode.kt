/*
 * Modifier node that hands pointer events to suspended handler coroutines. awaitPointerEventScope
 * registers a TouchScope in eventQueue and starts the given block inside it. onPointerEvent starts
 * inputJob once, then dispatchChanges resumes every scope waiting for the current pass. cancel()
 * replays the last unfinished event as a synthesized event through all three passes. Hiding the
 * node or cancelling input cancels inputJob and clears it, so the next event starts a new one.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

class PointerInputNode(
    var key1: Any?,
    var key2: Any?,
    var keys: Array<Any?>?,
    var pointerInputHandler: PointerInputEventHandler
) : ModifierNode(), CacheHeaderMarker, DensityScale, PointerInputNode2 {
    
    var inputJob: fjc? = null
    var pendingEvent: MotionEventInfo? = null
    var currentEvent: MotionEventInfo = DefaultEvents.empty
    
    /**
     * Scopes registered by awaitPointerEventScope; it also serves as the lock, through queueLock.
     */
    val eventQueue = KeyboardEventQueue(arrayOfNulls<TouchScope>(16))
    val queueLock = eventQueue
    
    /**
     * Scratch buffer holding a snapshot of eventQueue during a single dispatch; it is emptied
     * after each one.
     */
    val pendingRemovals = KeyboardEventQueue(arrayOfNulls<TouchScope>(16))
    var lastEventTime: Long = 0
    
    override val density: Float
        get() = ModifierNodeHelper.requireLayout(this).densityScale.density

    override val fontScale: Float
        get() = ModifierNodeHelper.requireLayout(this).densityScale.fontScale

    override fun onHidden() {
        cancelPointerJob()
    }

    override fun onCancelAll() {
        cancelPointerJob()
    }

    override fun onCancelPointerInput() {
        cancelPointerJob()
    }

    /**
     * The scope is added to eventQueue and its block started while the lock is held, so a dispatch
     * snapshot sees either neither or both. The scope is the coroutine's receiver and its
     * completion, so the block's result goes through the scope.
     */
    suspend fun <R> awaitPointerEventScope(block: suspend TouchScope.() -> R): R {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val waiter = i33(1, continuation.intercepted())
            waiter.s()
            val scope = TouchScope(this, waiter)
            synchronized(queueLock) {
                eventQueue.add(scope)
                block.createCoroutine(scope, scope).resume(Unit)
            }
            waiter.v(ScopeCancelHandler(4, scope))
            waiter.q()
        }
    }

    override fun onPointerEvent(event: MotionEventInfo, pass: DispatcherKind, bounds: Long) {
        // The third argument is kept as lastEventTime.
        lastEventTime = bounds
        
        // Only the Initial pass replaces currentEvent; Main and Final reuse the event it stored.
        if (pass == DispatcherKind.Initial) {
            currentEvent = event
        }
        
        if (inputJob == null) {
            inputJob = CoroutineStarter.start(nodeScope(), null, SuspendTaskLambda4(this, null, 14), 1)
        }
        
        dispatchChanges(event, pass)
        
        val allTerminal = event.list.all { ItemFilter.isTerminal(it) }
        // The event is kept for cancel() only while at least one change is not terminal according
        // to ItemFilter.isTerminal.
        pendingEvent = if (allTerminal) null else event
    }

    override fun cancel() {
        // Without an unfinished event, there is nothing to cancel.
        val event = pendingEvent ?: return
        val changes = event.list
        
        // On an empty change list, indices is 0..-1, so the loop does not run.
        for (i in changes.indices.first..changes.indices.last) {
            if (changes[i].d) {
                // Triggered by the first change whose d flag is set; every change, not just that
                // one, is copied with the arguments shown.
                val canceledChanges = ArrayList<k8a>(changes.size)
                for (j in 0 until changes.size) {
                    val oldChange = changes[j]
                    canceledChanges.add(
                        k8a(
                            oldChange.a,
                            oldChange.b,
                            oldChange.c,
                            false,
                            oldChange.e,
                            oldChange.b,
                            oldChange.c,
                            oldChange.d,
                            oldChange.d,
                            oldChange.i,
                            0L
                        )
                    )
                }
                currentEvent = MotionEventInfo(canceledChanges, null)
                dispatchChanges(currentEvent, DispatcherKind.Initial)
                dispatchChanges(currentEvent, DispatcherKind.Main)
                dispatchChanges(currentEvent, DispatcherKind.Final)
                // Clearing pendingEvent makes a second cancel() call do nothing until a new
                // unfinished event arrives.
                pendingEvent = null
                return
            }
        }
    }

    fun dispatchChanges(event: MotionEventInfo, pass: DispatcherKind) {
        synchronized(queueLock) {
            // Continuations are resumed from this snapshot rather than from eventQueue, so a scope
            // registered during a resume does not change the list being walked.
            pendingRemovals.addAll(pendingRemovals.size, eventQueue)
        }
        
        try {
            when (pass) {
                DispatcherKind.Main -> {
                    // Main resumes scopes in reverse registration order; Initial and Final go
                    // forward. With scopes A, B and C, Main resumes C, B, A.
                    var i = pendingRemovals.size - 1
                    val items = pendingRemovals.elements
                    if (i < items.size) {
                        while (i >= 0) {
                            val scope = items[i] as TouchScope
                            if (pass == scope.dispatcher) {
                                val cont = scope.pendingContinuation
                                if (cont != null) {
                                    // The continuation is cleared before resuming, so each
                                    // suspension is resumed at most once.
                                    scope.pendingContinuation = null
                                    cont.resume(event)
                                }
                            }
                            i--
                        }
                    }
                }
                DispatcherKind.Initial, DispatcherKind.Final -> {
                    val items = pendingRemovals.elements
                    val size = pendingRemovals.size
                    for (i in 0 until size) {
                        val scope = items[i] as TouchScope
                        if (pass == scope.dispatcher) {
                            val cont = scope.pendingContinuation
                            if (cont != null) {
                                scope.pendingContinuation = null
                                cont.resume(event)
                            }
                        }
                    }
                }
            }
        } finally {
            // The buffer is emptied even when a resumed coroutine throws, so stale scopes never
            // reach the next dispatch.
            pendingRemovals.clear()
        }
    }

    fun cancelPointerJob() {
        val job = inputJob
        if (job != null) {
            job.x(TaggedException("Pointer input was reset", 2))
            inputJob = null
        }
    }
}
