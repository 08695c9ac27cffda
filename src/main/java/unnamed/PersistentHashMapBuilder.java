/*
 * Mutable builder over a hash trie, meant to be turned into a PersistentHashMap. Each change
 * passes the key's hash, the key, a shift of 0 and the builder itself to the root node, and then
 * stores the root that comes back. Through that builder argument a node can hand back a previous
 * value in operationResult and report size changes through updateSize. build() reuses the last
 * published map while the root is unchanged; otherwise it creates a new map from the current root
 * and size.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.AbstractMutableMap;

public final class PersistentHashMapBuilder extends AbstractMutableMap implements MapBuilder {
   public PersistentHashMap map;
   public AppHelper ownership;
   public TrieMapNode root;
   public Object operationResult;
   public int modCount;
   public int size;

   @Override
   public final Object remove(Object key) {
      // Cleared first so that a missing key returns null and not a value left over from an earlier
      // put or remove.
      this.operationResult = null;
      TrieMapNode newRoot = this.root.remove(key == null ? 0 : key.hashCode(), key, 0, this);
      // A null root from the node means the trie is now empty, so the shared empty node is stored
      // and later calls never reach a null root.
      this.root = newRoot == null ? TrieMapNode.EMPTY : newRoot;
      return this.operationResult;
   }

   @Override
   public final PersistentHashMap build() {
      TrieMapNode root = this.root;
      PersistentHashMap map = this.map;
      // Only rebuild when the root changed since the last build
      if (root != map.node) {
         this.ownership = new AppHelper((byte) 23);
         map = new PersistentHashMap(this.root, this.size());
      }

      // Caching the map means two build() calls with no change in between return the very same
      // instance.
      this.map = map;
      return map;
   }

   public final void updateSize(int size) {
      this.size = size;
      // modCount moves only with size updates, so it counts changes in entry count rather than
      // every write.
      this.modCount++;
   }

   @Override
   public final void clear() {
      this.root = TrieMapNode.EMPTY;
      this.updateSize(0);
   }

   @Override
   public final boolean containsKey(Object key) {
      // A null key hashes to 0 here and in get, put and remove, so it always lands in the same
      // trie position.
      return this.root.containsKey(key == null ? 0 : key.hashCode(), 0, key);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof Map && this.size() == ((Map)other).size()) {
         if (other instanceof PersistentHashMap) {
            // The persistent maps, the ordered maps and their builders all expose a trie root, so
            // the two tries are compared node by node, each time with the equality object that
            // fits the other side's type.
            return this.root.equalsNode(((PersistentHashMap)other).node, ComposeNodeSetter.HASH_MAP_EQUALITY);
         } else if (other instanceof PersistentHashMapBuilder) {
            return this.root.equalsNode(((PersistentHashMapBuilder)other).root, ComposeNodeSetter.HASH_MAP_BUILDER_EQUALITY);
         } else if (other instanceof KeyValueMap) {
            return this.root.equalsNode(((KeyValueMap)other).hashMap.node, ComposeNodeSetter.ORDERED_MAP_EQUALITY);
         } else if (other instanceof PersistentOrderedMapBuilder) {
            return this.root.equalsNode(((PersistentOrderedMapBuilder)other).hashMapBuilder.root, ComposeNodeSetter.ORDERED_MAP_BUILDER_EQUALITY);
         } else {
            // Fall back to comparing entry by entry
            Map map = (Map)other;
            if (this.size() == map.size()) {
               if (map.isEmpty()) {
                  return true;
               }
               Iterator iterator = map.entrySet().iterator();
               while (iterator.hasNext()) {
                  // Every entry of the other map has to be present here with an equal value; with
                  // equal sizes, that is enough for the maps to be equal.
                  if (!Helpers.containsEntry(this, (Map.Entry)iterator.next())) {
                     return false;
                  }
               }
               return true;
            }
            Requirements.fail("Failed requirement.");
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final Object get(Object key) {
      return this.root.get(key == null ? 0 : key.hashCode(), 0, key);
   }

   @Override
   public final Set getEntries() {
      return new EntrySetView(this, (byte)0);
   }

   @Override
   public final Set getKeys() {
      return new KeySetView(this, (byte)0);
   }

   @Override
   public final int getSize() {
      return this.size;
   }

   @Override
   public final Collection getValues() {
      return new MapValuesView(this, (byte)0);
   }

   @Override
   public final int hashCode() {
      // Hashes the entry set, which gives equal maps of any Map type the same hash code.
      return this.entrySet().hashCode();
   }

   @Override
   public final Object put(Object key, Object value) {
      this.operationResult = null;
      // The node returns the root that may have been replaced; the value the key had before, if
      // there was one, comes back through operationResult.
      this.root = this.root.put(key == null ? 0 : key.hashCode(), key, value, 0, this);
      return this.operationResult;
   }

   @Override
   public final void putAll(Map from) {
      // Dereferences from, so a null argument fails before anything changes.
      from.getClass();
      PersistentHashMap map = null;
      PersistentHashMap hashMap;
      if (from instanceof PersistentHashMap) {
         hashMap = (PersistentHashMap)from;
      } else {
         hashMap = null;
      }

      if (hashMap == null) {
         PersistentHashMapBuilder builder;
         if (from instanceof PersistentHashMapBuilder) {
            builder = (PersistentHashMapBuilder)from;
         } else {
            builder = null;
         }
         if (builder != null) {
            map = builder.build();
         }
      } else {
         map = hashMap;
      }

      // Merge the trie nodes directly when the source is a hash map or its builder
      if (map != null) {
         // The merge counts keys found in both tries, and the size formula subtracts them: with 5
         // entries here, 3 in the source and 1 shared, the new size is 3 + 5 - 1 = 7.
         DeltaCounter counter = new DeltaCounter();
         counter.count = 0;
         int oldSize = this.size();
         this.root = this.root.putAll(map.node, 0, counter, this);
         int newSize = map.size() + oldSize - counter.count;
         // Size and modCount stay untouched when every source key was already present.
         if (oldSize != newSize) {
            this.updateSize(newSize);
         }
         return;
      }

      // Any other Map goes through the inherited putAll, which adds one entry at a time.
      super.putAll(from);
   }

   @Override
   public final boolean remove(Object key, Object value) {
      int oldSize = this.size();
      TrieMapNode newRoot = this.root.removeEntry(key == null ? 0 : key.hashCode(), key, value, 0, this);
      this.root = newRoot == null ? TrieMapNode.EMPTY : newRoot;
      // A removal is seen only as a change in size, since the node reports it only through
      // updateSize on this builder.
      return oldSize != this.size();
   }
}
