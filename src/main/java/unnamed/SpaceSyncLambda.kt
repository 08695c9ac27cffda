/*
 * Both kinds build the same BlockFlow around a SpaceFlowBlock for target and pass a collector to
 * the flow's a method. They differ only in the collector: kind 0 uses a SuspendActionDispatcher
 * over state, and kind 1 uses a MultiStepAction over owner, target and state. label counts the
 * steps: 0 builds the flow, 1 takes the flow from the resumed result, and 2 ends after the call to
 * a resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda body: builds the space flow for the target and collects it with a kind-specific collector
class SpaceSyncLambda(
    @JvmField val owner: SpaceSync,
    @JvmField val target: SpaceTarget,
    @JvmField val state: TargetState,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Any value other than 0, 1 or 2 makes invokeSuspend throw IllegalStateException.
     */
    @JvmField
    var label: Byte = 0

    /**
     * The value argument is ignored; the copy shares owner, target and state and starts at label
     * 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> SpaceSyncLambda(owner, target, state, continuation, 0)
            else -> SpaceSyncLambda(owner, target, state, continuation, 1)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SpaceSyncLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind.toInt()) {
            0 -> {
                val flow: Any?
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Building the flow does not suspend, so execution continues straight to
                        // the collector step.
                        flow = BlockFlow(6, SpaceFlowBlock(target, null, 8))
                    }
                    1 -> flow = result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val collector = SuspendActionDispatcher(5, state)
                label = 2
                // Label is set to 2 first, so a resume finishes at the label 2 branch. The cast
                // throws if the flow is not a py5.
                if ((flow as py5).a(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                val flow: Any?
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        flow = BlockFlow(6, SpaceFlowBlock(target, null, 8))
                    }
                    1 -> flow = result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Here the collector also receives owner and target, which the kind 0 collector
                // does not.
                val collector = MultiStepAction(owner, target, state, 2)
                label = 2
                if ((flow as py5).a(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}
