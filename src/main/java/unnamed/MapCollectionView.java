/*
 * A read-only collection of the values of one of three map types. kind decides how the map is
 * cast: 0 means TrieMap, 1 means PersistentTrieMap, and any other value means KeyValueMap. Size,
 * membership and iteration all delegate to that map.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;

public final class MapCollectionView extends AbstractCollection {
    /**
     * kind must match the map's actual type; otherwise each member fails with a ClassCastException
     * on the cast.
     */
    public final byte kind;
    public final AbstractMap map;

    public MapCollectionView(AbstractMap map, byte kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override // kotlin.collections.AbstractCollection
    public final int getSize() {
        byte kind = this.kind;
        if (kind == 0) {
            return ((TrieMap) this.map).size();
        }
        if (kind == 1) {
            return ((PersistentTrieMap) this.map).size();
        }
        return ((KeyValueMap) this.map).size();
    }

    @Override // kotlin.collections.AbstractCollection
    public final boolean contains(Object obj) {
        byte kind = this.kind;
        if (kind == 0) {
            return ((TrieMap) this.map).containsValue(obj);
        }
        if (kind == 1) {
            return ((PersistentTrieMap) this.map).containsValue(obj);
        }
        return ((KeyValueMap) this.map).containsValue(obj);
    }

    @Override // kotlin.collections.AbstractCollection
    public final Iterator iterator() {
        int i = 0;
        if (this.kind == 0) {
            TrieMapNode trieMapNode = ((TrieMap) this.map).root;
            // Both trie branches build an array of eight iterators, each created with mode 2, and
            // give it to the trie iterator together with the root.
            IteratorBase[] iteratorBaseArr = new IteratorBase[8];
            while (i < 8) {
                iteratorBaseArr[i] = new MapEntryIterator((byte) 2);
                i++;
            }
            return new TrieMapIterator(trieMapNode, iteratorBaseArr);
        } else if (this.kind == 1) {
            TrieMapEntry trieMapEntry = ((PersistentTrieMap) this.map).root;
            IteratorBase[] iteratorBaseArr2 = new IteratorBase[8];
            while (i < 8) {
                iteratorBaseArr2[i] = new EntryIterator((byte) 2);
                i++;
            }
            return new PersistentMapIterator(trieMapEntry, iteratorBaseArr2);
        } else {
            KeyValueMap keyValueMap = (KeyValueMap) this.map;
            // The plain map case needs no array; one MappedIterator with mode 2 walks the map
            // directly.
            return new MappedIterator(keyValueMap, (byte) 2);
        }
    }
}
