/*
 * Walks slot-table groups by index. collectSlots and collectAncestorKeys climb from one group
 * through its parents, adding one entry per group: key, object key or ComposerEmpty.marker, source
 * info and a position. The first position is the given start value; each later one is the anchor
 * of the child just visited. findSlotIndex searches a range depth first for the group holding a
 * given composition. Group data is read as five ints per group.
 */
package unnamed

import java.util.ArrayList

object SlotTreeUtils {

    /**
     * 从 [index] 起沿父链向上，逐层收集 group 的 key、对象 key、源信息以及下一层的锚点。
     */
    fun collectSlots(group: GroupReader, start: Int?, index: Int, end: Int?): List<Any?> {
        // A closed or empty reader yields an empty list.
        if (group.closed || group.size() == 0) {
            return emptyList()
        }
        val tree = ListBuilder(group)
        var parentIndex: Int
        // The parent comes from end if given, else currentParent, else is computed from index when
        // currentParent is negative.
        if (end != null) {
            parentIndex = end
        } else {
            parentIndex = group.currentParent
            if (parentIndex < 0) {
                parentIndex = group.parent(index, group.groups)
            }
        }
        var i: Int = index
        // Without start, the position is the current slot relative to group i's data plus the
        // entry offset; slot 12, data index 10 and offset 3 give 5.
        var current: Any? = if (start != null) {
            start
        } else {
            val slot: Int = group.currentSlot
            val groups: IntArray = group.groups
            val relativeSlot: Int = slot - group.dataIndex(group.groupAddress(i), groups)
            val infos = group.groupInfos
            val entry: EntryBase? = if (infos != null) infos.get(i) as GroupEntry? else null
            val offset: Int = if (entry != null) entry.offset else 0
            relativeSlot + offset
        }
        var key: Int
        val addressOffset: Int = group.groupAddress(i) * 5
        val groups: IntArray = group.groups
        // If group i's address lies past the groups array, the walk starts at its parent instead,
        // taking the parent's key.
        if (addressOffset < groups.size) {
            key = group.groupKey(i)
        } else {
            val nextParent: Int = if (parentIndex >= 0) group.parent(parentIndex, groups) else parentIndex
            key = group.groupKey(parentIndex)
            i = parentIndex
            parentIndex = nextParent
        }
        // Ends once a group without a parent is added, since i then takes the negative parent
        // index.
        while (i >= 0) {
            val address: Int = group.groupAddress(i)
            // 标志位 0x20000000 表示该 group 带有对象 key
            val objectKey: Any? = if ((group.groups[address * 5 + 1] and 0x20000000) != 0) {
                group.objectKey(i)
            } else {
                ComposerEmpty.marker
            }
            tree.add(key, objectKey, group.sourceInfo(i), current)
            // This group's anchor becomes the position for its parent's entry.
            current = group.anchor(i)
            if (parentIndex >= 0) {
                val nextParent: Int = group.parent(parentIndex, group.groups)
                key = group.groupKey(parentIndex)
                i = parentIndex
                parentIndex = nextParent
                continue
            }
            i = parentIndex
        }
        return tree.items
    }

    /**
     * 在 [start, end) 内递归查找 key 为 206、且持有与 [composition] 相等的 composition 的 group。
     */
    fun findSlotIndex(camera: CameraSession2, composition: AbstractTransport, start: Int, end: Int): Int? {
        var i: Int = start
        val groups: IntArray = camera.groups as IntArray
        while (i < end) {
            // The int at offset 3 of group i, added to i, gives the index just past its subtree,
            // used as the child range end and the next sibling.
            val next: Int = groups[i * 5 + 3] + i
            // A match needs a key, group key 206 and object key KeyConstants.compositionKey; slot
            // 0 must then be an IndexedValue2 wrapping a CompositionDisposer with an equal
            // composition.
            if (camera.hasKey(i) && camera.groupKey(i) == 206 && camera.objectKey(i, groups) == KeyConstants.compositionKey) {
                val slot: Any? = camera.groupSlot(i, 0)
                val indexed: IndexedValue2? = if (slot is IndexedValue2) slot else null
                val inner: Any? = if (indexed != null) indexed.value else null
                val disposer: CompositionDisposer? = if (inner is CompositionDisposer) inner else null
                if (disposer != null && disposer.composition == composition) {
                    return i
                }
            }
            // Searches the subtree before moving on, so the first match in depth-first order wins;
            // null means none in the range.
            if (camera.hasChildren(i)) {
                val number: Int? = findSlotIndex(camera, composition, i + 1, next)
                if (number != null) {
                    return number
                }
            }
            i = next
        }
        return null
    }

    /**
     * 从 [start] 起沿父链向上，逐层收集 group 的 key、对象 key、源信息以及下一层的锚点。
     */
    fun collectAncestorKeys(camera: CameraSession2, start: Int, startKey: Int?): ArrayList<Any?> {
        var i: Int = start
        var current: Any? = startKey
        val tree = ListBuilder(camera)
        // Parent and anchor are read ahead so each step can hand the child's anchor to the
        // parent's entry.
        var parentIndex: Int = camera.parent(i)
        var anchor: Anchor? = camera.anchor(i)
        while (i >= 0) {
            val objectKey: Any? = if (camera.hasObjectKey(i)) {
                camera.objectKey(i, camera.groups as IntArray)
            } else {
                ComposerEmpty.marker
            }
            tree.add(
                camera.groupKey(i),
                objectKey,
                (camera.table as ChunkedTable).sourceInfo(i),
                current
            )
            if (parentIndex >= 0) {
                val parentAnchor: Anchor? = camera.anchor(parentIndex)
                val grandParent: Int = camera.parent(parentIndex)
                val previousAnchor = anchor
                anchor = parentAnchor
                i = parentIndex
                parentIndex = grandParent
                current = previousAnchor
                continue
            }
            i = parentIndex
            current = anchor
        }
        return tree.items
    }
}
