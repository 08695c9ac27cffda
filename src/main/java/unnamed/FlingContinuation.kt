/*
 * Frame for a suspended VerticalFlingConverter.awaitTime call. On resume it records the result,
 * sets the sign bit of label, and calls awaitTime again with 0 and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlingContinuation(
  @JvmField
  val converter: VerticalFlingConverter,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  @JvmField
  var time: Long = 0
  @JvmField
  var result: Any? = null
  @JvmField
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    this.label = this.label or Int.MIN_VALUE
    return this.converter.awaitTime(0L, this)
  }
}
