/*
 * Function-reference object that exposes CompletionSignal.registerSelectForReceive as a
 * three-argument function, with one shared INSTANCE for reuse.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class RegisterSelectForReceiveFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Casts the first two arguments, ignores the third and returns Unit; an argument of the wrong
     * type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val channel = p1 as CompletionSignal
        val selectClause = p2 as SelectClause
        channel.registerSelectForReceive(selectClause)
        return Unit
    }

    companion object {
        /**
         * JvmField exposes INSTANCE as a plain static field for Java callers.
         */
        @JvmField
        val INSTANCE = RegisterSelectForReceiveFunction(
            3,
            CompletionSignal::class.java,
            "registerSelectForReceive",
            "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0,
        )
    }
}
