/*
 * Holds two independent object lists, each created as an empty mutable list but exposed through
 * the read-only ObjectList type.
 */
package unnamed;

import androidx.collection.MutableObjectList;
import androidx.collection.ObjectList;


public final class ChannelPair {
    public final ObjectList first = new MutableObjectList();
    public final ObjectList second = new MutableObjectList();
}
