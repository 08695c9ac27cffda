/*
 * Resumes HighlightTemplateStore.syncTemplates: invokeSuspend saves the resumed result, sets the
 * top bit of label while keeping its lower bits, and calls outer.syncTemplates again, passing this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SyncTemplatesContinuation(
    val outer: HighlightTemplateStore,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var tag: String? = null
    var lastValue: Any? = null
    var current: PublicTemplatesManifest? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return outer.syncTemplates(this)
    }

    var result: Any? = null
}
