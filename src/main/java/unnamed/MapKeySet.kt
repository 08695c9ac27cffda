/*
 * Presents the keys of a ku8 map as a MutableSet by forwarding each operation to the map, either
 * directly or through its rrb-typed alias view. Bulk add and bulk remove report a change by
 * comparing map.d before and after their loops. retainAll reads the map's metadata array of longs
 * directly, treating each long as a group of byte-sized slots. It removes, by index into the map's
 * b array, each element that is absent from the given collection.
 */
package unnamed

internal class MapKeySet(val map: ku8<Any?>) : MutableSet<Any?> {
    val view: rrb<Any?> = map

    override fun add(element: Any?): Boolean {
        return map.d(element)
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        // Returns true whenever map.d differs after the loop, no matter which elements caused the
        // difference.
        val previousSize = map.d
        for (e in elements) {
            map.k(e)
        }
        return previousSize != map.d
    }

    override fun clear() {
        (map).e()
    }

    override fun contains(element: Any?): Boolean = view.a(element)

    override fun containsAll(elements: Collection<Any?>): Boolean {
        for (e in elements) {
            if (!view.a(e)) {
                return false
            }
        }
        return true
    }

    override fun equals(other: Any?): Boolean {
        // Only another MapKeySet can be equal, and only when the two views are equal.
        return this === other || (other is MapKeySet && view == other.view)
    }

    override fun hashCode(): Int = view.hashCode()

    override fun isEmpty(): Boolean = view.b()

    override fun iterator(): MutableIterator<Any?> = SequenceIterator(this)

    override fun remove(element: Any?): Boolean = (map).l(element)

    override fun removeAll(elements: Collection<Any?>): Boolean {
        val prevSize = map.d
        for (e in elements) {
            map.i(e)
        }
        return prevSize != map.d
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val elementData = (map).b
        val oldSize = map.d
        val metadata = (map).a

        // With metadata of size 4, lastIndex is 2, so groups 0 to 2 are visited and the final long
        // is never read; fewer than 2 longs skips the scan and returns false.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var index = 0
            while (true) {
                var slots = metadata[index]
                // The group is combined with its inverse shifted left by 7; when the result
                // differs from the constant the group is scanned byte by byte, otherwise it is
                // skipped.
                var inverted = (slots.inv() shl 7) and slots and -9187201950435737472L
                if (inverted != -9187201950435737472L) {
                    // The last group may hold fewer than 8 slots.
                    val m = index - lastIndex
                    // m is negative for every group before lastIndex, giving 0 and a full 8 bytes;
                    // at lastIndex m is 0, giving 1, so that group scans 7 bytes.
                    val inverseBytes = (m.inv() ushr 31)
                    val bytesInGroup = 8 - inverseBytes
                    for (k in 0..<bytesInGroup) {
                        // A slot byte below 128 is tested; its element index is group × 8 + byte,
                        // e.g. group 2, byte 3 gives 19.
                        if ((slots and 255L) < 128L) {
                            val elementIndex = (index shl 3) + k
                            if (!elements.contains(elementData[elementIndex])) {
                                (map).m(elementIndex)
                            }
                        }
                        slots = slots shr 8
                    }
                    // Only the last group scans fewer than 8 bytes, so this exits after it.
                    if (bytesInGroup != 8) break
                }
                if (index == lastIndex) {
                    break
                } else {
                    ++index
                }
            }
        }

        return oldSize != map.d
    }

    override val size: Int
        get() = view.d

    override fun toString(): String = view.toString()
}
