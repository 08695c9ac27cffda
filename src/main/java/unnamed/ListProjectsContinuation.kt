/*
 * Holds the suspended state of ProjectSync.listLocalProjects; on resumption it records the result,
 * sets label's sign bit and re-enters listLocalProjects with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ListProjectsContinuation(val host: ProjectSync, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var first: Any? = null
    var savedA: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.first = result.value
        this.label = this.label or Int.MIN_VALUE
        return host.listLocalProjects(null, this)
    }
}
