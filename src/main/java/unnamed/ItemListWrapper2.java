/*
 * Holds a list of items. Its constructor takes a presence mask and keeps the list only when bit 0
 * is set.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@x2c
public final class ItemListWrapper2 {
    public static final ItemListCompanion Companion = new ItemListCompanion();
    /**
     * The list's child serializer is created lazily on first use, in PUBLICATION mode.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new TypeProviderFactory((byte) 8))};
    public final List items;

    public ItemListWrapper2(int i, List list) {
        // With bit 0 clear, items is null even when a list is passed.
        if ((i & 1) == 0) {
            this.items = null;
        } else {
            this.items = list;
        }
    }
}
