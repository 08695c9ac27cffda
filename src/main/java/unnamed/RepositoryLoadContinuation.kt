/*
 * Keeps TemplateRepositoryImpl.load's state across suspensions in its fields. Each resume stores
 * the result, sets the sign bit of label and calls load again with null arguments and this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RepositoryLoadContinuation(
    val repository: TemplateRepositoryImpl, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: List<*>? = null
    var entries: AsrSuccess? = null
    var cursor: LinkedHashMap<*, *>? = null
    var cache: Any? = null
    var invokeResult: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(resumeValue: Result<Any?>): Any? {
        invokeResult = resumeValue
        label = label or Integer.MIN_VALUE
        return repository.load(null, null, this)
    }
}
