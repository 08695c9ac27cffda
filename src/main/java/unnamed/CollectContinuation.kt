/*
 * Holds the suspended state of TemplateRepositoryImpl.fetchAll; on resume it stores the result,
 * sets label's top bit and calls fetchAll again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectContinuation(
    val owner: TemplateRepositoryImpl,
    impl: ContinuationImpl,
) : ContinuationImpl(impl) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        label = label or Integer.MIN_VALUE
        return owner.fetchAll(this)
    }
}
