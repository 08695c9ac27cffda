/*
 * Holder of four maps in final fields. The constructor keeps the given references without copying,
 * so later changes to those maps show through. EMPTY uses Collections.EMPTY_MAP for all four, and
 * that map rejects modification.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MapBundle {
    public static final MapBundle EMPTY = new MapBundle(Collections.EMPTY_MAP, Collections.EMPTY_MAP, Collections.EMPTY_MAP, Collections.EMPTY_MAP);

    public final Map entries;
    public final Map attributes;
    public final Map tags;
    public final Map extras;

    public MapBundle(Map entries, Map attributes, Map tags, Map extras) {
        this.entries = entries;
        this.attributes = attributes;
        this.tags = tags;
        this.extras = extras;
    }
}
