/*
 * Exposes source as an Iterable; each iterator() call makes a new ArrayIterator2.
 */
package unnamed

class WrappedIterable(val source: GeneratedDescriptor) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = ArrayIterator2(source)
}
