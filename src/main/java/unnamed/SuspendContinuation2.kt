/*
 * Holds the resume state of LoginScanRepository.load. invokeSuspend keeps the resumed result and
 * sets the sign bit of label, so load treats the call as a resumption. It then calls load again
 * with this object, leaving state and value available between resumptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation2(
    @JvmField val owner: LoginScanRepository,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField
    var state: Any? = null

    @JvmField
    var value: Any? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.load(null, this)
    }
}
