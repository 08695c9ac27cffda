/*
 * Keeps switchApplyCategory's suspended state for a TemplatePanelViewModel: each resume stores the
 * result, flags the label and re-enters that function with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LookupContinuation(
    @JvmField val viewModel: TemplatePanelViewModel,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
  // Locals kept across suspension points of switchApplyCategory.
  @JvmField
  public var savedFirstText: String? = null

  @JvmField
  public var savedSecondText: String? = null

  @JvmField
  public var savedCategory: TemplateCategory? = null

  @JvmField
  public var result: Any? = null

  @JvmField
  public var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Sets the sign bit while the lower bits still record the suspension point.
    this.label = this.label.or(Int.MIN_VALUE)
    return viewModel.switchApplyCategory(null, null, this)
  }
}
