/*
 * Implements Map entirely through a TreeStore, sending each call to the opposite side of the tree.
 * containsKey asks about tree values, and put stores the pair in reversed order. The entry, key
 * and value views are created lazily and cached, so each one is built only once. Size, emptiness
 * and clearing go straight to the tree, so changes made through this map or directly on the tree
 * are seen by both.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

// Inverse view of the tree: its keys and values are swapped
public final class TreeMapAdapter implements Map {

   public MapView2 keySetCache;
   public MapView2 valuesCache;
   public MapView2 entrySetCache;
   public final TreeStore tree;

   public TreeMapAdapter(TreeStore tree) {
      this.tree = tree;
   }

   @Override
   public final void clear() {
      this.tree.clear();
   }

   @Override
   public final boolean containsKey(Object key) {
      // A key of this map is a value in the tree, so the check goes to containsValue.
      return this.tree.containsValue(key);
   }

   @Override
   public final boolean containsValue(Object value) {
      return this.tree.containsKey(value);
   }

   @Override
   public final Set entrySet() {
      // Created on first request and reused afterwards, so each call returns the same Set.
      MapView2 entrySet = this.entrySetCache;
      if (entrySet == null) {
         entrySet = new MapView2(this.tree, (byte) 1);
         this.entrySetCache = entrySet;
      }
      return entrySet;
   }

   @Override
   public final boolean equals(Object other) {
      // equals, hashCode and toString all pass selector 2 to the tree, matching the views built
      // with 2.
      return this.tree.equalsView(2, other);
   }

   @Override
   public final Object get(Object key) {
      return this.tree.lookup(key);
   }

   @Override
   public final int hashCode() {
      return this.tree.hashCodeView(2);
   }

   @Override
   public final boolean isEmpty() {
      return this.tree.isEmpty();
   }

   @Override
   public final Set keySet() {
      MapView2 keySet = this.keySetCache;
      if (keySet == null) {
         keySet = new MapView2(this.tree, 2, (byte) 3);
         this.keySetCache = keySet;
      }
      return keySet;
   }

   @Override
   public final Object put(Object key, Object value) {
      // Keys and values must be Comparable; any other type throws ClassCastException.
      Comparable newKey = (Comparable) key;
      Comparable newValue = (Comparable) value;
      TreeStore tree = this.tree;
      Comparable previous = tree.lookup(newKey);
      // For example, put("a", 1) stores the pair (1, "a") in the tree and returns what lookup("a")
      // gave before the change.
      tree.putPair(newValue, newKey);
      return previous;
   }

   @Override
   public final void putAll(Map map) {
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         Comparable key = (Comparable) entry.getKey();
         Comparable value = (Comparable) entry.getValue();
         TreeStore tree = this.tree;
         tree.lookup(key);
         tree.putPair(value, key);
      }
   }

   @Override
   public final Object remove(Object key) {
      TreeStore tree = this.tree;
      // A missing key returns null and leaves the tree unchanged.
      TreeEntry entry = tree.findNode(2, key);
      if (entry == null) {
         return null;
      }
      tree.removeNode(entry);
      return entry.key;
   }

   @Override
   public final int size() {
      // Reads the tree's count field directly.
      return this.tree.count;
   }

   @Override
   public final String toString() {
      return this.tree.toStringView(2);
   }

   @Override
   public final Collection values() {
      MapView2 values = this.valuesCache;
      if (values == null) {
         values = new MapView2(this.tree, 2, (byte) 2);
         this.valuesCache = values;
      }
      return values;
   }
}
