/*
 * Runs one of two pointer-input state machines chosen by kind, each started through invoke, which
 * creates a fresh copy holding the touch scope and resumes it with Unit. Kind 0 waits for a down
 * change and stores its a and c in the captured StretchOverscrollEffect2. It then keeps following
 * events, updating those two fields from the tracked change until no change has d set. Kind 1
 * waits for a press, hands its position to the captured callback, then waits for the up. label
 * records the resume point, and scope keeps the TouchScope across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class FlowCollectingLambda(
    val captured: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label: Byte = 0
    var scope: Any? = null

    /**
     * Copies captured and kind into a new instance, so each invoke runs with its own label and
     * scope starting from zero.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = when (kind.toInt()) {
            0 -> FlowCollectingLambda(captured as StretchOverscrollEffect2, completion as Continuation<Any?>, 0)
            else -> FlowCollectingLambda(captured as Function1<*, *>, completion as Continuation<Any?>, 1)
        }
        lambda.scope = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TouchScope, p2 as Continuation<*>) as FlowCollectingLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var current: Any?
        when (kind.toInt()) {
            0 -> {
                val effect = captured as StretchOverscrollEffect2
                val coroutineSuspended = COROUTINE_SUSPENDED
                // Label 2 resumes inside the event loop, after the first press was handled
                val resumedInLoop = label.toInt() == 2
                val pointerScope: TouchScope
                when (label.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        pointerScope = scope as TouchScope
                        scope = pointerScope
                        label = 1
                        current = CoroutineHelpers.awaitDown(pointerScope, this, 2)
                        if (current === coroutineSuspended) return coroutineSuspended
                    }
                    1, 2 -> {
                        pointerScope = scope as TouchScope
                        current = result.getOrThrow()
                    }
                    else -> {
                        // Labels above 2 are never set by this code, so reaching this branch
                        // fails.
                        ErrorHelpers.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!resumedInLoop) {
                    val down = current as k8a
                    effect.previousSize = down.a
                    effect.lastOffset = down.c
                    scope = pointerScope
                    label = 2
                    current = pointerScope.awaitEvent(EventPass.Main, this)
                    if (current === coroutineSuspended) return coroutineSuspended
                }
                // When awaitEvent returns a value without suspending, the loop handles it at once.
                // On suspension the machine resumes at label 2 with the next event as result.
                do {
                    val changes = (current as TouchEvent).changes
                    val pressed = ArrayList<Any?>(changes.size)
                    val size = changes.size
                    var index = 0
                    for (i in 0 until size) {
                        val change = changes[i]
                        if ((change as k8a).d) {
                            pressed.add(change)
                        }
                    }
                    val pressedCount = pressed.size
                    var match: Any? = null
                    // Prefers the pointer that was tracked before
                    while (true) {
                        if (index >= pressedCount) {
                            match = null
                            break
                        }
                        match = pressed[index]
                        if (PointerIds.matches((match as k8a).a, effect.previousSize)) {
                            break
                        }
                        index++
                    }
                    var tracked = match as k8a?
                    if (tracked == null) {
                        // With no matching change, the first d-true change takes over. For
                        // example, with A and B where neither matches, A becomes tracked; if only
                        // B matches, B is kept.
                        tracked = pressed.firstOrNull() as k8a?
                    }
                    if (tracked != null) {
                        effect.previousSize = tracked.a
                        effect.lastOffset = tracked.c
                    }
                    // An event with no d-true change leaves lastOffset as it was, resets
                    // previousSize to -1 and ends the run with Unit.
                    if (pressed.isEmpty()) {
                        effect.previousSize = -1L
                        return Unit
                    }
                    scope = pointerScope
                    label = 2
                    current = pointerScope.awaitEvent(EventPass.Main, this)
                } while (current !== coroutineSuspended)
                return coroutineSuspended
            }
            else -> {
                val coroutineSuspended = COROUTINE_SUSPENDED
                if (label.toInt() == 2) {
                    current = result.getOrThrow()
                } else {
                    val pointerScope: TouchScope
                    when (label.toInt()) {
                        0 -> {
                            result.getOrThrow()
                            pointerScope = scope as TouchScope
                            scope = pointerScope
                            label = 1
                            // Label 1 is stored before the call so that a suspended awaitPress
                            // resumes in the branch that reads the press from result.
                            current = TouchHelpers.awaitPress(pointerScope, this)
                            if (current === coroutineSuspended) return coroutineSuspended
                        }
                        1 -> {
                            pointerScope = scope as TouchScope
                            current = result.getOrThrow()
                        }
                        else -> {
                            ErrorHelpers.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val down = current as k8a
                    down.a()
                    val callback = captured as Function1<Any?, Any?>
                    val position = down.c
                    // The callback receives c wrapped in y79 right after the press, before the up
                    // is awaited.
                    callback.invoke(y79(position))
                    // scope is cleared because the label 2 resume reads only result.
                    scope = null
                    label = 2
                    val shared = CoroutineHelpers.shared
                    current = CoroutineHelpers.awaitUp(pointerScope, EventPass.Main, this)
                    if (current === coroutineSuspended) return coroutineSuspended
                }
                // awaitUp may yield null; then a() is skipped and the run still ends with Unit.
                val up = current as k8a?
                up?.a()
                return Unit
            }
        }
    }
}
