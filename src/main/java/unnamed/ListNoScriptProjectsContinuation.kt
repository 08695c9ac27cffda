/*
 * On resumption, stores the incoming result, sets the sign bit of label, and calls
 * listNoScriptProjects again with a null first argument and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [ProjectSync.listNoScriptProjects]. */
class ListNoScriptProjectsContinuation(
    val owner: ProjectSync,
    continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {
    var value: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.listNoScriptProjects(null, this)
    }
}
