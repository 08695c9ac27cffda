/*
 * Holds the suspended state of a ProjectVideoEditor call. On resume it stores the result and sets
 * the sign bit of label, keeping its lower bits, then re-enters editor.handle with null and this
 * frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class EditorContinuation(
  @JvmField
  val editor: ProjectVideoEditor,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  @JvmField
  var result: Any? = null
  @JvmField
  var owner: ProjectVideoEditor? = null
  @JvmField
  var state: Any? = null
  @JvmField
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    this.label = this.label or Int.MIN_VALUE
    return this.editor.handle(null, this)
  }
}
