/*
 * Adapts a LazyLayoutBuilder to GroupAdapter: count, extras and content come from itemsHolder, and
 * key lookups come from keyMapper.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.runtime.Composable

class LazyItemProvider3(
    val source: LayoutHost,
    val itemsHolder: LazyLayoutBuilder,
    val keyMapper: LazyLayoutKeyIndexMap
) : GroupAdapter {

    override fun size(): Int = itemsHolder.items().size

    override fun getExtra(index: Int): Any? = itemsHolder.getExtra(index)

    override fun indexOf(key: Any): Int = keyMapper.getIndex(key)

    /**
     * Content is wrapped by ComposeUtils3.provideValue with the key, index and the host's
     * pinnedItems.
     */
    @Composable
    override fun Item(
        index: Int,
        key: Any
    ) = ComposeUtils3.provideValue(
        key,
        index,
        source.pinnedItems
    ) {
        itemsHolder.ItemContent(index)
    }


    override fun getItem(index: Int): Any {
        // Uses keyMapper's key for this index, falling back to itemsHolder's item when that is
        // null.
        return keyMapper.getKey(index) ?: itemsHolder.getItem(index)
    }

    /**
     * Equality and hash use itemsHolder alone, so providers with different source or keyMapper
     * still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider3) return false
        return itemsHolder == other.itemsHolder
    }

    override fun hashCode(): Int {
        return itemsHolder.hashCode()
    }
}
