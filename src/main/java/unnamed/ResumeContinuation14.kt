/*
 * Holds the suspended state of PhotoWizardApi.deleteTask. On resume it stores the result, sets the
 * sign bit of label so the call knows it is resuming with this object, and re-enters deleteTask
 * with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

public class ResumeContinuation14 public constructor(
    public val owner: PhotoWizardApi,
    impl: ContinuationImpl?,
) : ContinuationImpl(
    completion = impl,
) {
    public var result: Any? = null

    public var savedArg: Any? = null

    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this@ResumeContinuation14.result = result.value
        this@ResumeContinuation14.label = this@ResumeContinuation14.label or 0x80000000.toInt()
        return this@ResumeContinuation14.owner.deleteTask(null, this@ResumeContinuation14)
    }
}
