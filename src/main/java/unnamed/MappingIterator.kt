/*
 * Walks the backing delegate, applying outMapper to each element as it is read.
 */
package unnamed

internal class MappingIterator(val source: MappedSet) : MutableIterator<Any?> {
    private val iterator = source.delegate.iterator()

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): Any? = source.outMapper(iterator.next())

    override fun remove() {
        iterator.remove()
    }
}
