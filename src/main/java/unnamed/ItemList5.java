/*
 * Wraps one ArrayList and delegates equality, hashing and iteration to it. Two instances are equal
 * exactly when their item lists are equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList5 extends qf7 implements Iterable {
    public final ArrayList items;

    @Override
    public final boolean equals(Object object) {
        // Equal lists give equal hash codes through items.hashCode().
        return object == this || object instanceof ItemList5 && ((ItemList5) object).items.equals(this.items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }

    public ItemList5() {
        this.items = new ArrayList();
    }
}
