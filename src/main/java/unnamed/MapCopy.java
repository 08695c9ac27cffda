/*
 * Builds an l64 whose map starts as a copy of another instance's entries.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapCopy extends l64 {
    public MapCopy(int i) {
        this(DefaultInstance.INSTANCE);
    }

    public MapCopy(l64 source) {
        super();
        // Throws NullPointerException for a null source before anything is copied.
        source.getClass();
        LinkedHashMap entries = source.a;
        this.a.putAll(entries);
    }
}
