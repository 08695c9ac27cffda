/*
 * Continuation for SettingsSyncer.sync: invokeSuspend stores the resumed result, sets the sign bit
 * of label, and calls sync again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateMachine2(
    val owner: SettingsSyncer,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        val coroutines = owner
        return coroutines.sync(this)
    }
}
