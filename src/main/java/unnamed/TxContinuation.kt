/*
 * Continuation state for `DownloadProvider.fetchAll`. `invokeSuspend` stores the resumed value,
 * sets the sign bit of `label`, and calls `fetchAll` again with this object. `items` and `pending`
 * keep data across suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.ArrayList
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TxContinuation(
    @JvmField val owner: DownloadProvider,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    @JvmField
    var provider: DownloadProvider? = null
    @JvmField
    var items: ArrayList<Any?>? = null
    @JvmField
    var pending: Any? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return DownloadProvider.fetchAll(owner, null, this)
    }
}
