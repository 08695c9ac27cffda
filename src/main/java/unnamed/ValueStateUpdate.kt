/*
 * Suspend block that refreshes a ValueController and writes the converted input into both its
 * holder state and its mirror state. invoke builds a fresh copy and runs it right away.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ValueStateUpdate(
    val controller: ValueController,
    val input: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), (Any?) -> Any? {

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        ValueStateUpdate(controller, input, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(completion: Any?): Any? =
        (create(completion as Continuation<*>) as ValueStateUpdate).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here, before refresh or any write; after that, both cells
        // get the same converted object.
        result.getOrThrow()
        val owner = controller
        owner.refresh()
        val converted = owner.convert(input)
        (owner.holder.state as MutableCell).value = converted
        (owner.mirrorState as MutableCell).value = converted
        return Unit
    }
}
