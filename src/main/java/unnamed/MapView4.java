/*
 * Presents the values of a map as a collection, with the byte id choosing map type and behaviour:
 * ids 0 and 2 view a BackingMap, ids 1 and 3 view a MapWrapper. Every method switches on id and
 * casts the shared map field, so the id must match the map type given to the constructor or the
 * cast fails. Iteration comes from the map's own delegate or entry set, and operations not
 * overridden for an id fall back to AbstractCollection, which works through iterator() and size().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapView4 extends AbstractCollection {
   public final byte id;
   public final AbstractMap map;

   public MapView4(AbstractMap map, byte id, boolean marker) {
      super();
      this.id = id;
      this.map = map;
   }

   public MapView4(AbstractMap map, byte id) {
      super();
      this.id = id;
      this.map = map;
   }

   @Override
   public final void clear() {
      byte id = this.id;
      AbstractMap map = this.map;
      switch (id) {
         case 0:
            ((BackingMap)map).clear();
            return;
         case 1:
            ((MapWrapper)map).clear();
            return;
         case 2:
            ((BackingMap)map).clear();
            return;
         default:
            ((MapWrapper)map).clear();
            return;
      }
   }

   @Override
   public boolean contains(Object value) {
      byte id = this.id;
      AbstractMap map = this.map;
      switch (id) {
         case 1:
            return ((MapWrapper)map).containsValue(value);
         case 3:
            return ((MapWrapper)map).containsValue(value);
         default:
            // For ids 0 and 2 this is the AbstractCollection scan over iterator() until an equal
            // element is found.
            return super.contains(value);
      }
   }

   @Override
   public boolean isEmpty() {
      byte id = this.id;
      AbstractMap map = this.map;
      switch (id) {
         case 1:
            return ((MapWrapper)map).isEmpty();
         case 3:
            return ((MapWrapper)map).isEmpty();
         default:
            return super.isEmpty();
      }
   }

   @Override
   public final Iterator iterator() {
      byte id = this.id;
      AbstractMap map = this.map;
      switch (id) {
         case 0: {
            BackingMap backing = (BackingMap)map;
            Map delegate = backing.delegateOrNull();
            // If the BackingMap reports a delegate map, its values iterator is used directly;
            // otherwise a BackingMapIterator in mode 2 walks the backing map itself.
            return delegate != null ? delegate.values().iterator() : new BackingMapIterator(backing, (byte)2);
         }
         case 1: {
            // Ids 1 and 3 both start from the wrapper's entry-set iterator but wrap it in
            // different iterator types.
            Iterator entries = ((MapWrapper)map).entrySet().iterator();
            return new CollectionWrapper(entries, (byte)1);
         }
         case 2: {
            BackingMap backing = (BackingMap)map;
            Map delegate = backing.fallbackOrNull();
            // Same pattern as id 0, but it consults fallbackOrNull and otherwise uses an
            // ArrayElementAccessor in mode 2.
            return delegate != null ? delegate.values().iterator() : new ArrayElementAccessor(backing, (byte)2);
         }
         default: {
            Iterator entries = ((MapWrapper)map).entrySet().iterator();
            return new ValuesIterator(entries);
         }
      }
   }

   @Override
   public boolean remove(Object value) {
      byte id = this.id;
      boolean removed = false;
      AbstractMap map = this.map;
      switch (id) {
         case 1: {
            MapWrapper wrapper = (MapWrapper)map;
            try {
               // AbstractCollection.remove removes through the iterator; only when that throws
               // UnsupportedOperationException does the entry-set scan run, and a false result
               // from the first attempt is returned as is.
               removed = super.remove(value);
            } catch (UnsupportedOperationException e) {
               // Fall back to removing the first entry holding the value.
               Iterator entries = wrapper.entrySet().iterator();
               Map.Entry entry;
               do {
                  if (!entries.hasNext()) {
                     return removed;
                  }
                  entry = (Map.Entry)entries.next();
               } while (!ComposeUtils10.areEqualNullable(value, entry.getValue()));
               // One entry is removed by key, the first with that value in entry-set order; with
               // {a=1, b=1}, removing 1 drops just one of them.
               wrapper.remove(entry.getKey());
               removed = true;
            }
            return removed;
         }
         case 3: {
            MapWrapper wrapper = (MapWrapper)map;
            try {
               removed = super.remove(value);
            } catch (UnsupportedOperationException e) {
               // Fall back to removing the first entry holding the value.
               Iterator entries = wrapper.entrySet().iterator();
               // Id 3 compares values with ObjectEquality.areEqual where id 1 uses
               // ComposeUtils10.areEqualNullable.
               Map.Entry entry;
               do {
                  if (!entries.hasNext()) {
                     return removed;
                  }
                  entry = (Map.Entry)entries.next();
               } while (!ObjectEquality.areEqual(value, entry.getValue()));
               wrapper.remove(entry.getKey());
               removed = true;
            }
            return removed;
         }
         default:
            return super.remove(value);
      }
   }

   @Override
   public boolean removeAll(Collection collection) {
      byte id = this.id;
      AbstractMap map = this.map;
      switch (id) {
         case 1: {
            MapWrapper wrapper = (MapWrapper)map;
            boolean removeAll;
            try {
               // getClass makes a null collection throw NullPointerException before anything is
               // removed; id 3 gets the same effect from throw null.
               collection.getClass();
               removeAll = super.removeAll(collection);
            } catch (UnsupportedOperationException e) {
               // Gathers the keys of entries whose value the collection contains, then removes
               // those keys, so every entry holding any listed value goes.
               HashSet keys = new HashSet<>();
               for (Map.Entry entry : (Set<Map.Entry>)wrapper.entrySet()) {
                  if (collection.contains(entry.getValue())) {
                     keys.add(entry.getKey());
                  }
               }
               removeAll = wrapper.keySet().removeAll(keys);
            }
            return removeAll;
         }
         case 3: {
            MapWrapper wrapper = (MapWrapper)map;
            boolean removeAll;
            try {
               if (collection == null) {
                  throw null;
               }
               removeAll = super.removeAll(collection);
            } catch (UnsupportedOperationException e) {
               HashSet keys = new HashSet<>();
               for (Map.Entry entry : (Set<Map.Entry>)wrapper.entrySet()) {
                  if (collection.contains(entry.getValue())) {
                     keys.add(entry.getKey());
                  }
               }
               // Id 3 removes the keys through the wrapper's EntryStore source rather than through
               // keySet.
               removeAll = ((EntryStore)wrapper.source).keys().removeAll(keys);
            }
            return removeAll;
         }
         default:
            return super.removeAll(collection);
      }
   }

   @Override
   public boolean retainAll(Collection collection) {
      byte id = this.id;
      AbstractMap map = this.map;
      switch (id) {
         case 1: {
            MapWrapper wrapper = (MapWrapper)map;
            boolean retainAll;
            try {
               collection.getClass();
               retainAll = super.retainAll(collection);
            } catch (UnsupportedOperationException e) {
               HashSet keys = new HashSet<>();
               for (Map.Entry entry : (Set<Map.Entry>)wrapper.entrySet()) {
                  if (collection.contains(entry.getValue())) {
                     keys.add(entry.getKey());
                  }
               }
               // Here the gathered keys are kept rather than removed: with {a=1, b=2} and a
               // collection [1], keys is {a}, the b entry is dropped and true is returned.
               retainAll = wrapper.keySet().retainAll(keys);
            }
            return retainAll;
         }
         case 3: {
            MapWrapper wrapper = (MapWrapper)map;
            boolean retainAll;
            try {
               if (collection == null) {
                  throw null;
               }
               retainAll = super.retainAll(collection);
            } catch (UnsupportedOperationException e) {
               HashSet keys = new HashSet<>();
               for (Map.Entry entry : (Set<Map.Entry>)wrapper.entrySet()) {
                  if (collection.contains(entry.getValue())) {
                     keys.add(entry.getKey());
                  }
               }
               retainAll = ((EntryStore)wrapper.source).keys().retainAll(keys);
            }
            return retainAll;
         }
         default:
            return super.retainAll(collection);
      }
   }

   @Override
   public final int size() {
      byte id = this.id;
      AbstractMap map = this.map;
      switch (id) {
         case 0:
            return ((BackingMap)map).size();
         case 1:
            // Id 1 reports the size of the wrapper's storage field, id 3 the wrapper's own size.
            return ((MapWrapper)map).storage.size();
         case 2:
            return ((BackingMap)map).size();
         default:
            return ((MapWrapper)map).size();
      }
   }
}
