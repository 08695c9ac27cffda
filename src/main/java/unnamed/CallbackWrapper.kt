/*
 * Adapts a Kotlin lambda to Consumer3; equality and hash code come only from the wrapped callback,
 * so two wrappers around the same lambda are equal whatever their mode.
 */
package unnamed

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class CallbackWrapper(
    val mode: Byte,
    val callback: (Any?) -> Unit
) : Consumer3, FunctionAdapter {

    override fun accept(p1: Any?) {
        callback.invoke(p1)
    }

    override fun equals(other: Any?): Boolean = other is Consumer3 && other is FunctionAdapter && getFunctionDelegate().equals(other.getFunctionDelegate())

    override fun getFunctionDelegate(): Function<*> = callback

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
