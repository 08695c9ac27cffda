/*
 * Holds the state of a suspended TeditProjectStore.backupCorruptFile call. On resume it stores the
 * result value, sets label's sign bit and calls backupCorruptFile again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class BackupCorruptFileContinuation(val store: TeditProjectStore, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var savedState: Any? = null
    var result: Any? = null

    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return store.backupCorruptFile(null, null, this)
    }
}
