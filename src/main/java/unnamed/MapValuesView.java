/*
 * Live view over the values of one of three mutable persistent-map builders, chosen by kind: 0 for
 * PersistentHashMapBuilder, 1 for PersistentHashMapBuilder2, anything else for
 * PersistentOrderedMapBuilder. Size, contains, clear and iteration are passed to the backing map,
 * so the view shows its current contents and clearing the view empties the map. Adding always
 * throws.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.AbstractMutableCollection;
import kotlin.collections.AbstractMutableMap;

public final class MapValuesView extends AbstractMutableCollection {
    public final byte kind;
    public final AbstractMutableMap backingMap;

    /**
     * kind must match the runtime class of the map. A mismatch is not caught here; it shows up as
     * ClassCastException at the first forwarded call.
     */
    public MapValuesView(AbstractMutableMap abstractMutableMap, byte b) {
        this.kind = b;
        this.backingMap = abstractMutableMap;
    }

    @Override
    public final boolean add(Object obj) {
        // A value alone carries no key to insert under, and every branch throws
        // UnsupportedOperationException.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((PersistentHashMapBuilder) this.backingMap).clear();
                return;
            case 1:
                ((PersistentHashMapBuilder2) this.backingMap).clear();
                return;
            default:
                ((PersistentOrderedMapBuilder) this.backingMap).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Searches the map's values, not its keys, through containsValue.
                return ((PersistentHashMapBuilder) this.backingMap).containsValue(obj);
            case 1:
                return ((PersistentHashMapBuilder2) this.backingMap).containsValue(obj);
            default:
                return ((PersistentOrderedMapBuilder) this.backingMap).containsValue(obj);
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Each entry gives one value, so the view's size equals the map's size, and equal
                // values are counted separately.
                return ((PersistentHashMapBuilder) this.backingMap).size();
            case 1:
                return ((PersistentHashMapBuilder2) this.backingMap).size();
            default:
                return ((PersistentOrderedMapBuilder) this.backingMap).size();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                PersistentHashMapBuilder persistentHashMapBuilder = (PersistentHashMapBuilder) this.backingMap;
                persistentHashMapBuilder.getClass();
                // Eight MapEntryIterator objects, each made with kind 2, are built up front and
                // handed to the builder's iterator together with the map.
                IteratorBase[] iteratorBaseArr = new IteratorBase[8];
                for (int i = 0; i < 8; i++) {
                    iteratorBaseArr[i] = new MapEntryIterator((byte) 2);
                }
                return new PersistentHashMapBuilderIterator(persistentHashMapBuilder, iteratorBaseArr);
            case 1:
                PersistentHashMapBuilder2 persistentHashMapBuilder2 = (PersistentHashMapBuilder2) this.backingMap;
                IteratorBase[] iteratorBaseArr2 = new IteratorBase[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    iteratorBaseArr2[i2] = new EntryIterator((byte) 2);
                }
                return new PersistentHashMapBuilder2Iterator(persistentHashMapBuilder2, iteratorBaseArr2);
            default:
                // The ordered builder uses a single KindedIterator with the same kind 2 instead of
                // a prebuilt array.
                return new KindedIterator((PersistentOrderedMapBuilder) this.backingMap, (byte) 2);
        }
    }
}
