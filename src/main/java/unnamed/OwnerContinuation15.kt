/*
 * Resumes a suspended call: invokeSuspend stores the result, sets the sign bit of level, then
 * re-enters owner.perform with this object, whose fields keep state between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

public class OwnerContinuation15(
    val owner: SerializerHolder28,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var delegate: SerializerHolder28? = null
    var result: Any? = null
    var level: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        level = level or Int.MIN_VALUE
        return owner.perform(this)
    }
}
