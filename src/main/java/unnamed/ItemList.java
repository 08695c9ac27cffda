/*
 * Immutable document node holding a list of items, a count and an enabled flag; count is stored as
 * given and is not checked against the list size.
 */
package unnamed;

import java.util.List;

public final class ItemList implements DocumentNode {
    public final boolean enabled;
    public final int count;
    public final List items;

    public ItemList(List items, int count, boolean enabled) {
        this.enabled = enabled;
        this.count = count;
        this.items = items;
    }
}
