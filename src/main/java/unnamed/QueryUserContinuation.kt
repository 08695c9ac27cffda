/*
 * Holds the state kept across suspensions of UserDbAccess.queryUser: the four spilled slots and
 * syncStep keep values alive between steps, result takes the outcome of the awaited call, and
 * resuming re-enters queryUser with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class QueryUserContinuation(
    val owner: UserDbAccess,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
    var spilledThird: Any? = null
    var spilledFourth: Any? = null
    var syncStep: ApiCall? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(input: Result<Any?>): Any? {
        this.result = input.value
        label = label or Int.MIN_VALUE
        return UserDbAccess.queryUser(owner, null, null, this)
    }
}
