/*
 * Collection view over a ListContext whose keys map to collections of values. Kind 0 treats
 * elements as key/value entries, and every other kind defers membership to ListContext.d. Size and
 * clear go straight to the shared context, so changes made through the view reach it.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MapView3 extends AbstractCollection {
    public final byte kind;
    public final ListContext map;

    public MapView3(ListContext listContext, byte b) {
        this.kind = b;
        this.map = listContext;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Iterator iterator() {
        ListContext listContext = this.map;
        switch (this.kind) {
            case 0:
                return new u9(listContext, (byte) 1);
            default:
                return new u9(listContext, (byte) 0);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        switch (this.kind) {
            case 0:
                // Both kinds report the context's f count.
                return this.map.f;
            default:
                return this.map.f;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        byte b = this.kind;
        ListContext listContext = this.map;
        switch (b) {
            case 0:
                listContext.clear();
                return;
            default:
                listContext.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        byte b = this.kind;
        ListContext listContext = this.map;
        switch (b) {
            case 0:
                // An entry is present when its key maps to a collection holding its value. With
                // key "a" → [1, 2], entry (a, 2) gives true, (a, 3) gives false, and a non-entry
                // gives false.
                boolean isEntry = obj instanceof Map.Entry;
                boolean found = false;
                if (isEntry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Collection values = (Collection) listContext.b().get(key);
                    if (values != null && values.contains(value)) {
                        found = true;
                    }
                }
                return found;
            default:
                return listContext.d(obj);
        }
    }

    @Override // java.util.AbstractCollection
    public boolean remove(Object obj) {
        byte b = this.kind;
        ListContext listContext = this.map;
        switch (b) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Removes that single key/value pair through the context.
                return listContext.remove(key, value);
            default:
                // Other kinds use AbstractCollection.remove, which walks the iterator and removes
                // the first equal element through it.
                return super.remove(obj);
        }
    }
}
