/*
 * Function object whose behavior depends on scrollMode. In mode 0 it finds an item's index in the
 * node's GroupAdapter. In any other mode it checks an index against the adapter and launches a
 * coroutine that scrolls the node to that index.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ScrollToIndexAction(
    val scrollableNode: ScrollableNode,
    val scrollMode: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Mode 0 returns an Int index, while any other mode returns true once the scroll coroutine
        // is launched.
        when (scrollMode.toInt()) {
            0 -> {
                (scrollableNode.layoutCallback() as GroupAdapter).run {
                    // Index of the item whose key equals the argument, or -1.
                    val index = (0 until size()).indexOfFirst { getItem(it) == p1 }
                    return index
                }
            }
            else -> {
                val index = p1 as Int
                val sizeCheck = scrollableNode.layoutCallback() as GroupAdapter

                // Valid indexes run from 0 to size() - 1, so with size() 5 the index 5 fails this
                // check.
                if (index < 0 || index >= sizeCheck.size()) {
                    LayoutLog.throwIllegalArgument("Can't scroll to index $index, it is out of " + "bounds [0, ${sizeCheck.size()})")
                }
                CoroutineLauncher.launch(scrollableNode.coroutineScope(), null, ScrollToIndexLambda(scrollableNode, index, null, 1), 3)
                return true
            }
        }
    }
}
