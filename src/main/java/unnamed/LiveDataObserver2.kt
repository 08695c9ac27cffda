/*
 * Adapts a one-argument function to an androidx Observer, with equality resting on the wrapped
 * function alone.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * A LiveData observer that passes each value to [function]. [kind] only tells which call site
 * built it; every kind observes the same way. Two observers of the same function are equal, as
 * for an observer lambda converted in place.
 */
class LiveDataObserver2(private val function: Function1<*, *>, @JvmField val kind: Byte = 0) :
    Observer<Any?>, FunctionAdapter {

    /**
     * The unchecked cast passes any value; a function written for another type fails inside its
     * own body.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (function as Function1<Any?, Any?>).invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * kind is ignored, so wrappers of one function with different kinds are equal, as is any
     * Observer that is also a FunctionAdapter with that delegate.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
