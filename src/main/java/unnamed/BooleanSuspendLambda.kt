/*
 * Runs a two-argument suspend function with a fixed boolean. invoke builds a fresh copy through
 * create and starts it with a successful Unit result. On its first step the copy passes true for
 * variants 0 and 1 and false otherwise, with itself as the continuation. A later resume only
 * rethrows a failed result and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

public class BooleanSuspendLambda(
  @JvmField val function: Function2<Any?, Any?, Any?>,
  completion: Continuation<Any?>?,
  @JvmField val variant: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  @JvmField
  var started: Boolean = false

  @Suppress("UNCHECKED_CAST")
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    // Only variants 0 and 1 are kept; any other value becomes 2, which still yields false.
    return when (variant.toInt()) {
      0 -> BooleanSuspendLambda(function, completion as Continuation<Any?>, 0)
      1 -> BooleanSuspendLambda(function, completion as Continuation<Any?>, 1)
      else -> BooleanSuspendLambda(function, completion as Continuation<Any?>, 2)
    }
  }

  override fun invoke(scope: Any?, completion: Any?): Any? {
    return (create(scope, completion as Continuation<*>) as BooleanSuspendLambda).invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    if (started) {
      result.getOrThrow()
    } else {
      result.getOrThrow()
      // Variants 0 and 1 report true, the others false
      val current: Boolean = when (variant.toInt()) {
        0 -> true
        1 -> true
        else -> false
      }
      started = true
      if (function.invoke(current, this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    }
    return Unit
  }
}
