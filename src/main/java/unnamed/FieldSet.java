/*
 * Stores field values keyed by ComparableBase in a SortedFieldMap, which holds entries partly in
 * an indexed array and partly in an overflow map, so traversals walk both. makeImmutable freezes
 * nested messages and swaps the map's overflow and reversed maps for unmodifiable ones, and its
 * flag turns repeat calls into no-ops. clone copies entries into a fresh set, and equality and
 * hashing delegate to the map. DEFAULT_INSTANCE is an empty set frozen at class load.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class FieldSet {
    /**
     * Built with the marker constructor, so it is already immutable.
     */
    public static final FieldSet DEFAULT_INSTANCE;
    public final SortedFieldMap fields;
    public boolean isImmutable;

    static {
        DEFAULT_INSTANCE = new FieldSet(0);
    }

    public FieldSet() {
        this.fields = new SortedFieldMap();
    }

    /**
     * The marker value is ignored. The second makeImmutable call returns at once because
     * isImmutable is already true.
     */
    public FieldSet(final int marker) {
        super();
        final SortedFieldMap fields = new SortedFieldMap();
        this.fields = fields;
        this.makeImmutable();
        this.makeImmutable();
    }

    public static final int computeEntrySize(final Map.Entry entry) {
        final ComparableBase comparableBase = (ComparableBase)entry.getKey();
        entry.getValue();
        comparableBase.getClass();
        throw null;
    }

    public static int validateField(final ComparableBase comparableBase, final Object o) {
        comparableBase.getClass();
        CodedOutput.computeVarintSize(0 << 3);
        if (WireType.GROUP == null) {
            final BaseDecoder baseDecoder = (BaseDecoder)o;
            final Charset utf_8 = ProtoCharsets.UTF_8;
        }
        final FieldType int1 = FieldType.INT;
        throw null;
    }

    public static boolean isInitializedEntry(final Map.Entry entry) {
        ((ComparableBase)entry.getKey()).getClass();
        throw null;
    }

    @Override
    public final FieldSet clone() {
        // The copy starts mutable whatever this set's state. Array entries are copied first, then
        // overflow entries.
        final FieldSet fieldSet = new FieldSet();
        final SortedFieldMap fields = this.fields;
        final int entryCount = fields.entryCount;
        for (int i = 0; i < entryCount; ++i) {
            final SortedMapEntry entryAt = fields.entryAt(i);
            fieldSet.setField((ComparableBase)entryAt.key, entryAt.value);
        }
        for (final Map.Entry entry : (Set<Map.Entry>)fields.overflowEntrySet()) {
            fieldSet.setField((ComparableBase)entry.getKey(), entry.getValue());
        }
        return fieldSet;
    }

    /**
     * An empty map yields Collections.emptyIterator instead of a view over the map.
     */
    public final Iterator iterator() {
        final SortedFieldMap fields = this.fields;
        if (fields.isEmpty()) {
            return Collections.emptyIterator();
        }
        return ((MapEntrySet)fields.entrySet()).iterator();
    }

    /**
     * Only values in the indexed array are checked for GeneratedMessageLite; each is frozen
     * through its schema and then marked immutable. The map-level step is guarded by
     * fields.immutable, so it runs once.
     */
    public final void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        final SortedFieldMap fields = this.fields;
        final int entryCount = fields.entryCount;
        int i = 0;
        while (i < entryCount) {
            final Object value = fields.entryAt(i).value;
            if (value instanceof GeneratedMessageLite) {
                final GeneratedMessageLite message = (GeneratedMessageLite)value;
                SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                message.markImmutable();
            }
            ++i;
        }
        if (!fields.immutable) {
            for (int j = 0; j < fields.entryCount; ++j) {
                ((ComparableBase)fields.entryAt(j).key).getClass();
            }
            final Iterator iterator = fields.overflowEntrySet().iterator();
            while (iterator.hasNext()) {
                ((ComparableBase)((Map.Entry)iterator.next()).getKey()).getClass();
            }
        }
        if (!fields.immutable) {
            Map overflowEntries;
            // Empty maps become the shared Collections.EMPTY_MAP and others become unmodifiable
            // views, so later writes through these fields throw.
            if (fields.overflowEntries.isEmpty()) {
                overflowEntries = Collections.EMPTY_MAP;
            }
            else {
                overflowEntries = Collections.unmodifiableMap(fields.overflowEntries);
            }
            fields.overflowEntries = overflowEntries;
            Map reversedEntries;
            if (fields.reversedEntries.isEmpty()) {
                reversedEntries = Collections.EMPTY_MAP;
            }
            else {
                reversedEntries = Collections.unmodifiableMap(fields.reversedEntries);
            }
            fields.reversedEntries = reversedEntries;
            fields.immutable = true;
        }
        this.isImmutable = true;
    }

    public final void setField(final ComparableBase comparableBase, Object byteString) {
        comparableBase.getClass();
        final Charset utf_8 = ProtoCharsets.UTF_8;
        byteString.getClass();
        final WireType group = WireType.GROUP;
        final FieldType int1 = FieldType.INT;
        throw null;
    }

    @Override
    public final boolean equals(final Object o) {
        // The immutability flag plays no part; hashCode uses the same map, so equal sets hash
        // alike.
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldSet)) {
            return false;
        }
        final FieldSet set = (FieldSet)o;
        return this.fields.equals(set.fields);
    }

    /**
     * Array entries are checked before overflow entries, and the first failing entry ends the
     * scan. An empty set counts as initialized.
     */
    public final boolean isInitialized() {
        final SortedFieldMap fields = this.fields;
        final int entryCount = fields.entryCount;
        for (int i = 0; i < entryCount; ++i) {
            if (!isInitializedEntry(fields.entryAt(i))) {
                return false;
            }
        }
        final Iterator iterator = fields.overflowEntrySet().iterator();
        while (iterator.hasNext()) {
            if (!isInitializedEntry((Map.Entry)iterator.next())) {
                return false;
            }
        }
        return true;
    }

    public final void writeEntry(final Map.Entry entry) {
        final ComparableBase comparableBase = (ComparableBase)entry.getKey();
        entry.getValue();
        comparableBase.getClass();
        throw null;
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
