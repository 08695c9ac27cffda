@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [ResultStore.put]: holds the state saved between suspension points
 * and re-enters the owner's state machine.
 */
class ResultStorePutContinuation(
    val owner: ResultStore,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    /**
     * These fields carry the key, template and mutex across suspension points.
     */
    var definitionKey: StyleTemplateDefinitionKey? = null
    var template: StyleTemplate? = null
    var mutex: Mutex? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(rawResult: Result<Any?>): Any? {
        this.result = rawResult
        // Sets the sign bit while keeping the low bits of label, so the re-entered put can tell a
        // resumption from a fresh call.
        var next = label or Integer.MIN_VALUE
        label = next
        return owner.put(null, null, this)
    }
}
