/*
 * Holds the suspended state of LocalProjectStore.process: L$0 to L$3 keep values saved at a
 * suspension point, and value keeps the resumed outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LocalProjectStoreProcessContinuation(val `$this`: LocalProjectStore, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: StoreRecord? = null
    var value: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result.value
        this.label = this.label or Int.MIN_VALUE
        // On re-entry, process receives null for both arguments together with this object.
        return `$this`.process(null, null, this)
    }
}
