/*
 * Holds the suspended state of RequestRunner.execute in saved slots and a label. On resume,
 * invokeSuspend stores the result, sets the label's sign bit and re-enters execute with this
 * object.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// RequestRunner.execute 挂起时保存现场的续体
class ResHubContinuation(
    val outer: RequestRunner,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var savedA: Any? = null
    var savedB: Any? = null
    var savedC: Any? = null
    var savedD: Any? = null
    var savedE: DeferredValue<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(arg: Result<Any?>): Any? {
        this.result = arg
        this.label = label or Int.MIN_VALUE
        return outer.execute(null, null, this)
    }
}
