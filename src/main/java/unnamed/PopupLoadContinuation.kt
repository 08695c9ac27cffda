/*
 * Carries the saved locals, two Int slots and the resume point of PopupViewModel.loadPopup across
 * suspension. invokeSuspend stores the outcome, sets the sign bit of label to mark a resume rather
 * than a fresh call, and calls loadPopup on owner with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspended state of [PopupViewModel.loadPopup]. */
internal class PopupLoadContinuation(
    @JvmField val owner: PopupViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var savedA: Any? = null

    @JvmField
    var savedB: Any? = null

    @JvmField
    var savedC: String? = null

    @JvmField
    var savedD: Any? = null

    @JvmField
    var savedE: Any? = null

    @JvmField
    var savedF: Int = 0

    @JvmField
    var savedG: Int = 0

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.loadPopup(this)
    }
}
