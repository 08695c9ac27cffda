@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation11(
  val owner: ScriptRepository,
  impl: ContinuationImpl
) : ContinuationImpl(impl) {
  /**
   * Holds the value delivered on resume, for loadPage to read.
   */
  var result1: Result<Any?> = Result.success(null)

  var label1: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    result1 = result
    // Marks the continuation as resumed so the state machine continues instead of restarting.
    label1 = label1 or 0x80000000.toInt()
    // Re-enters loadPage with this continuation so it can continue from label1.
    return owner.loadPage(0, 0, this)
  }
}
