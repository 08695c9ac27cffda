/*
 * Holds a list as an ItemsProvider; the constructor taking only the list rejects null through
 * getClass().
 */
package unnamed;

import java.util.List;

public final class ItemsWrapper implements ItemsProvider {
    public final List items;

    public ItemsWrapper(ReceiverDispatcher supportClass, List items) {
        this.items = items;
    }

    public ItemsWrapper(List items) {
        items.getClass();
        this.items = items;
    }
}
