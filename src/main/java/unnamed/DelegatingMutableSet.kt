/*
 * Set whose clear, isEmpty and size forward to delegate; subclasses supply the rest.
 */
package unnamed

abstract class DelegatingMutableSet(val delegate: ResultMap) : MutableSet<Any?> {
    final override fun clear() = delegate.clear()

    final override fun isEmpty(): Boolean = delegate.isEmpty()

    final override val size: Int
        get() = delegate.size
}
