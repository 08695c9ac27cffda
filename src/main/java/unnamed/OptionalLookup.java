/*
 * Pairs a hash map of entries with an optional fallback value; it holds the data only and has no
 * lookup logic.
 */
package unnamed;

import java.util.HashMap;
import java.util.Optional;

public final class OptionalLookup {
    public final HashMap entries;
    public final Optional fallback;

    public OptionalLookup(HashMap entries, Optional fallback) {
        this.entries = entries;
        this.fallback = fallback;
    }
}
