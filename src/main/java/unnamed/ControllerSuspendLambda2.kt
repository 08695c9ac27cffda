/*
 * Suspend lambda with three modes, chosen by `mode`, and each mode drives the controller's engine.
 * Mode 0 runs a user-input priority scroll whose block is a `PlaybackSeekCoroutine` built from
 * `timestamp`. Mode 1 flings with `timestamp`. Mode 2 takes a `PackedOffset` argument and passes
 * its packed value to `TimingUtils.sampleFrameTime`. `invoke` builds a fresh copy and runs
 * `invokeSuspend`, and the `started` flag separates the first entry from a resumption so that the
 * engine call is issued only once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class ControllerSuspendLambda2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * False on the first entry. It is set just before the engine call, so a resumption takes the
     * other branch and does not restart the work.
     */
    @JvmField
    var started: Boolean = false
    @JvmField
    val mode: Byte
    @JvmField
    val controller: ScrollGestureNode
    /**
     * In modes 0 and 1 this comes from the constructor. In mode 2 it is overwritten with the
     * packed bits of the `PackedOffset` argument.
     */
    @JvmField
    var timestamp: Long = 0L

    /**
     * Used only for mode 2. The timestamp starts at 0 and is filled in from the argument
     * afterwards.
     */
    constructor(controller: ScrollGestureNode, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.mode = 2
        this.controller = controller
    }

    constructor(
        controller: ScrollGestureNode,
        timestamp: Long,
        continuation: Continuation<Any?>?,
        mode: Byte
    ) : super(2, continuation) {
        this.mode = mode
        this.controller = controller
        this.timestamp = timestamp
    }

    /**
     * Modes 0 and 1 copy the controller and timestamp and ignore `value`. Mode 2 takes the
     * timestamp from `value`, which must be a `PackedOffset`.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (this.mode.toInt()) {
            0 -> {
                val time = this.timestamp
                return ControllerSuspendLambda2(controller, time, completion as Continuation<Any?>, 0) as Continuation<Unit>
            }

            1 -> {
                val time = this.timestamp
                return ControllerSuspendLambda2(controller, time, completion as Continuation<Any?>, 1) as Continuation<Unit>
            }

            else -> {
                val copy = ControllerSuspendLambda2(controller, completion as Continuation<Any?>)
                copy.timestamp = (value as PackedOffset).packedValue
                return copy as Continuation<Unit>
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.mode.toInt()) {
            // The cast to `TaskScope` only checks the argument, because `create` ignores the value
            // in this mode.
            0 -> return (create(p1 as TaskScope, p2 as Continuation<*>) as ControllerSuspendLambda2)
                .invokeSuspend(Result.success(Unit))

            1 -> return (create(p1 as TaskScope, p2 as Continuation<*>) as ControllerSuspendLambda2)
                .invokeSuspend(Result.success(Unit))

            else -> {
                // Mode 2 builds its copy directly instead of calling `create`, with the same
                // result.
                val packed = (p1 as PackedOffset).packedValue
                val continuation = p2 as Continuation<Any?>
                val copy = ControllerSuspendLambda2(controller, continuation)
                copy.timestamp = packed
                return copy.invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val controller = this.controller
        when (this.mode.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    // On resumption this rethrows a failure from the engine call, and otherwise
                    // finishes with Unit.
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val engine = controller.engine
                    val priority = ScrollPriority.UserInput
                    val block = PlaybackSeekCoroutine(this.timestamp, null)
                    // The flag must be set before the call, because if the call suspends, the
                    // resumption must land in the branch above.
                    started = true
                    if (engine.scroll(priority, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val engine = controller.engine
                    val time = this.timestamp
                    started = true
                    if (engine.fling(time, true, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                if (started) {
                    // Unlike modes 0 and 1, which return Unit, mode 2 returns the value the engine
                    // call resumed with.
                    return result.getOrThrow()
                }
                result.throwOnFailure()
                val time = this.timestamp
                val engine = controller.engine
                started = true
                // The result is returned as it is, so it may be `COROUTINE_SUSPENDED`.
                return TimingUtils.sampleFrameTime(engine, time, this)
            }
        }
    }
}
