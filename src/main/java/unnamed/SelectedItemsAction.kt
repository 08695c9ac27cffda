/*
 * Handles one chosen ListItem and marks the shared changed flag. The item's index picks the slice
 * of items from the running startIndex up to and including it, and startIndex advances past it.
 * For example, with startIndex 0 and the item at index 2, items 0 to 2 are passed and startIndex
 * becomes 3.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class SelectedItemsAction(
        @JvmField val changed: Ref.BooleanRef,
        @JvmField val items: ArrayList<ListItem>,
        @JvmField val startIndex: Ref.IntRef,
        @JvmField val handler: ShareState,
        @JvmField val bundle: Bundle
) : Lambda<Unit>(1), Function1<ListItem, Unit> {

    override fun invoke(item: ListItem) {
        this.changed.element = true
        // indexOf uses equals and finds the first match. Items must come in list order, because
        // subList throws once startIndex passes the end index.
        val index = items.indexOf(item)
        val list = when (index) {
            -1 -> emptyList<ListItem>()
            else -> {
                val ints = this.startIndex.element
                val end = index + 1
                val sub = items.subList(ints, end)
                this.startIndex.element = end
                sub
            }
        }
        // An item missing from items is still handed to addEntry, with an empty list.
        handler.addEntry(item.destination, bundle, item, list)
    }
}
