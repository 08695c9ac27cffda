/*
 * Represents one map entry by a key fixed at construction and a cached slot index into a
 * BackingMap's key and value arrays. Reads and writes go to the owner's delegate map when it has
 * one. Otherwise refreshIndex revalidates the slot first, because entries may have moved or been
 * removed since this view was made.
 */
package unnamed;

import java.util.Map;

public final class MapEntryView2 extends EntryBase2 {
    public final BackingMap owner;
    public final Object key;
    public int index;

    public MapEntryView2(BackingMap backingMap, int i) {
        super((byte) 0, false);
        this.owner = backingMap;
        Object obj = BackingMap.MARKER;
        this.key = backingMap.keyArray()[i];
        this.index = i;
    }

    public final void refreshIndex() {
        int i = this.index;
        Object key = this.key;
        BackingMap backingMap = this.owner;
        // The slot is looked up again when it is -1, is at or past size, or holds a different key;
        // indexOf can still give -1 if the key is gone.
        if (i == -1 || i >= backingMap.size() || !ComposeUtils10.areEqualNullable(key, backingMap.keyArray()[this.index])) {
            Object obj = BackingMap.MARKER;
            this.index = backingMap.indexOf(key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map d = this.owner.delegateMap();
        Object obj = this.key;
        if (d != null) {
            return d.get(obj);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        return this.owner.valueArray()[i];
    }

    @Override
    public final Object setValue(Object obj) {
        BackingMap backingMap = this.owner;
        Map d = backingMap.delegateMap();
        Object obj2 = this.key;
        if (d != null) {
            return d.put(obj2, obj);
        }
        refreshIndex();
        int i = this.index;
        // A key that is no longer present is put back, so this returns null and the entry
        // reappears in the map.
        if (i == -1) {
            backingMap.put(obj2, obj);
            return null;
        }
        Object obj3 = backingMap.valueArray()[i];
        int i2 = this.index;
        Object[] objArr = backingMap.valueArray();
        objArr[i2] = obj;
        return obj3;
    }
}
