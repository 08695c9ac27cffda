/*
 * Holds an item list and an enabled flag; items() returns the stored list itself, not a copy.
 */
package unnamed;

import java.util.List;

public final class ItemList4 implements DocumentNode, ItemProvider {
    public final List items;
    public final boolean enabled;

    public ItemList4(List options, boolean interactive) {
        this.items = options;
        this.enabled = interactive;
    }

    @Override
    public final List items() {
        return this.items;
    }
}
