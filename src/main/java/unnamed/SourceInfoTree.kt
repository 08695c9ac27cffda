/*
 * Searches a tree of ParentTreeNode groups for a SlotAnchor equal to a key and records the path to
 * it in children, one StackTraceEntry per level. Entries are appended innermost first, as the
 * recursion unwinds.
 */
package unnamed

abstract class SourceInfoTree {

    val children: ArrayList<Any?> = ArrayList()

    fun containsTarget(
        targetPosition: Int,
        targetGroup: ParentTreeNode,
        key: Any?
    ): Boolean {
        val children = targetGroup.children
        // A group with no children list counts as a match at once.
        if (children == null) {
            addEntry(targetPosition, targetGroup, null)
            return true
        }

        for (index in 0 until children.size) {
            val child = children[index]
            when (child) {
                is SlotAnchor -> {
                    if (child == key) {
                        addEntry(targetPosition, targetGroup, child)
                        return true
                    }
                }
                is ParentTreeNode -> {
                    if (containsTarget(targetPosition, child, key) ){
                        // Enclosing groups on the found path are recorded with position 0; only
                        // the innermost level keeps targetPosition.
                        addEntry(0, targetGroup, child)
                        return true
                    }
                }
                else -> {
                    // A child that is neither an anchor nor a group stops the whole search with
                    // false, even if a later child would have matched.
                    UnknownFieldHandler.report(child, "Unexpected child source info ")
                    return false
                }
            }
        }
        return false
    }

    fun addEntry(targetPosition: Int, targetGroup: ParentTreeNode?, key: Any?) {
        children.add(StackTraceEntry(targetPosition, null, null))
    }

    fun addMatchingEntry(targetPosition: Int, key: Any?, targetGroup: ParentTreeNode?, otherKey: Any?) {
        if (key == ComposerEmpty.value) {
            addEntry(targetPosition, targetGroup, null)
        }
    }

}
