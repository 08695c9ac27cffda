/*
 * Adapts CompletionSignal.registerSelectForReceive to a three-argument function value. invoke
 * casts its first two arguments, registers the select on the signal, ignores the third argument
 * and returns Unit.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to CompletionSignal.registerSelectForReceive, used as a select registration function.
class SelectReceiveReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Arguments of other types fail here with ClassCastException.
        val signal = p1 as CompletionSignal
        val select = p2 as SelectTarget
        signal.registerSelectForReceive(select)
        return Unit
    }

    companion object {
        /**
         * A single shared instance, so every use passes the same reference.
         */
        @JvmField
        val INSTANCE = SelectReceiveReference(
            3,
            CompletionSignal::class.java,
            "registerSelectForReceive",
            "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
