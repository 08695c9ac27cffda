/*
 * Carries the saved locals and resume point of UserRepository2.findUser across suspension.
 * invokeSuspend records the outcome, sets the sign bit of label so findUser knows it is resuming
 * rather than starting fresh, and re-enters findUser with this object and null for its two other
 * arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspended state of [UserRepository2.findUser]. */
internal class FindUserContinuation(
    @JvmField val owner: UserRepository2,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var savedA: Any? = null

    @JvmField
    var savedB: Any? = null

    @JvmField
    var savedC: Any? = null

    @JvmField
    var savedD: Any? = null

    @JvmField
    var savedE: ApiCall? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return UserRepository2.findUser(owner, null, null, this)
    }
}
