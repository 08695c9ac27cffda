/*
 * Schedules prefetching for the items the current list layout returns for a given index and
 * collects each scheduled result in a list. The layout is read with the snapshot's read observer
 * switched off. The observer is restored in finally, even if scheduling throws. Every callback
 * shares one counter, which starts at 1, and the same lines list.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class ItemListLoader(private val state: LazyListState) {
    fun loadItems(index: Int): ArrayList<LazyListItemInfo> {
        val items = ArrayList<LazyListItemInfo>()
        val state = this.state
        // read the layout without notifying the current snapshot's read observer
        val snapshot = SnapshotSupport.currentSnapshot()
        val readObserver = snapshot?.readObserver
        val nonObservable = SnapshotSupport.makeCurrentNonObservable(snapshot)
        try {
            // The direct layout is used when one is set, otherwise the layout held in state. If
            // the chosen layout is null, the empty list is returned.
            val layout = if (state.hasDirectLayout) state.directLayout else state.layoutState.value

            if (layout != null) {
                val completedCount = Ref.IntRef()
                completedCount.element = 1
                val lines = layout.onChange(index)
                val size = lines.size
                for (itemIndex in 0 until size) {
                    val pair = lines[itemIndex]
                    val value = state.prefetcher.schedule(
                        pair.first,
                        pair.second.value,
                        false,
                        ItemMeasuredCallback(null, completedCount, lines, index, layout),
                    )
                    items.add(value)
                }
            }
        } finally {
            SnapshotSupport.restoreNonObservable(snapshot, nonObservable, readObserver)
        }
        return items
    }
}
