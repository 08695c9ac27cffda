/*
 * A read-only set whose size and membership come from the keys of the wrapped ElementMap, while
 * iteration starts an ElementIterator at singleElement1 over that same map.
 */
package unnamed

import kotlin.collections.AbstractSet

@Suppress("EqualsOrHashCode")
class CompositeSet<E>(
    private val singleElement1: Any?,
    private val singleElement2: Any?,
    private val node: ElementMap<E, Any?>,
) : AbstractSet<E>(), PersistentElementSet<E> {

    override val size: Int get() = node.size

    override fun iterator(): Iterator<E> = ElementIterator(singleElement1, node, 1)

    override fun contains(element: E): Boolean = node.containsKey(element)

    companion object {
        // The shared empty instance puts EndMarker.INSTANCE in both single-element slots and wraps
        // ElementMap.EMPTY.
        val EMPTY = CompositeSet<Nothing>(EndMarker.INSTANCE, EndMarker.INSTANCE, ElementMap.EMPTY)
    }
}
