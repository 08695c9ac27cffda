/*
 * Adapts a plain function into a Flow collector for strings: emit passes each value straight to
 * the function and ignores what it returns. Equality and hashing go through a function delegate
 * built around the wrapped function, so two adapters over the same function compare equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every emitted string to [function].
 */
class SuspendConsumerAdapter(val function: (String) -> Any?) : FlowCollector<String>, FunctionAdapter {
    override suspend fun emit(value: String) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * A new reference is built on every call. Because the wrapped function is its bound receiver,
     * two delegates are equal when that function is, since the owner, name and signature are
     * fixed.
     */
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
            2,
            function,
            Intrinsics.Kotlin::class.java,
            "suspendConversion0",
            "invokeSuspend\$suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0
        )

    override fun hashCode(): Int = functionDelegate.hashCode()
}
