/*
 * Suspend lambda that taps an HTTP response for an observer action while the pipeline carries on.
 * invoke copies itself with the given ClientHolder and response and starts invokeSuspend, which
 * moves through labels 0 to 5. A response that ResponseChecks marks as saved has the action run
 * inline under withContext (labels 1, 2) before proceedWith (3). Otherwise the body is split, the
 * action is launched in clientSource.scope on one copy and the pipeline proceeds with the other
 * (4, 5). Labels 3 and 5 finish with Unit on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class PipelineLambda(
    @JvmField val filter: Function1<Any?, Any?>?,
    @JvmField val clientSource: ClientSource,
    @JvmField val action: Function2<*, *, *>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(3, continuation),
    Function3<ClientHolder, HttpResponseBase, Continuation<Any?>?, Any?> {
    @JvmField var sideResponse: HttpResponseBase? = null
    @JvmField var observerScope: ClientScope? = null
    @JvmField var label: Byte = 0
    @JvmField var source: ClientHolder? = null
    @JvmField var target: HttpResponseBase? = null

    override fun invoke(
        p1: ClientHolder,
        p2: HttpResponseBase,
        p3: Continuation<Any?>?,
    ): Any? {
        // A fresh instance per call keeps source, target and the other fields apart between calls.
        val invoke = PipelineLambda(filter, clientSource, action, p3)
        invoke.source = p1
        invoke.target = p2
        return invoke.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        var outcome: Any? = null
        var state = label.toInt()
        when (state) {
            0 -> {
                result.getOrThrow()
                val pipeline = source!!
                val current = target!!

                // optional filter short-circuit logic
                if (filter != null && !(filter.invoke(current.request) as Boolean)) {
                    // A filter returning false skips the observer and returns Unit without calling
                    // proceedWith.
                    return Unit
                }

                val saved = ResponseChecks.isSaved(current)
                val contextKey = ObserverContext.Key
                if (!saved) {
                    // split the body so the observer reads its own copy
                    val pair = ChannelSplitter.split(current.body, current)
                    val inRequest = pair.component1()
                    val outResponse = pair.component2()
                    // target becomes a response reading component2 and sideResponse one reading
                    // component1, both built from the original request.
                    target = current.request.executeHttp(ChannelContent(outResponse, 1)).provisionalResponse()
                    sideResponse = current.request.executeHttp(ChannelContent(inRequest, 1)).provisionalResponse()
                    observerScope = clientSource.scope
                    source = pipeline
                    label = 4
                } else {
                    source = pipeline
                    target = current
                    label = 1
                }
                // observer context from the caller, if any
                outcome = context[contextKey] ?: EmptyCoroutineContext
                if (outcome === suspended) {
                    return suspended
                }
                state = label.toInt()
            }
            // Resuming at 1, 2 or 4 takes the resumed value as outcome, rethrowing a failure
            // first.
            1, 2, 4 -> outcome = result.getOrThrow()
            3, 5 -> {
                result.getOrThrow()
                return Unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // saved response: run the action in place, then proceed
        if (state == 1) {
            val current = target!!
            // label is set before the suspending call so a later resume lands on state 2.
            label = 2
            if (Coroutines.withContext(
                    outcome as CoroutineContext,
                    ResponseHandlerLambda(action, current, null, 15),
                    this
                ) === suspended
            ) {
                return suspended
            }
            state = 2
        }
        if (state == 2) {
            val pipeline = source!!
            val current = target!!
            // Fields are cleared before proceeding so this lambda holds no response while
            // suspended.
            source = null
            target = null
            label = 3
            if (pipeline.delegate.proceedWith(current, this) === suspended) {
                return suspended
            }
            return Unit
        }

        // split response: launch the action on the side copy and proceed with the other
        val pipeline = source!!
        val proceeded = target!!
        // The action is launched on sideResponse in the observer scope, and the value returned by
        // launch is not kept; the pipeline then proceeds with the other copy.
        Coroutines.launch(
            observerScope!!,
            outcome as CoroutineContext,
            OwnerContinuation(action, sideResponse!!, null, 16),
            2
        )
        source = null
        target = null
        sideResponse = null
        observerScope = null
        label = 5
        if (pipeline.delegate.proceedWith(proceeded, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
