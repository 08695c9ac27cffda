/*
 * Holds the state of a suspended joinGroupAndLaunch call on a WechatShareHelper. Resuming stores
 * the result, sets the highest bit of resultState and calls joinGroupAndLaunch again, passing this
 * object and null for its other arguments.
 */
package unnamed

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WxApiContinuation(
    val owner: WechatShareHelper,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var context: Context? = null
    var api: IWXAPI? = null
    var title: String? = null
    var description: String? = null
    var result: Any? = null
    var resultState = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.resultState = this.resultState or Int.MIN_VALUE
        return this.owner.joinGroupAndLaunch(null, null, null, null, this)
    }
}
