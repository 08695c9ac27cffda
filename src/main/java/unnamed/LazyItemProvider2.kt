/*
 * Adapts ItemSource to GroupAdapter. Items, keys and rendering are delegated to itemProvider.
 * getExtra tries intervalList first and falls back to itemProvider.getKey when that returns null.
 * equals and hashCode use only itemProvider, so two instances with different state but the same
 * itemProvider compare equal. size() returns the number of entries in itemProvider.intervals.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class LazyItemProvider2(
    private val state: ListState2,
    private val itemProvider: ItemSource,
    private val itemsSource: ListItemScope,
    private val intervalList: androidx.compose.foundation.lazy.layout.c
    ) : GroupAdapter {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is LazyItemProvider2) return false

        return itemProvider == o.itemProvider
    }

    override fun hashCode(): Int = itemProvider.hashCode()
    override fun getItem(index: Int): Any? {
        return itemProvider.itemAt(index)
    }

    override fun getExtra(i: Int): Any? {
        return intervalList.b(i) ?: itemProvider.getKey(i)

    }

    override fun indexOf(o: Any?): Int {
        return intervalList.a(o)
    }


    override fun size(): Int {
        return itemProvider.intervals.size
    }


    @Composable
    override fun render(index: Int, key: Any) {
        KeyedItem(key, index, state.pinnedItems) {
            itemProvider.renderItem(itemsSource, index)
        }
    }



}
