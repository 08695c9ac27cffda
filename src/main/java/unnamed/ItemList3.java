/*
 * Item provider backed directly by the array passed to the constructor.
 */
package unnamed;

public final class ItemList3 implements ItemProvider {
    public final Item[] items;

    public ItemList3(Item[] itemArr) {
        this.items = itemArr;
    }
}
