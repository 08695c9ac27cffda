// ContinuationImpl and Result.value are internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ListLoadContinuation(
    private val owner: TemplateRepositoryImpl,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    var query: String? = null
    var results: List<*>? = null
    var result: Any? = null
    var labelState = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // keep the raw, unboxed result for the resumed function
        this.result = result.value
        labelState = labelState or Integer.MIN_VALUE
        // The arguments are null because on resume fetchProjects reads its state from this
        // continuation's fields.
        return owner.fetchProjects(null, null, this)
    }
}
