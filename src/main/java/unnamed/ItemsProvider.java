/*
 * Contract for supplying a list of items as an ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemsProvider {
    ArrayList getItems();
}
