/*
 * Builds and starts coroutines, and runs a block under a changed context. async and
 * startCoroutineWith both merge the caller's scope with an optional context through
 * CoroutineContexts.newCoroutineContext. Each then picks a lazy or eager coroutine object from the
 * start mode and calls start on it with the block. async and startUndispatched first decode a bit
 * mask into the context and the start mode, and startUndispatched hands the result to
 * startCoroutineWith. withContext suspends the caller, merges the contexts and runs the block in
 * one of three ways, depending on whether the context or its ContinuationInterceptor changed.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object CoroutineStarter {
    // Bit 0 of mask falls back to the empty context; bit 1 selects the default start, otherwise the coroutine is lazy.
    @JvmStatic
    fun async(
        scope: c44,
        context: CoroutineContext?,
        block: Function2<*, *, *>,
        mask: Int,
    ): DeferredImpl {
        val lazy = e44.LAZY
        // Example: mask 3 ignores the given context and uses e44.DEFAULT, which builds a
        // DeferredImpl. Mask 0 passes the context through and uses e44.LAZY, which builds a
        // CoroutineLauncher.
        val actualContext = if (mask and 1 != 0) EmptyCoroutineContext else context
        val start = if (mask and 2 != 0) e44.DEFAULT else lazy
        val newContext = CoroutineContexts.newCoroutineContext(scope, actualContext)
        // Only the lazy case gets a CoroutineLauncher, which receives the block when it is
        // constructed. The eager DeferredImpl receives the block only through start.
        val coroutine: DeferredImpl = if (start == lazy) {
            CoroutineLauncher(newContext, block)
        } else {
            DeferredImpl(newContext, true)
        }
        // start gets the start mode, the coroutine itself as its second argument, and the block.
        // The same object is returned for both kinds of coroutine.
        coroutine.start(start, coroutine, block)
        return coroutine
    }

    @JvmStatic
    fun startCoroutineWith(
        scope: c44,
        context: CoroutineContext?,
        start: e44,
        block: Function2<*, *, *>,
    ): fjc {
        // The scope and the optional context are merged first, and the result is handed to
        // whichever job class is built below.
        val newContext = CoroutineContexts.newCoroutineContext(scope, context)
        // e44.LAZY yields a LazyJob that keeps the block. Any other mode, including
        // e44.UNDISPATCHED from startUndispatched, yields a plain fjc constructed with true.
        val job: fjc = if (start == e44.LAZY) {
            LazyJob(newContext, block)
        } else {
            fjc(newContext, true)
        }
        job.start(start, job, block)
        return job
    }

    // Bit 0 of mask falls back to the empty context; bit 1 selects the default start, otherwise the coroutine starts undispatched.
    @JvmStatic
    fun startUndispatched(
        scope: c44,
        context: CoroutineContext?,
        block: Function2<*, *, *>,
        mask: Int,
    ): fjc {
        val undispatched = e44.UNDISPATCHED
        // Example: EditLabelHandler passes mask 3 with a null context, so this calls
        // startCoroutineWith with EmptyCoroutineContext and e44.DEFAULT. Only a mask without bit 1
        // reaches e44.UNDISPATCHED.
        return startCoroutineWith(
            scope,
            if (mask and 1 != 0) EmptyCoroutineContext else context,
            if (mask and 2 != 0) e44.DEFAULT else undispatched,
            block,
        )
    }

    @JvmStatic
    suspend fun <T> withContext(
        context: CoroutineContext,
        block: suspend c44.() -> T,
    ): T {
        // Returns either the block's result directly or COROUTINE_SUSPENDED. In the second case
        // the caller continuation cont has been handed to one of the wrapper objects built below.
        return suspendCoroutineUninterceptedOrReturn { cont ->
            val oldContext = cont.context

            // When folding the new context with ContextElementFolder(2) yields false, a plain plus
            // is enough. Otherwise CoroutineContexts.mergeContexts combines the old and new
            // contexts, with false as its third argument.
            val merged = if (!(context.fold(false, ContextElementFolder(2.toByte())) as Boolean)) {
                oldContext + context
            } else {
                CoroutineContexts.mergeContexts(oldContext, context, false)
            }

            // This check runs on the merged context before any branch starts the block, so if
            // ensureActive throws, the block is never started.
            ContextGuard.ensureActive(merged)

            // The merge returned the very same context object, so the block runs in place through
            // a DelegatingCoroutine and nothing is switched.
            if (merged === oldContext) {
                val supervised = DelegatingCoroutine(cont, merged)
                return@suspendCoroutineUninterceptedOrReturn CoroutineHelpers2.runSafely(supervised, true, supervised, block)
            } else if (merged[ContinuationInterceptor] != oldContext[ContinuationInterceptor]) {
                val resumeOnce = ResumeOnce(cont, merged)
                Closer.startCancellable(block, resumeOnce, resumeOnce)
                // Decision 0 = undecided, 1 = suspended, 2 = already resumed with a result.
                while (true) {
                    // The decision is read volatile through Unsafe because it can change while
                    // this loop runs.
                    val current = UnsafeHolder.unsafe.getIntVolatile(resumeOnce, ResumeOnce.DECISION_OFFSET)
                    if (current != 0) {
                        if (current == 2) {
                            // A result that is already present is returned directly, without
                            // suspending. A CompletedState carries a cause, and that cause is
                            // thrown to the caller.
                            val state = PackagingTemplateFlow.unwrapResult(resumeOnce.currentState)
                            if (state is CompletedState) {
                                throw state.cause
                            }
                            return@suspendCoroutineUninterceptedOrReturn state
                        }
                        // Value 1 means a suspension was already recorded. Logger3.fail reports
                        // it, and null is returned afterwards.
                        Logger3.fail("Already suspended")
                        return@suspendCoroutineUninterceptedOrReturn null
                    }
                    // Winning the swap from 0 to 1 records the suspension. Losing it means the
                    // decision changed in the meantime, so the loop reads it again.
                    if (UnsafeHolder.unsafe.compareAndSwapInt(resumeOnce, ResumeOnce.DECISION_OFFSET, 0, 1)) {
                        break
                    }
                }
                // The caller suspends here, and cont is left inside resumeOnce.
                return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
            } else {
                // The interceptor is the same but other elements changed, so the block is started
                // right here through a ThreadLocalCoroutine.
                val dispatchable = ThreadLocalCoroutine(cont, merged)
                val supervised = dispatchable.contextHolder
                // The MDC state is switched for the duration of the block, using the wrapper's
                // contextHolder, and the previous state is kept in prev.
                val prev = MdcContextHelper.updateMdcState(supervised, null)
                try {
                    return@suspendCoroutineUninterceptedOrReturn CoroutineHelpers2.runSafely(dispatchable, true, dispatchable, block)
                } finally {
                    // This runs even when the block throws, so the earlier MDC state is restored
                    // before the call returns or rethrows.
                    MdcContextHelper.restoreMdcState(supervised, prev)
                }
            }
        }
    }
}
