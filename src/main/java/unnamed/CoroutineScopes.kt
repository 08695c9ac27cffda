/*
 * Builds, cancels and inspects scopes whose context is keyed by JobKey. createScope adds a new job
 * from ContextGuard only when the context has none, so cancelScope can later find a job to cancel.
 * If a scope has no job, cancelScope passes it to UnknownFieldHandler.illegalState instead.
 * coroutineScope starts its block undispatched in a ScopedCoroutine bound to the caller's
 * continuation.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun createScope(context: CoroutineContext): CoroutineScope2 {
    val contextWithJob = if (context.get(JobKey) == null) {
        context + ContextGuard.newJob()
    } else {
        context
    }
    return CoroutineScope2(contextWithJob)
}

fun createMainScope(): CoroutineScope2 {
    return CoroutineScope2(
        paintSlotB() +
                DispatcherProvider.mainDispatcher
    )
}

fun cancelScope(scope: CoroutineHost, cancellationException: CancellationException?) {
    val contextJob = scope.coroutineContext[JobKey]
    if (contextJob != null) {
        contextJob.cancel(cancellationException)
    } else {
        UnknownFieldHandler.illegalState(scope, "Scope cannot be cancelled because it does not have a job: ")
    }
}

// runs the block in a child scope that shares the caller's context
suspend fun <R> coroutineScope(block: suspend CoroutineHost.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = ScopedCoroutine(uCont, uCont.context)
        UndispatchedStart.startUndispatched(coroutine, true, coroutine, block)
    }

fun CoroutineHost.ensureActive() {
    ContextGuard.ensureActive(coroutineContext)
}

/**
 * A context without a job counts as active, so this returns true for job-less scopes.
 */
fun CoroutineHost.isScopeActive(): Boolean =
    coroutineContext[JobKey]?.isActive ?: true
