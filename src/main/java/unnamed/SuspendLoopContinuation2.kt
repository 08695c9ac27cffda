/*
 * Keeps the paused state of AiRemovalViewModel.processVideo between resumptions: the saved
 * arguments, a shared ObjectRef, the last result and label. On resume it re-enters processVideo
 * with null arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SuspendLoopContinuation2(
    @JvmField val owner: AiRemovalViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField var firstArg: Any? = null
    @JvmField var secondArg: Any? = null
    @JvmField var ref: Ref.ObjectRef<Any?>? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0



    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit keeps the low bits, so label 1 becomes 0x80000001.
        label = label or 0x80000000.toInt()
        return owner.processVideo(null, null, this)
    }
}
