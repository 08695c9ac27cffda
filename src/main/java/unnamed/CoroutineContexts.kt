/*
 * Builds and resumes coroutine contexts. mergeContexts combines a scope's context with an added
 * one, and newCoroutineContext uses it and then supplies Dispatchers.Default when no interceptor
 * remains. setUndispatchedResult searches a continuation's caller frames for a
 * ThreadLocalCoroutine and hands it the context and a value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

private object CoroutineContexts {
    fun mergeContexts(context: CoroutineContext, reference: CoroutineContext, reversed: Boolean): CoroutineContext {
        // Each side is folded with ContextFoldFunction(2) into a Boolean.
        val hasForegroundService = context.fold(false, ContextFoldFunction(2))
        val hasForegroundService2 = reference.fold(false, ContextFoldFunction(2))

        // With both flags false, this is a plain sum in which elements of reference replace
        // same-key elements of context.
        if (!hasForegroundService && !hasForegroundService2) return context + reference

        var context2 = reference
        // context is rebuilt in every case past this point, but reference is rebuilt only when its
        // own flag was set.
        val folded = context.fold<CoroutineContext>(EmptyCoroutineContext, ContextFoldFunction(3))
        if (hasForegroundService2) {
            context2 = context2.fold<CoroutineContext>(EmptyCoroutineContext, ContextFoldFunction(4))
        }
        return folded + context2
    }

    internal fun newCoroutineContext(c: CoroutineScope, context: CoroutineContext): CoroutineContext {
        val foregroundServiceContext = mergeContexts(c.coroutineContext, context, true)
        val defaultDispatcher = Dispatchers.Default

        // Fall back to the default dispatcher when no interceptor is present
        return if (foregroundServiceContext !== defaultDispatcher &&
            foregroundServiceContext[ContinuationInterceptor] == null
        ) {
            foregroundServiceContext + defaultDispatcher
        } else {
            foregroundServiceContext
        }
    }

    internal fun <T> setUndispatchedResult(
        continuation: Continuation<T>,
        context: CoroutineContext,
        value: Any?
    ): ThreadLocalCoroutine? {
        // Without stack frames or a ThreadLocalKey element, nothing is searched.
        if (continuation !is CoroutineStackFrame) return null
        if (context.get(ThreadLocalKey) == null) return null
        var frame: CoroutineStackFrame = continuation
        var result: ThreadLocalCoroutine? = null
        // Walk up the caller frames until a thread-local coroutine is found
        while (frame !is ResumeOnce) {
            frame = frame.callerFrame ?: break
            if (frame is ThreadLocalCoroutine) {
                result = frame
                break
            }
        }
        result?.saveThreadContext(context, value)
        return result
    }
}
