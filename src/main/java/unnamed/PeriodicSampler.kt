/*
 * Works as a two-argument suspend lambda. invoke clones it through create and starts the clone.
 * The clone's first pass builds a sampled stream from source and collects it with a
 * PlaybackSeekCoroutine bound to collector. started records that the pipeline already exists, so a
 * later resumption only checks the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Samples the value of [source] every 100 ms and collects the samples with a handler bound to [collector]. */
class PeriodicSampler(
    val source: MutableValue,
    val collector: VideoPlayerHolder,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    private var started = false

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PeriodicSampler(source, collector, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as EffectScope?, p2 as Continuation<*>) as PeriodicSampler).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // A resumed pass rethrows a failed result and otherwise finishes with Unit.
        if (started) {
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val values = AiAvatarScreenKt.wrapWithCoroutine(ButtonAction(source, 3))
            val periodMillis = DelayUtils.toDelayMillis(100.toDuration(DurationUnit.MILLISECONDS))
            // A non-positive period is reported through failArgument, and the lambda ends with
            // null instead of sampling.
            if (periodMillis <= 0L) {
                Logger3.failArgument("Sample period should be positive")
                return null
            }
            val sampler = TimeoutRequest(periodMillis, values, null)
            val sampled = AppInfo.wrap(TaggedSuspendFunction(3, sampler))

            val handler = PlaybackSeekCoroutine(collector, null)

            // Set before collecting, so that if collection suspends, the next invokeSuspend takes
            // the resumed branch instead of building a second pipeline.
            started = true
            if (CoroutineUtils3.collectWithin(sampled, handler, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
