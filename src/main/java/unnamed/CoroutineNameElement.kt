package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * As a data class, two elements with the same name are equal. The Key companion lets
 * context[CoroutineName] find it.
 */
public data class CoroutineName(
    /**
     * User-defined coroutine name.
     */
    public val name: String
) : AbstractCoroutineContextElement(CoroutineName) {
    /**
     * Key for [CoroutineName] instance in the coroutine context.
     */
    public companion object Key : CoroutineContext.Key<CoroutineName>

    /**
     * Returns a string representation of the object: `CoroutineName(name)`.
     */
    override fun toString(): String = "CoroutineName($name)"
}
