/*
 * Frame for a suspended LoginScanRepository.load call, with two extra slots. On resume it records
 * the result, sets the sign bit of label, and calls load again with two nulls and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoginScanContinuation(
  @JvmField
  val repository: LoginScanRepository,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  @JvmField
  var first: Any? = null
  @JvmField
  var second: Any? = null
  @JvmField
  var result: Any? = null
  @JvmField
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    this.label = this.label or Int.MIN_VALUE
    return this.repository.load(null, null, this)
  }
}
