/*
 * Suspension frame for StyleTemplateLoader.fetchTemplate that stores its locals and a label across
 * a pause. On resume it records the result and calls fetchTemplate again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DelegatingContinuation3(
    private val host: StyleTemplateLoader,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var owner: StyleTemplateLoader? = null
    var value: Any? = null
    var pending: TemplateResourceDto? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label while keeping its low bits, which hold the step the frame had
        // reached.
        this.label = this.label or Int.MIN_VALUE
        return host.fetchTemplate(null, this)
    }
}
