/*
 * Holds two fixed, read-only lists of ResTask entries keyed by byte codes, created once when the
 * class loads.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ByteEnumLists {
    // The fifth entry uses its own subtype
    public static final List primaryItems = CollectionsKt.listOf(new ResTask[]{new ResTask((byte) 6), new ResTask((byte) 2), new ResTask((byte) 3),
            new ResTask((byte) 0), new CustomResTask((byte) 5), new ResTask((byte) 1), new ResTask((byte) 5), new ResTask((byte) 4),
            new ResTask((byte) 7), new ResTask((byte) 9), new ResTask((byte) 10)});
    /**
     * Code 6 heads both lists; code 8 appears only here.
     */
    public static final List secondaryItems = CollectionsKt.listOf(new ResTask[]{new ResTask((byte) 6), new ResTask((byte) 8)});
}
