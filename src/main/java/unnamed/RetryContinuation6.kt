/*
 * Holds the suspended locals of ModelCatalogFetcher.fetchVerifiedCatalog across suspension points.
 * invokeSuspend stores the result, sets label's sign bit to flag a resume, and re-enters that
 * method with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryContinuation6(
    val owner: ModelCatalogFetcher,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var label: Int = 0
    var result: Result<Any?> = Result.success(null)
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null
    var savedFifth: Any? = null
    var savedSixth: Any? = null
    var savedSeventh: Long = 0L
    var savedEighth: Long = 0L
    var savedFlag: Boolean = false

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.fetchVerifiedCatalog(null, null, this)
    }
}
