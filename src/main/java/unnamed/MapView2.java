/*
 * Modes 0 and 1 expose entries keyed by side 1 or side 2 of the Loader2, mode 2 exposes side-1
 * keys and any other mode side-2 keys. Lookups go through findNode(side, key) and removals through
 * removeNode, so the Loader2 stays the only store. size and clear ignore mode.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

// Set view over the entries, keys or values of a two-sided map, chosen by mode.
// Operations delegate to the backing map.
public final class MapView2 extends AbstractSet {
  // Side handed to the key/value iterators.
  public final int bound;
  /**
   * The three-argument constructors point both backingMap and map at the same Loader2.
   */
  public final Loader2 backingMap;
  public byte mode;
  public Loader2 map;

  /**
   * This form sets only backingMap and bound; mode stays 0 and map stays null, while contains,
   * iterator and remove read map.
   */
  public MapView2(Loader2 backingMap, int bound) {
    super();
    this.backingMap = backingMap;
    this.bound = bound;
  }

  public MapView2(Loader2 backingMap, int bound, byte mode) {
    this(backingMap, bound);
    this.mode = mode;
    this.map = backingMap;
  }

  public MapView2(Loader2 backingMap, byte side) {
    // bound is the opposite side from mode: side 1 gives bound 2, and side 2 or 0 gives bound 1.
    this(backingMap, side == 1 ? 2 : 1);
    this.mode = side;
    this.map = backingMap;
  }

  @Override
  public void clear() {
    switch (this.mode) {
      default: {
        this.backingMap.clear();
        break;
      }
    }
  }

  @Override
  public boolean contains(final Object element) {
    boolean result = false;
    switch (this.mode) {
      case 0: {
        if (element instanceof Map.Entry) {
          Map.Entry entry = (Map.Entry) element;
          Object value = entry.getValue();
          // Mode 0 matches an entry (key, value) against the node found by side-1 key, comparing
          // its value; a node with key "a" and value 5 contains ("a", 5).
          TreeEntry node = this.map.findNode(1, entry.getKey());
          if (node != null && node.value.equals(value)) {
            result = true;
          }
        }
        break;
      }
      case 1: {
        if (element instanceof Map.Entry) {
          Map.Entry entry = (Map.Entry) element;
          Object value = entry.getValue();
          // Mode 1 is the inverse view: the entry's key is looked up on side 2 and its value
          // compared with node.key, so that node contains (5, "a").
          TreeEntry node = this.map.findNode(2, entry.getKey());
          if (node != null && node.key.equals(value)) {
            result = true;
          }
        }
        break;
      }
      case 2: {
        // checkKey runs on the element before the side-1 lookup.
        Loader2.checkKey(1, element);
        if (this.map.findNode(1, element) != null) result = true;
        break;
      }
      default: {
        Loader2.checkKey(2, element);
        if (this.map.findNode(2, element) != null) result = true;
        break;
      }
    }
    return result;
  }

  @Override
  public Iterator iterator() {
    switch (this.mode) {
      case 0: {
        // Entry modes pick the iterator side directly, while key modes below pass bound.
        return new PrimaryKeyIterator(this.map, 1, (byte) 1);
      }
      case 1: {
        return new PrimaryKeyIterator(this.map, 2, (byte) 0);
      }
      case 2: {
        return new MapEntryIterator3(this.map, this.bound, (byte) 1);
      }
      default: {
        return new MapEntryIterator3(this.map, this.bound, (byte) 0);
      }
    }
  }

  @Override
  public boolean remove(final Object element) {
    boolean result = false;
    switch (this.mode) {
      case 0: {
        if (element instanceof Map.Entry) {
          Map.Entry entry = (Map.Entry) element;
          Object value = entry.getValue();
          TreeEntry node = this.map.findNode(1, entry.getKey());
          if (node != null && node.value.equals(value)) {
            this.map.removeNode(node);
            result = true;
          }
        }
        break;
      }
      case 1: {
        if (element instanceof Map.Entry) {
          Map.Entry entry = (Map.Entry) element;
          Object value = entry.getValue();
          TreeEntry node = this.map.findNode(2, entry.getKey());
          if (node != null && node.key.equals(value)) {
            this.map.removeNode(node);
            result = true;
          }
        }
        break;
      }
      case 2: {
        TreeEntry removed = this.map.findNode(1, element);
        if (removed != null) {
          this.map.removeNode(removed);
          // The node is removed whenever found, but true is returned only if its value is
          // non-null.
          if (removed.value != null) result = true;
        }
        break;
      }
      default: {
        TreeEntry removed = this.map.findNode(2, element);
        if (removed != null) {
          this.map.removeNode(removed);
          // Same as above on the other side: the removal happens even when null key makes the
          // result false.
          if (removed.key != null) result = true;
        }
        break;
      }
    }
    return result;
  }

  @Override
  public int size() {
    switch (this.mode) {
      default: {
        // Each node counts once whatever the mode, so all four views report the same size.
        return this.backingMap.count;
      }
    }
  }
}
