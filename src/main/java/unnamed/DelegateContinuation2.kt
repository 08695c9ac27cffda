/*
 * Resumable state for SharedHelper.listAsync. Unlike its siblings, it stores the resumed value in
 * spilledSecond, sets the sign bit of flags, and re-enters listAsync with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DelegateContinuation2(
  val owner: SharedHelper,
  completion: ContinuationImpl?
) : ContinuationImpl(completion) {
  var spilledFirst: Any? = null
  var spilledSecond: Any? = null
  var flags: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    spilledSecond = result.value
    flags = flags or Int.MIN_VALUE
    return owner.listAsync(null, this)
  }
}
