/*
 * Holds entries, an index map and a MapBundle, derives a second map from the entry values at
 * construction, and resolves a key and sub-key through a chain of Optional steps.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public final class LocaleAliasTable {
    public static final LocaleAliasTable EMPTY;
    public final Map entries;
    public final Map reverseAliases;
    public final Map index;
    public final MapBundle config;

    public LocaleAliasTable(Map entries, Map index, MapBundle config) {
        this.entries = entries;
        // Entry values are flattened and filtered, then collected by two key mappers.
        // Collectors.toMap throws IllegalStateException if two items produce the same key.
        this.reverseAliases = (Map) entries.values().stream().flatMap(new ElementMapper((byte) 0)).filter(new EntryFilter((byte) 2)).collect(Collectors.toMap(new KeyMapper((byte) 25), new KeyMapper((byte) 26)));
        this.index = index;
        this.config = config;

    }

    /**
     * The result is empty when key is absent from index or when any flatMap step yields empty.
     */
    public Optional resolve(String key, String subKey) {
        var opt = MiscUtils.getOptional(this.index, key);
        var opt1 = opt.flatMap(new KeyMapper((byte) 27));
        var opt2 = opt1.flatMap(new SelectorMapper(this, (byte) 0));
        var opt3 = opt2.flatMap(new OptionalLookupFunction(this, subKey, (byte) 0));
        return opt3;
    }

    static {
        // EMPTY uses empty maps and MapBundle.EMPTY, so its derived map is empty too.
        MapBundle mapConfig = MapBundle.EMPTY;
        LocaleAliasTable aliasedV2 = new LocaleAliasTable(Collections.EMPTY_MAP, Collections.EMPTY_MAP, mapConfig);
        EMPTY = aliasedV2;
    }
}
