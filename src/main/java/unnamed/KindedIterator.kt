/*
 * Iterates an ordered persistent map builder from its first key through one delegate. What each
 * step yields depends on kind: 0 gives an ItemPair of the backing hash map, the delegate's lastKey
 * and the entry; 1 gives lastKey after advancing; any other kind gives the entry's key. hasNext
 * and remove go straight to the delegate.
 */
package unnamed

class KindedIterator(builder: PersistentOrderedMapBuilder<Any?, Any?>, val kind: Byte) :
    MutableIterator<Any?> {
    val delegate = when (kind.toInt()) {
        1 -> PersistentMapIterator(builder.firstKey, builder)
        2 -> PersistentMapIterator(builder.firstKey, builder)
        else -> PersistentMapIterator(builder.firstKey, builder)
    }

    override fun hasNext(): Boolean = when (kind.toInt()) {
        0 -> delegate.hasNext()
        1 -> delegate.hasNext()
        else -> delegate.hasNext()
    }

    override fun next(): Any? = when (kind.toInt()) {
        0 -> {
            val entry = delegate.next()
            ItemPair(
                delegate.map.hashMap,
                delegate.lastKey,
                entry,
            )
        }

        1 -> delegate.next().let { delegate.lastKey }
        else -> delegate.next().key
    }

    override fun remove() {
        when (kind.toInt()) {
            0 -> delegate.remove()
            1 -> delegate.remove()
            else -> delegate.remove()
        }
    }
}
