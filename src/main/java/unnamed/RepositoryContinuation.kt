/*
 * Keeps Repository.emit's suspended state in four untyped saved slots, along with the last resume
 * result and the label. Each resume records the result, flags the label and re-enters emit with
 * this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RepositoryContinuation(
    @JvmField val repository: Repository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  @JvmField
  public var result: Any? = null

  @JvmField
  public var label: Int = 0

  // Locals kept across suspension points of emit.
  @JvmField
  public var savedFirst: Any? = null

  @JvmField
  public var savedSecond: Any? = null

  @JvmField
  public var savedThird: Any? = null

  @JvmField
  public var savedFourth: Any? = null

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    // Stores the raw payload, whether the Result is a success or a failure.
    this.result = result.value
    this.label = this.label or Int.MIN_VALUE
    return repository.emit(null, this)
  }
}
