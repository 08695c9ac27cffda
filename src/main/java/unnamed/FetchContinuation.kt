/*
 * Keeps the state of HighlightTemplateManager.loadTemplates across a suspension: an amount, four
 * argument slots, the resume result and a label. On resume it records the result, sets the label's
 * top bit and calls loadTemplates again, passing 0L and null along with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchContinuation(
    val owner: HighlightTemplateManager,
    impl: ContinuationImpl,
) : ContinuationImpl(impl) {
    var amount: Long = 0L
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null
    var fourthArg: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        label = label or Integer.MIN_VALUE
        return owner.loadTemplates(0L, null, this)
    }
}
