/*
 * Continuation for ScriptRepository.fetchPage whose fields keep that function's locals across
 * suspension. invokeSuspend saves the result, sets the top bit of resultFlags with Int.MIN_VALUE
 * and re-enters fetchPage, passing zeros and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation15(
    val owner: ScriptRepository,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var index: Int = 0
    var state: Byte = 0
    var count: Int = 0
    var list: Any? = null
    var source: ScriptRepository? = null
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var sixth: Any? = null
    var seventh: Any? = null
    var result: Result<Any?> = Result.success(null)
    var resultFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        resultFlags = resultFlags or Int.MIN_VALUE
        return owner.fetchPage(0, 0, this)
    }
}
