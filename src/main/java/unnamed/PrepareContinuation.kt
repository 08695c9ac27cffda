/*
 * Carries the suspended state of ModelCatalogFetcher.verifyAndStore: argument slots, a
 * VerifiedCatalog, two flags, two time values, the result and a label. Resuming stores the result,
 * sets the label's top bit and calls verifyAndStore again with null, false and zero arguments,
 * passing itself last.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class PrepareContinuation(
    val owner: ModelCatalogFetcher,
    impl: ContinuationImpl,
) : ContinuationImpl(impl) {
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null
    var fourthArg: Any? = null
    var catalog: VerifiedCatalog? = null
    var fifthArg: Any? = null
    var flagA: Boolean = false
    var flagB: Boolean = false
    var timeA: Long = 0L
    var timeB: Long = 0L
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value
        this.label = this.label or Integer.MIN_VALUE
        return owner.verifyAndStore(null, null, false, null, 0L, false, 0L, null, this)
    }
}
