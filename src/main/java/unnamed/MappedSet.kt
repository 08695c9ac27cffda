/*
 * Presents a MutableSet of B as a MutableSet of A. Arguments are converted with inMapper before
 * they reach the delegate, and elements read back are converted with outMapper. All storage lives
 * in the delegate, so changes made through this view and through the delegate are seen by both.
 */
package unnamed

class MappedSet<A, B>(
    private val delegate: MutableSet<B>,
    private val outMapper: (B) -> A,
    private val inMapper: (A) -> B,
) : MutableSet<A> {
    /**
     * Size is the delegate's count, so two B values that outMapper turns into equal A values are
     * still counted twice.
     */
    override val size: Int get() = delegate.size

    override fun add(element: A): Boolean = delegate.add(inMapper(element))

    override fun addAll(elements: Collection<A>): Boolean =
        delegate.addAll(elements.mapToInner())

    override fun clear() {
        delegate.clear()
    }

    override fun iterator(): MutableIterator<A> = MappingIterator()

    override fun remove(element: A): Boolean = delegate.remove(inMapper(element))

    override fun removeAll(elements: Collection<A>): Boolean =
        delegate.removeAll(elements.mapToInner().toSet())

    override fun retainAll(elements: Collection<A>): Boolean =
        delegate.retainAll(elements.mapToInner().toSet())

    override fun contains(element: A): Boolean =
        delegate.contains(inMapper(element))

    override fun containsAll(elements: Collection<A>): Boolean =
        delegate.containsAll(elements.mapToInner())

    override fun isEmpty(): Boolean = delegate.isEmpty()

    /**
     * Equality maps the delegate out and checks containment both ways, so order and repeated
     * mapped values do not matter.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Set<*>) return false
        val mappedDelegate = delegate.mapToOuter()
        return other.containsAll(mappedDelegate) && mappedDelegate.containsAll(other)
    }

    override fun hashCode(): Int = delegate.hashCode()

    override fun toString(): String = delegate.mapToOuter().toString()

    private fun Collection<A>.mapToInner(): List<B> = map { inMapper(it) }

    private fun Collection<B>.mapToOuter(): List<A> = map { outMapper(it) }

    private inner class MappingIterator : MutableIterator<A> {
        private val delegate = this@MappedSet.delegate.iterator()

        override fun hasNext(): Boolean = delegate.hasNext()

        override fun next(): A = outMapper(delegate.next())

        /**
         * Removes from the delegate the element last returned by next.
         */
        override fun remove() {
            delegate.remove()
        }
    }
}
