/*
 * Helpers over a slot table laid out as flat int records. They collect the leaf nodes under a
 * group, keep a list of position-keyed entries sorted through binary search and range removal, and
 * clear a slot while checking what it held.
 */
package unnamed

object SlotTableUtils {

    val emptyHolder: ComparatorByType = ComparatorByType(3)

    /**
     * A leaf is added and ends the branch; otherwise each direct child is visited in turn,
     * stepping by that child's own size, so deeper groups are reached only through recursion. For
     * example, group 2 with size 4 covers children from 3 up to but not including 6.
     */
    fun collectLeaves(reader: CameraController, list: ArrayList<Any?>, group: Int) {
        val isLeaf: Boolean = reader.isLeaf(group)
        val groups: IntArray = reader.groups as IntArray
        if (isLeaf) {
            val node: Any? = reader.leafAt(group)
            list.add(node)
            return
        }
        // Each group record spans 5 ints; the fourth holds the group size
        val end: Int = groups[(group * 5) + 3] + group
        var child = group + 1
        while (child < end) {
            collectLeaves(reader, list, child)
            child += groups[(child * 5) + 3]
        }
    }

    /**
     * Returns the index whose position equals i, or -(insertion point + 1) when there is none. For
     * positions [2,5,9] and i=6: mid 1 (5<6) gives low=2, mid 2 (9>6) gives high=1, and the result
     * is -3.
     */
    fun binarySearchByKey(i: Int, list: List<IndexedValueHolder>): Int {
        var low: Int = 0
        var high: Int = list.size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val compare = list[mid].position.compareTo(i)
            when {
                compare < 0 -> {
                    low = mid + 1
                }
                compare > 0 -> high = mid - 1
                else -> return mid
            }
        }
        return -(low + 1)
    }

    fun releaseSlot(reader: GroupReader, index: Int, expected: Any?) {
        val slot: Int = reader.slotIndex(index)
        val slots: Array<Any?> = reader.slots
        val actual = slots[slot]
        // The slot is set to the empty marker before the check, so it is cleared even when the
        // mismatch is reported.
        slots[slot] = ComposerEmpty.marker
        if (expected !== actual) {
            KeyConstants.reportError("Slot table is out of sync (expected $expected, got $actual)");
        }
    }

    /**
     * Removes the entries whose positions fall in [i, i2), starting at the first position not
     * below i; this relies on the list being sorted by position.
     */
    fun removeRange(list: MutableList<IndexedValueHolder>, i: Int, i2: Int) {
        var binarySearchByKey = binarySearchByKey(i, list);
        if (binarySearchByKey < 0) {
            binarySearchByKey = -(binarySearchByKey + 1);
        }
        while (binarySearchByKey < list.size) {
            val entry = list[binarySearchByKey];
            if (entry.position < i2) {
                list.removeAt(binarySearchByKey);
            } else {
                return;
            }
        }
    }
}
