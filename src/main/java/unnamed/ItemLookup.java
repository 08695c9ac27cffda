/*
 * Declares two int-keyed lookups: one returns an index, the other an ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemLookup {
    int findIndex(int i);

    ArrayList listItems(int i);
}
