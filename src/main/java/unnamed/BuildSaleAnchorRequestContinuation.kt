/*
 * Holds the state of a suspended SalesVideoViewModel.buildSaleAnchorRequest call: the saved locals
 * i and item, the last result and the resume label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BuildSaleAnchorRequestContinuation(
    val owner: SalesVideoViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var i: Int? = null

    var item: SaleAnchorItem? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks the call below as a resume; the null arguments are then not
        // used.
        this.label = this.label or Int.MIN_VALUE
        return owner.buildSaleAnchorRequest(null, null, this)
    }
}
