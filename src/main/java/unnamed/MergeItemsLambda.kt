/*
 * Builds selection groups: first one `collection` group holding every item marked selected, then
 * one group per name with that name's `selectedItems`.
 */
package unnamed

class MergeItemsLambda(val mode: Byte) {

    suspend fun merge(
        items: List<CollectionDto>,
        names: List<String>,
        selectedItems: List<CollectionDto>
    ): List<AudioSelectGroupItem> {
        val list = items.map { it.copy(selected = true) }
        val collection: List<AudioSelectGroupItem> = listOf(
            AudioSelectGroupItem(
                name = "collection",
                itemList = list,
                forCollection = true
            )
        )
        val list1 = ArrayList<AudioSelectGroupItem>()
        for (s in names) {
            // A name with no match gives an empty group, and a repeated name gives a repeated
            // group.
            val list2 = selectedItems.filter { it.name == s }
            // Items are marked by id, e.g. items ids {1,2} and name "a" with ids 2,3 give 2
            // selected and 3 not.
            val list3 = list2.map { item ->
                item.copy(selected = items.any { it.id == item.id })
            }
            list1.add(
                AudioSelectGroupItem(
                    name = s,
                    itemList = list3,
                    forCollection = false
                )
            )
        }
        return collection + list1
    }
}
