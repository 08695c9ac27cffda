/*
 * Keeps the state of AuthManager.refreshAccessToken across suspensions, with four saved slots for
 * its values; on resume it stores the result, flags label and calls refreshAccessToken again with
 * itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class QfeOwnerContinuation(
    val owner: AuthManager,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var savedLocal: Any? = null
    var savedExtra: Any? = null
    var savedTemp: Any? = null
    var savedValue: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this continuation as resuming.
        label = (label or Integer.MIN_VALUE)
        return owner.refreshAccessToken(this)
    }
}
