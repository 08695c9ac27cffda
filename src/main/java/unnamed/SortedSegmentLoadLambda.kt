package unnamed

import kotlinx.coroutines.CoroutineScope

// Loads the children of the item with [itemId], resolves a segment for each of them and publishes
// the children that are always visible or have a segment.
fun sortedSegmentLoad(
    controller: SegmentListController,
    itemId: Long,
): suspend CoroutineScope.() -> Unit = {
    val repository = controller.repository
    val item = repository.findItem(itemId)
    val items: List<ProjectItem> = if (item == null) {
        // A missing item clears segments and publishes an empty list.
        emptyList()
    } else {
        // mapNotNull and filter keep this order, so segments and the published list follow the
        // comparator's order.
        repository.loadChildren(item).sortedWith(ItemOrderComparator(10))
    }
    controller.segments = items.mapNotNull { controller.loadSegment(it.id) }
    controller.visibleItems.publish(
        items.filter { entry ->
            ItemRepository.isAlwaysVisible(entry.id) || controller.segments.any { it.itemId == entry.id }
        },
    )
}
