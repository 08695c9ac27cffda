package unnamed;

import java.util.Collection;
import java.util.List;

public final class ItemList2 {
    public final List items;

    public ItemList2(List items) {
        this.items = items;
    }

    // Each entry is only type-checked; the result is always false.
    public final boolean validateItems() {
        List list = this.items;
        int size = ((Collection) list).size();
        for (int i = 0; i < size; i++) {
            ((pu3) list.get(i)).getClass();
        }
        return false;
    }
}
