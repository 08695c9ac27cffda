/*
 * Pairs an item list with a kind byte and exposes that list as both a DocumentNode and an
 * ItemProvider.
 */
package unnamed;

import java.util.List;

public final class TypedItemList
        implements DocumentNode, ItemProvider {

    public final byte kind;
    public final List items;

    public TypedItemList(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final List items() {
        // Every kind, including values outside 0 to 2, returns the same stored list, so kind has
        // no effect on the result.
        switch (this.kind) {
            case 0: {
                return this.items;
            }
            case 1: {
                return this.items;
            }
            case 2: {
                return this.items;
            }
        }
        return this.items;
    }
}
