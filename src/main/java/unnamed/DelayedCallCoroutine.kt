/*
 * Runs LazyListState.scrollToItem for the stored index as the body of a two-argument suspend
 * lambda. invoke makes a fresh copy through create, which keeps kind, owner and index, and starts
 * that copy with a Unit result. invokeSuspend sets started and runs the scroll with this instance
 * as its continuation, so it returns COROUTINE_SUSPENDED whenever the scroll suspends. A later
 * resume only rethrows a failure or finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import androidx.compose.foundation.lazy.LazyListState

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class DelayedCallCoroutine : SuspendLambda,
    Function2<Any?, Any?, Any?> {

    val kind: Byte
    val owner: LazyListState?
    val index: Int

    constructor(owner: LazyListState?, index: Int, continuation: Continuation<Any?>?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        this.owner = owner
        this.index = index
    }

    /**
     * Builds a kind 0 instance; putting index before owner is what sets this constructor apart
     * from the four-argument one.
     */
    constructor(index: Int, owner: LazyListState?, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 0
        this.index = index
        this.owner = owner
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> DelayedCallCoroutine(index, owner, continuation)
            1 -> DelayedCallCoroutine(owner, index, continuation, 1)
            else -> DelayedCallCoroutine(owner, index, continuation, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as DelayedCallCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (started) {
            if (!started) {
                ErrorReporter2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // Kind 0 skips the scroll for a negative index and completes at once, so index -1
            // never reaches scrollToItem; kinds 1 and 2 scroll for any index.
            if (kind.toInt() == 0 && index < 0) {
                return Unit
            }
            started = true
            val state = owner
            var call: DelayedCallCoroutine? = this
            // A suspended scroll resumes this instance later with started set, and that resume
            // takes the first branch.
            if ((suspend { state!!.scrollToItem(index) }).startCoroutineUninterceptedOrReturn(call!!) == suspended) {
                return suspended
            }
        }
        return Unit
    }

    var started: Boolean = false
}
