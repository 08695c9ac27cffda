/*
 * Applies a suspending transform to a value handed in with a collector scope and emits any
 * ScopeEvent it returns through that scope. invoke starts a fresh instance holding the scope and
 * value. invokeSuspend then walks labels 0, 1 and 2, so a suspension inside the transform or
 * inside emit resumes at the right step. Both variants share this flow apart from the check on the
 * incoming value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Variant 0 only transforms values that are ScopeEvents; every other variant transforms any value.
class TransformSuspendLambda(
   val transform: Function3<Any?, Any?, Any?, Any?>,
   continuation: Continuation<Any?>?,
   val variant: Byte
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
   /**
    * Step of the state machine: 0 before the transform, 1 while awaiting its result, 2 while
    * awaiting emit; any other value is an illegal resume.
    */
   var label: Byte = 0
   var scope: CollectorScope? = null
   var value: Any? = null

   /**
    * A fresh instance per call gives each value its own label and scope, and it is started at once
    * with a successful Unit result.
    */
   override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
      val collectorScope = p1 as CollectorScope
      val continuation = p3 as Continuation<Any?>
      when (variant.toInt()) {
         0 -> {
            val lambda = TransformSuspendLambda(transform, continuation, 0.toByte())
            lambda.scope = collectorScope
            lambda.value = p2
            return lambda.invokeSuspend(Result.success(Unit))
         }
         else -> {
            val lambda = TransformSuspendLambda(transform, continuation, 1.toByte())
            lambda.scope = collectorScope
            lambda.value = p2
            return lambda.invokeSuspend(Result.success(Unit))
         }
      }
   }

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      when (variant.toInt()) {
         0 -> {
            val currentScope: CollectorScope?
            val outcome: Any?
            when (label.toInt()) {
               0 -> {
                  result.getOrThrow()
                  currentScope = scope
                  val current = value
                  if (current !is ScopeEvent) {
                     return Unit
                  }
                  scope = currentScope
                  label = 1
                  // The transform gets the scope's target, the value and this continuation; if it
                  // suspends, the next resume arrives with label 1 and its result becomes outcome.
                  outcome = transform.invoke(currentScope!!.target, current, this)
                  if (outcome === COROUTINE_SUSPENDED) {
                     return COROUTINE_SUSPENDED
                  }
               }
               1 -> {
                  currentScope = scope
                  // A failed transform rethrows here instead of being emitted.
                  outcome = result.getOrThrow()
               }
               2 -> {
                  result.getOrThrow()
                  return Unit
               }
               else -> {
                  Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }

            // A null result ends without emitting; a non-null value that is not a ScopeEvent fails
            // the cast.
            val event = outcome as ScopeEvent? ?: return Unit
            // currentScope holds the scope locally, so the field is cleared before emit; a resume
            // after emit only checks the result at label 2.
            scope = null
            label = 2
            if (currentScope!!.emit(event, this) === COROUTINE_SUSPENDED) {
               return COROUTINE_SUSPENDED
            }
            return Unit
         }
         else -> {
            val currentScope: CollectorScope?
            val outcome: Any?
            when (label.toInt()) {
               0 -> {
                  result.getOrThrow()
                  currentScope = scope
                  val current = value
                  scope = currentScope
                  label = 1
                  outcome = transform.invoke(currentScope!!.target, current, this)
                  if (outcome === COROUTINE_SUSPENDED) {
                     return COROUTINE_SUSPENDED
                  }
               }
               1 -> {
                  currentScope = scope
                  outcome = result.getOrThrow()
               }
               2 -> {
                  result.getOrThrow()
                  return Unit
               }
               else -> {
                  Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }

            val event = outcome as ScopeEvent?
            if (event != null) {
               scope = null
               label = 2
               if (currentScope!!.emit(event, this) === COROUTINE_SUSPENDED) {
                  return COROUTINE_SUSPENDED
               }
            }
            return Unit
         }
      }
   }
}
