/*
 * Narrows the keyed lookup so that get returns a List for the given key.
 */
package unnamed;

import java.util.List;

public interface ListLookup2 extends KeyedLookup {
    List get(Object key);
}
