/*
 * Resumable state for PopupViewModel.isUserEligible. On resume, it stores the result and sets the
 * sign bit of labelFlags. It then reads PopupViewModel.config and re-enters isUserEligible with
 * this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RepositoryContinuation2(
  val owner: PopupViewModel,
  completion: ContinuationImpl?
) : ContinuationImpl(completion) {
  var spilledFirst: Any? = null
  var spilledSecond: Any? = null
  var result: Any? = null
  var labelFlags: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    labelFlags = labelFlags or Int.MIN_VALUE
    val message = PopupViewModel.config
    return owner.isUserEligible(this)
  }
}
