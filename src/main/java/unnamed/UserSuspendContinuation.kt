/*
 * Holds the suspended state of AuthManager.createUser, including a User and four temporary values
 * kept between suspensions. invokeSuspend stores the resume result, sets the top bit of
 * resumeLabel and calls createUser again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.rennovel.vlogger.android.orm.model.User
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UserSuspendContinuation(
    val owner: AuthManager,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    var temp1: Any? = null
    var temp2: Any? = null
    var temp3: Any? = null
    var temp4: Any? = null
    var result: Result<Any?> = Result.success(null)
    var resumeLabel: Int = 0

    var user: User? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return owner.createUser(null, this)
    }
}
