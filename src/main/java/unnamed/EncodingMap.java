/*
 * Index-to-name encoding table built on CharsetBase. It is filled either from an EncodingSpec's
 * entry list or from a map held by a GridSpanLookup, and both of these paths set kind 1. Kind 0
 * marks the built-in table, which refuses serializedForm; every other kind returns null there.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class EncodingMap extends CharsetBase {
    public final byte kind;

    public EncodingMap(byte kind) {
        this.kind = kind;
    }

    public EncodingMap(EncodingSpec encodingSpec) {
        this.kind = (byte) 1;
        for (Object item : Collections.unmodifiableList(encodingSpec.encodings)) {
            EncodingEntry encodingEntry = (EncodingEntry) item;
            put(encodingEntry.index, encodingEntry.name);
        }
    }

    public static EncodingMap fromSerializedMap(GridSpanLookup map) {
        // contextOrText is cast to HashMap, so any other map type fails with ClassCastException;
        // keys must be Integer and values String.
        Map encodings = Collections.unmodifiableMap((HashMap) map.contextOrText);
        EncodingMap resolver = new EncodingMap((byte) 1);
        for (Map.Entry entry : (Set<Map.Entry>) encodings.entrySet()) {
            resolver.put((Integer) entry.getKey(), (String) entry.getValue());
        }
        return resolver;
    }

    @Override
    public final FormatResult serializedForm() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Built-in encodings cannot be serialized");
            default:
                return null;
        }
    }
}
