/*
 * Holds a list of items and a list of footers. items() returns the items list itself, and the
 * footers are not part of it.
 */
package unnamed;

import java.util.List;

public final class DualListContainer implements ItemProvider {
    public final List items;
    public final List footers;

    public DualListContainer(List items, List footers) {
        this.items = items;
        this.footers = footers;
    }

    @Override
    public final List items() {
        return this.items;
    }
}
