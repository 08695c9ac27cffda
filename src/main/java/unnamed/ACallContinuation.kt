/*
 * Resumable state for a suspended SubtitleCatalogRepository.loadSubcategories call; the file-level
 * suppression lets it extend the internal ContinuationImpl and read Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
private class ACallContinuation(
    private val owner: SubtitleCatalogRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var spilledA: Any? = null
    var spilledB: Any? = null
    var spilledC: Long = 0
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit and keeps the lower bits as the stored label.
        this.label = this.label or Int.MIN_VALUE
        return owner.loadSubcategories(null, this)
    }
}
